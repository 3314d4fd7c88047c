/*
 * Shows level-upgrade gift packages grouped by label and lets the user buy one. Labels load into a
 * four-column grid with the first one preselected. Each selection copies that label's levels, suit
 * type and valid period into a shared OpenGiftSub and reloads the first page of gifts into a
 * vertical list. Tapping a gift's body opens its detail screen. Its buy button fetches the default
 * SKU, deletes and re-adds that SKU in the cart, then opens order confirmation, and each network
 * step starts only from the previous step's success callback.
 */
package com.hs.activity.shop.openshop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.activity.order.ConfirmOrderActivity;
import com.hs.activity.shop.SuitDetailActivity;
import com.hs.adapter.register.GiftLabelAdapter;
import com.hs.adapter.register.RegisterShopAdapter;
import com.hs.bean.order.GiftLabelBean;
import com.hs.bean.order.OpenGiftSub;
import com.hs.bean.order.sub.SubConfirmOrderBean;
import com.hs.bean.regist.RegistDefaultSkuBean;
import com.hs.bean.regist.RegisterGiftBean;
import com.hs.common.paging.PagingBean;
import com.hs.common.util.DialogUtil;
import com.hs.common.view.HeadView;
import com.hs.common.view.NoScrollRecyclerView;
import com.hs.service.ShopCartService;
import com.hs.service.UserService;
import com.hs.service.listener.CommonResultListener;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>开店类</p>
 */
@Route(path = "/factory/openShop")
public class OpenShopGiftActivity extends BaseActivity {

    //head
    @BindView(R.id.hv_title)
    HeadView hvTitle;
    @BindView(R.id.shop_gift_recycler)
    NoScrollRecyclerView shopGiftRecycler;
    @BindView(R.id.shop_gift_label)
    RecyclerView giftLabelRecycler;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Replaced by the list from each gift response; the item click handler reads this field, so a
     * position indexes the data currently shown.
     */
    private List<RegisterGiftBean> giftList;
    private RegisterShopAdapter shopAdapter;
    /**
     * Starts empty and is replaced by the label response; the label click handler reads this
     * field, so a position indexes the grid's current data.
     */
    private List<GiftLabelBean> labelList;
    private GiftLabelAdapter giftLabelAdapter;
    /**
     * Label whose levels filter the gift request; it stays null until labels arrive, and
     * getShopGiftInfo does nothing while it is null.
     */
    private GiftLabelBean selectGiftBean;
    private int suitType = 2;
    /**
     * Never changed in this class, so each gift request asks for page 0 with 10 items.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    /**
     * One request object reused for every gift query; all four filter fields are overwritten
     * before each call.
     */
    private OpenGiftSub openGiftSub = new OpenGiftSub();
    private ShopCartService mShopCartService = new ShopCartService(this);
    private UserService mUserService = new UserService(this);


    @Override
    protected void initView() {
        super.initView();
        hvTitle.setRightText("升级规则");
        // The header's right text opens the level rules screen by its ARouter path.
        hvTitle.setRightTextClickListener(v -> ARouter.getInstance().build("/factory/vipLevelRules").navigation());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.open_shop_activity;
    }

    @Override
    protected void initData() {
        // The gift list is requested only from the label callback or a label click, once a label
        // is selected.
        initGiftLabel();
        initShopRecycler();
    }

