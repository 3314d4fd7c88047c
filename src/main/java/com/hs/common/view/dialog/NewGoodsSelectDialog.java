/*
 * Dialog for choosing goods specs: it builds spec rows with a warehouse row first, lets each row
 * have one selected value, and shows the image and prices of the goods' first SKU. initView reads
 * the goods bean and id from the arguments, creates the GoodsDataService and the adapter, and
 * registers itself as the adapter's click callback. initData then requests the SKU list. Clicks
 * come back through onSkuItemClick, which changes the selection in the shared specList and hands
 * the list back to the adapter.
 */
package com.hs.common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hs.R;
import com.hs.adapter.shop.GoodsSelectSpecAdapter;
import com.hs.base.Viewable;
import com.hs.bean.shop.goods.GoodsBaseInfoBean;
import com.hs.bean.shop.goods.SkuListBean;
import com.hs.bean.shop.goods.SpecListBean;
import com.hs.bean.shop.goods.ValueListBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.listener.SkuItemCallBack;
import com.hs.service.GoodsDataService;
import com.hs.service.listener.CommonResultListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class NewGoodsSelectDialog extends BaseDialogFragment implements SkuItemCallBack {
    /**
     * Set in whichever onAttach overload runs; the host must implement Viewable, or the cast
     * throws ClassCastException. GoodsDataService is built from it.
     */
    private Viewable targetContext;

    private GoodsDataService mGoodsDataService;
    private GoodsSelectSpecAdapter specAdapter;
    private List<SpecListBean> specList;
    private List<SkuListBean> resultList;
    private int parentosition;
    private int goodsId;
    private GoodsBaseInfoBean detailBean;
    @BindView(R.id.riv_goods)
    RoundedImageView rivGoods;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_commission_price)
    TextView tvCommissionPrice;
    @BindView(R.id.specRecycler)
    RecyclerView specRecycler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        targetContext = (Viewable) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        targetContext = (Viewable) activity;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_goods_select;
    }

    @Override
    protected void initView() {
        super.initView();
        detailBean = getDetailBean();
        goodsId = getSerializableBean();
        initService();
        initSpecAdapter();
        specAdapter.setSkuItemCallBack(this);
    }

    /**
     * Turns warehouseList into an extra spec row, with the first warehouse marked selected (status
     * 1) and the rest 0. It then marks the first value of every real spec as selected and appends
     * those specs after the warehouse row. Example: warehouses A and B plus one spec with values
     * red and blue give rows [A=1, B=0] and [red=1, blue=0]. Every spec needs at least one value,
     * since get(0) is used.
     */
    private void initSpecAdapter() {
        if(detailBean==null){
            return;
        }
        specList = new ArrayList<>();
        List<SpecListBean> tempResultList = new ArrayList<>();
        // Runs once; it builds only the warehouse row.
        for (int i=0;i<1;i++){
            SpecListBean specBean = new SpecListBean();
            specBean.specName = "发货仓";
            specBean.valueList = new ArrayList<>();
            for (int j = 0;j<detailBean.warehouseList.size();j++){
                ValueListBean valueListBean = new ValueListBean();
                valueListBean.specValue = detailBean.warehouseList.get(j).warehouseName;
                valueListBean.specValueId = detailBean.warehouseList.get(j).warehouseId;
                if(j==0){
                    valueListBean.status=1;
                }else{
                    valueListBean.status=0;
                }
                specBean.valueList.add(valueListBean);
            }
            tempResultList.add(specBean);
        }
        specList.addAll(tempResultList);
        for(int i=0;i<detailBean.specList.size();i++){
            // Changes the value objects inside detailBean itself; specList holds those same
            // objects, so later clicks change them too.
            detailBean.specList.get(i).valueList.get(0).status = 1;
        }
        specList.addAll(detailBean.specList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        specRecycler.setLayoutManager(linearLayoutManager);
        specAdapter = new GoodsSelectSpecAdapter(specList);
        specRecycler.setAdapter(specAdapter);
    }

    private GoodsBaseInfoBean getDetailBean() {
        Bundle arguments = getArguments();
        if(arguments==null){
            return null;
        }
        return (GoodsBaseInfoBean) arguments.getSerializable("serializableBean");
    }

    /**
     * Returns -1 without arguments, which getSkuList treats as no id. When arguments exist, the
     * "id" entry is unboxed, so it must be present.
     */
    private int getSerializableBean() {
        Bundle arguments = getArguments();
        if(arguments==null){
            return -1;
        }
        return (int) arguments.getSerializable("id");
    }

    private void initService() {
        mGoodsDataService = new GoodsDataService(targetContext);
    }

    @Override
    protected void initData() {
        super.initData();
        getSkuList();
    }

    /**
     * Skips the request when the service is missing or no id was given. Only the first SKU is
     * shown: its image, plus its retail and commission prices prefixed by the RMB string, each
     * price only when non-null. The whole list is kept in resultList.
     */
    private void getSkuList() {
        if(mGoodsDataService==null){
            return;
        }
        if(goodsId==-1){
            return;
        }
        mGoodsDataService.getSkuListById(goodsId, new CommonResultListener<List<SkuListBean>>() {
            @Override
            public void successHandle(List<SkuListBean> data) throws JSONException {
                if(data==null||data.isEmpty()) return;
                SkuListBean skuListBean = data.get(0);
                String imageUrl = skuListBean.imageUrl;
                ImageLoadUtils.loadDefaultPhoto(mActivity, AppConfig.DEFAULT_MATERIAL, imageUrl, rivGoods);
                Double moneyRetail = skuListBean.moneyRetail;
                if(moneyRetail!=null){
                    tvPrice.setText(getString(R.string.RMB)+moneyRetail);
                }
                Double moneyCommission = skuListBean.moneyCommission;
                if(moneyCommission!=null){
                    tvCommissionPrice.setText(getString(R.string.RMB)+moneyCommission);
                }
                resultList = data;
            }
        });
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Keeps one selection per row: every value in the clicked row is set to 0 and the clicked one
     * to 1, then the adapter gets the list again to redraw. Example: row values [1,0,0] and a
     * click on index 2 give [0,0,1]; other rows are untouched.
     */
    @Override
    public void onSkuItemClick(int parentPositon, int position) {
        for(int k = 0; k< specList.get(parentPositon).valueList.size(); k++){
            specList.get(parentPositon).valueList.get(k).status = 0;
        }
        specList.get(parentPositon).valueList.get(position).status = 1;
        specAdapter.setNewData(specList);
    }
}
