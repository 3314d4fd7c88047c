/*
 * Shows a product's promotions in a dialog. initView reads the product id from the arguments, sets
 * up an empty vertical list and builds the data service from the host that onAttach stored.
 * initData then requests the product's base info and turns its promotion block into up to three
 * rows, which replace the adapter's data. An id of -1 means the dialog had no arguments, and then
 * no request is made. The close icon dismisses the dialog.
 */
package com.hs.common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hs.R;
import com.hs.adapter.market.GoodsPromotionAdapter;
import com.hs.base.Viewable;
import com.hs.bean.shop.PromotionBean;
import com.hs.bean.shop.goods.GoodsBaseInfoBean;
import com.hs.bean.shop.goods.ProductPromotionVOBean;
import com.hs.service.GoodsDataService;
import com.hs.service.listener.CommonResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Description 商品优惠简介
 */

public class GoodsPromotionDialog extends BaseDialogFragment {


    @BindView(R.id.rv_promotion)
    RecyclerView rvPromotion;
    /**
     * Created in initAdapter with a list of its own; rows appear only when initData's request
     * hands it new data through setNewData.
     */
    private GoodsPromotionAdapter promotionAdapter;
    private List<PromotionBean> promotionBeanList;
    private int goodsId;//商品ID
    /**
     * Host saved in onAttach and passed to GoodsDataService, so initService has to run after
     * onAttach; a host that does not implement Viewable makes the cast throw ClassCastException.
     */
    private Viewable targetContext;

    private GoodsDataService mGoodsDataService;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        targetContext = (Viewable) context;
    }


    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Both onAttach overloads store the same host under the same cast, so whichever one runs
        // leaves targetContext set.
        targetContext = (Viewable) activity;
    }


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_goods_promotion;
    }

    @Override
    protected void initView() {
        super.initView();
        // Read before initData runs its check; -1 stands for "no arguments" and stops the request.
        this.goodsId = getSerializableBean();
        initList();
        initAdapter();
        initService();
    }

    /**
     * 获取序列化数据
     *
     * @return 商品ID
     */
    private int getSerializableBean() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return -1;
        }
        // The id is stored as a Serializable under "id", so it is cast back to Integer and unboxed
        // to int here.
        return (Integer) bundle.getSerializable("id");
    }


    /**
     * 数据创建
     */
    private void initList() {
        promotionBeanList = new ArrayList<>();
    }

    /**
     * 适配器数据加载
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The list is vertical and starts empty; it is filled only by the service callback in
        // initData.
        rvPromotion.setLayoutManager(linearLayoutManager);
        List<PromotionBean> promotionBeans = new ArrayList<>();
        promotionAdapter = new GoodsPromotionAdapter(promotionBeans);
        promotionAdapter.isFirstOnly(false);
        promotionAdapter.openLoadAnimation();
        rvPromotion.setAdapter(promotionAdapter);
    }

    /**
     * 创建GoodsDataService
     */
    private void initService() {
        mGoodsDataService = new GoodsDataService(targetContext);
    }

    @Override
    protected void initData() {
        super.initData();
        // With no arguments there is no product to ask about, so the list stays empty.
        if (goodsId == -1) {
            return;
        }
        // The id is sent as a string; on success the adapter's rows are replaced with whatever
        // getListData builds from the promotion block.
        mGoodsDataService.getProductBseInfoById(String.valueOf(goodsId), new CommonResultListener<GoodsBaseInfoBean>() {

            @Override
            public void successHandle(GoodsBaseInfoBean goodsBaseInfoBean) throws JSONException {
                ProductPromotionVOBean bean = goodsBaseInfoBean.productPromotionVO;
                List<PromotionBean>  beans = getListData(bean);
               //数据渲染
                promotionAdapter.setNewData(beans);

            }
        });
    }

    /**
     *
     * @param productPromotionVO 商品促销信息
     */
    private List<PromotionBean> getListData(ProductPromotionVOBean productPromotionVO) {
        // Rows are built in a fixed order, each only when its flag is 1: tax-free (type 1), free
        // postage (type 2), full reduction (type 3). Example: freeTaxFlag 1 with a null
        // description plus freePostageFlag 1 gives one row of type 2, since the tax-free row also
        // needs a non-null description.
        List<PromotionBean> pList = new ArrayList<>();
       //免税--------------免税
        Integer freeTaxFlag = productPromotionVO.freeTaxFlag;//免税标示 1有
        String freeTaxDesc = productPromotionVO.freeTaxDesc;//免税描述
        if (freeTaxFlag == 1 && freeTaxDesc != null) {
            PromotionBean promotionBean = new PromotionBean();
            promotionBean.promotionContent = freeTaxDesc;
            promotionBean.promotionType = 1;
            pList.add(promotionBean);
        }


       //邮费--------------邮费
        Integer freePostageFlag = productPromotionVO.freePostageFlag;
        String freePostageDesc = productPromotionVO.freePostageDesc;
        // Unlike the tax-free row, this row is added even when its description is null.
        if (freePostageFlag == 1) {
            PromotionBean freePostage = new PromotionBean();
            freePostage.promotionContent = freePostageDesc;
            freePostage.promotionType = 2;
            pList.add(freePostage);
        }

        //满减--------------满减
        Integer fullReductionFlag = productPromotionVO.fullReductionFlag;
        String fullReductionDesc = productPromotionVO.fullReductionDesc;
        // A flag of 1 adds the row with its description as content; any other value skips it, so
        // an empty list means no promotion applies.
        if (fullReductionFlag == 1) {
            PromotionBean fullReduction = new PromotionBean();
            fullReduction.promotionContent = fullReductionDesc;
            fullReduction.promotionType = 3;
            pList.add(fullReduction);
        }

        return pList;
    }


    /**
     * 数据添加
     */

    private void listPromotionData() {
        promotionBeanList = PromotionBean.listPromotion();
        promotionAdapter.setNewData(promotionBeanList);
    }


    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }


}