    private void initGiftLabel() {
        labelList = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        giftLabelRecycler.setLayoutManager(gridLayoutManager);
        giftLabelAdapter = new GiftLabelAdapter(labelList);
        giftLabelRecycler.setAdapter(giftLabelAdapter);

        // A click clears every flag, marks the tapped label, redraws the grid and reloads gifts
        // for that label.
        giftLabelAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            //修改选中
            for (int i = 0; i < labelList.size(); i++) {
                labelList.get(i).setSelect(false);
            }

            labelList.get(position).setSelect(true);
            giftLabelAdapter.setNewData(labelList);

            //选中的升级对象
            selectGiftBean = labelList.get(position);
            getShopGiftInfo();
        });

        // With three labels returned, label 0 is marked and its gifts are fetched; an empty list
        // leaves selectGiftBean null, so no gift request is sent.
        mUserService.getGiftLabel(new CommonResultListener<List<GiftLabelBean>>() {
            @Override
            public void successHandle(List<GiftLabelBean> giftLabelBeans) throws JSONException {
                // A null response keeps the empty grid and sends no gift request.
                if (giftLabelBeans == null) {
                    return;
                }
                labelList = giftLabelBeans;
                if (labelList.size() > 0) {
                    labelList.get(0).setSelect(true);
                    selectGiftBean = labelList.get(0);
                }
                giftLabelAdapter.setNewData(labelList);
                getShopGiftInfo();
            }
        });
    }

    @SuppressLint("WrongConstant")
    private void initShopRecycler() {
        giftList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getTargetActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shopGiftRecycler.setLayoutManager(linearLayoutManager);
        shopAdapter = new RegisterShopAdapter(giftList);
        shopGiftRecycler.setAdapter(shopAdapter);

        // The row's main area opens the suit detail with the gift id and type 0; the buy button
        // starts the cart and order chain.
        shopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.line_all:
                    Intent intent = new Intent(OpenShopGiftActivity.this, SuitDetailActivity.class);
                    intent.putExtra("id", giftList.get(position).getId());
                    intent.putExtra("type", 0);
                    startActivity(intent);
                    break;
                case R.id.tv_by_vip:
                    getSkuByGiftId(position);
                    break;
            }
        });

    }

    private void getShopGiftInfo() {
        if (selectGiftBean == null) {
            return;
        }
        // The wait dialog shown here is dismissed in the success callback.
        DialogUtil.showKZDialog(this);
        openGiftSub.setFromLevel(selectGiftBean.getFromLevel());
        openGiftSub.setSuitType(selectGiftBean.getSuitType());
        openGiftSub.setToLevel(selectGiftBean.getToLevel());
        openGiftSub.setValidPeriod(selectGiftBean.getValidPeriod());
        mUserService.getShopGift(openGiftSub, pageNum, pageSize, new CommonResultListener<PagingBean<RegisterGiftBean>>() {
            @Override
            public void successHandle(PagingBean<RegisterGiftBean> registerGiftBeanPagingBean) throws JSONException {
                // A null list leaves the previously shown gifts in place; the bottom bar is
                // revealed once any response arrives.
                if (registerGiftBeanPagingBean.list != null) {
                    OpenShopGiftActivity.this.giftList = registerGiftBeanPagingBean.list;
                    shopAdapter.setNewData(giftList);
                }
                WaitDialog.dismiss();
                llBottom.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Chains default SKU lookup, cart delete and cart add for that SKU, each started from the
     * previous call's success, so a failure at any step ends the chain before the order screen
     * opens.
     */
    private void getSkuByGiftId(int position) {
        mUserService.getDefaultSku(giftList.get(position).getId(), new CommonResultListener<RegistDefaultSkuBean>() {
            @Override
            public void successHandle(RegistDefaultSkuBean registDefaultSkuBean) throws JSONException {
                //删除购物车
                mShopCartService.deleteShopCart(registDefaultSkuBean.getSuitSkuId(), 1, new CommonResultListener<Boolean>() {
                    @Override
                    public void successHandle(Boolean aBoolean) throws JSONException {
                        //加入购物车
                        mShopCartService.addShopCart(1, registDefaultSkuBean.getSuitSkuId(), 1, new CommonResultListener<JSONObject>() {
                            @Override
                            public void successHandle(JSONObject jsonObject) throws JSONException {
                                // The order is described by the single SKU id, an empty cart id
                                // list, coupon 0 and the SKU's warehouse.
                                List<Integer> orderCartIdList = new ArrayList<>();
                                List<Integer> suitSkuIdList = new ArrayList<>();
                                suitSkuIdList.add(registDefaultSkuBean.getSuitSkuId());
                                SubConfirmOrderBean confirmOrderBean = new SubConfirmOrderBean();
                                confirmOrderBean.setCouponId(0);
                                confirmOrderBean.setSuitSkuIdList(suitSkuIdList);
                                confirmOrderBean.setOrderCartIdList(orderCartIdList);
                                confirmOrderBean.setWarehouseId(registDefaultSkuBean.getWarehouseId());

                                Intent intent = new Intent(OpenShopGiftActivity.this, ConfirmOrderActivity.class);
                                intent.putExtra("confirmOrder", confirmOrderBean);
                                intent.putExtra("type", true);
                                startActivity(intent);

                                WaitDialog.dismiss();
                            }
                        });
                    }
                });
            }
        });

    }
}
