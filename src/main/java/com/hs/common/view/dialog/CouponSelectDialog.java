/*
 * Shows a coupon list in a dialog fragment, with a mode read from the "type" argument. Mode 0
 * loads the list with no amount. Mode 1 loads coupons for the "value" total, shows a checkbox on
 * each and pre-checks the one whose id matches the "id" argument. Both loads show a wait dialog,
 * hide it when the result arrives and replace couponList, which the item click handler reads, so
 * the handler indexes the same list the adapter shows. In mode 1 a checkbox tap makes that coupon
 * the only checked one and reports it through the DataChangeListener, which has to be set before
 * the user can tap.
 */
package com.hs.common.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hs.R;
import com.hs.adapter.shopcart.CouponListAdapter;
import com.hs.base.Viewable;
import com.hs.bean.shopcart.CouponBean;
import com.hs.common.util.DialogUtil;
import com.hs.listener.DataChangeListener;
import com.hs.service.ShopCartService;
import com.hs.service.listener.CommonResultListener;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CouponSelectDialog extends BaseDialogFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.couponRecycler)
    RecyclerView couponRecycler;

    private CouponListAdapter couponListAdapter;

    private List<CouponBean> couponList;

    private ShopCartService mShopCartService;

    private Viewable targetContext;

    private double moneyProductTotal;

    private int type;

    private int lastCouponId;

    private DataChangeListener changeListener;

    public CouponSelectDialog() {
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement Viewable, because the service built in initView uses
        // it.
        this.targetContext = (Viewable) context;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.coupon_select_dialog;
    }

    @Override
    protected void initView() {
        couponList = new ArrayList<>();
        mShopCartService = new ShopCartService(targetContext);

        type = getType();
        moneyProductTotal = getMoneyTotal();
        initRecycler();
        // Any type other than 0 or 1 loads nothing, and the list stays empty.
        if (type == 0) {
            loadData();
        } else if (type == 1) {
            loadOrderDetailData();
        }
        ivClose.setOnClickListener(view -> dismiss());
    }

    private void loadOrderDetailData() {
        DialogUtil.showKZDialog(getActivity());
        mShopCartService.getCouponList(moneyProductTotal, new CommonResultListener<List<CouponBean>>() {
            @Override
            public void successHandle(List<CouponBean> result) throws JSONException {
                // On a null result the wait dialog is still hidden, but the list keeps its earlier
                // contents.
                if (result == null){
                    WaitDialog.dismiss();
                    return;
                }
                couponList = result;
                //根据类型设置是否显示cb
                for (int i = 0; i < couponList.size(); i++) {
                    if (type == 1) {
                        couponList.get(i).setShowCb(true);
                    } else {
                        couponList.get(i).setShowCb(false);
                    }
                    // setCheck here only ever sets true; for example, with arguments type 1 and id
                    // 7, the coupon with id 7 arrives checked and the others keep the check state
                    // they came with.
                    int id = couponList.get(i).getId();
                    //对默认选中的优惠券处理
                    if (getLastCouponId() == id) {
                        couponList.get(i).setCheck(true);
                    }
                }

                couponListAdapter.setNewData(couponList);
                WaitDialog.dismiss();
            }
        });
    }


    private void loadData() {
        DialogUtil.showKZDialog(getActivity());
        mShopCartService.getCouponList(new CommonResultListener<List<CouponBean>>() {
            @Override
            public void successHandle(List<CouponBean> result) throws JSONException {
                if (result == null){
                    WaitDialog.dismiss();
                    return;
                }
                // Mode 0 does not touch the checkbox or check flags of the loaded coupons.
                couponList = result;
                couponListAdapter.setNewData(couponList);
                WaitDialog.dismiss();

            }
        });
    }


    private void initRecycler() {
        couponListAdapter = new CouponListAdapter(couponList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(OrientationHelper.VERTICAL);
        couponRecycler.setLayoutManager(manager);
        couponRecycler.setAdapter(couponListAdapter);
        // Child clicks are acted on only in mode 1 and only for the checkbox view; in mode 0 taps
        // do nothing.
        couponListAdapter.setOnItemChildClickListener((adapter, view, i) -> {

            CouponBean couponBean = couponList.get(i);
            if (type == 1) {
                switch (view.getId()) {
                    case R.id.cb_check:
                        // Every coupon, the tapped one included, is unchecked first, so the toggle
                        // below always turns the tapped coupon on and exactly one coupon ends up
                        // checked; tapping the checked coupon again keeps it checked.
                        for (int j = 0; j < couponList.size(); j++) {
                            couponList.get(j).setCheck(false);
                        }
                        couponBean.setCheck(!couponBean.isCheck());
                        // The whole list is set on the adapter again so every row redraws its
                        // checkbox.
                        couponListAdapter.setNewData(couponList);

                        //通过监听回传选中的优惠券
                        changeListener.handle(couponList.get(i));
                        break;
                }
            }
        });
    }

    /**
     * Missing arguments give 0; only mode 1 sends this total to the service.
     */
    private double getMoneyTotal() {
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            return 0;
        }
        return arguments.getDouble("value");
    }

    /**
     * Missing arguments give 0, which selects the plain list.
     */
    private Integer getType() {
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            return 0;
        }
        return arguments.getInt("type");
    }

    private Integer getLastCouponId() {
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            return 0;
        }
        return arguments.getInt("id");
    }

    public void setChangeListener(DataChangeListener changeListener) {
        this.changeListener = changeListener;
    }

}
