/*
 * Shows a paged, pull-to-refresh list of the user's orders, filtered by the integer type given to
 * newInstance, and turns taps on each order's buttons into payment, cancellation, receipt
 * confirmation, reorder, logistics, review and detail screens. initView sets up the refresh
 * handler and the recycler, then fetches the first page. Later pages come from the adapter's
 * load-more callback, which raises pageNum and calls initServiceData again; a refresh resets
 * pageNum to 1 and clears the shared parentList. Three static callbacks carry payment, reorder and
 * count-change events to the host, and they are used without null checks, so they must be set
 * before the matching action runs.
 */
package com.hs.fragment.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.order.LogisticsActivity;
import com.hs.activity.order.OrderDetailsActivity;
import com.hs.activity.order.evaluation.ExposureListActivity;
import com.hs.adapter.order.AllOrderParentAdapter;
import com.hs.bean.order.OrderParentBean;
import com.hs.bean.user.PayInfoBean;
import com.hs.common.WxPayUtils;
import com.hs.common.paging.PagingBean;
import com.hs.common.util.DialogUtil;
import com.hs.common.util.ToastUtils;
import com.hs.fragment.BaseFragment;
import com.hs.listener.DataChangeListener;
import com.hs.service.OrderService;
import com.hs.service.ShopCartService;
import com.hs.service.UserService;
import com.hs.service.listener.CommonResultListener;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AllOrderFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.parentRecycler)
    RecyclerView parentRecycler;
    @BindView(R.id.refreshLayout)
    PtrClassicFrameLayout refreshLayout;
    private boolean isLoadMore = false;
    protected boolean hasNextPage = false;
    /**
     * The same list instance is handed to the adapter, so a position reported by an adapter click
     * indexes straight into it; each page response appends here and a refresh clears it.
     */
    private List<OrderParentBean> parentList;
    private Integer currentPage = 1;
    private Integer pageSize = 10;

    /**
     * This is the 1-based page sent with each request; setLoadMore overwrites it with the server's
     * currentPage after every successful response.
     */
    private Integer pageNum = 1;
    //parent的adapter
    private AllOrderParentAdapter parentAdapter;
    private OrderService mOrderService = new OrderService(this);
    private UserService mUserService = new UserService(this);
    private ShopCartService mShopCartService = new ShopCartService(this);
    /**
     * These are static, so all instances share them and each setter replaces the previous value.
     */
    public static PayCallBack payCallBack;
    public static OneMoreOrderCallBack moreOrderCallBack;
    public static AmountChangeCallBack amountChangeCallBack;

    /**
     * The type travels in the fragment arguments so it survives recreation; getType reads it back.
     */
    public static AllOrderFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        AllOrderFragment allOrderFragment = new AllOrderFragment();
        bundle.putInt("type", type);
        allOrderFragment.setArguments(bundle);
        return allOrderFragment;
    }

    @Override
    protected void initView() {
        super.initView();
        refreshPtr();
        initRecycler();
        // This runs after initRecycler because the success handler writes to parentList and
        // parentAdapter, which initRecycler creates.
        initServiceData();
    }

    private int getType(){
        Bundle bundle = getArguments();
        // With no arguments the type falls back to 0, the same value Bundle.getInt returns when
        // the key is absent.
        if (null == bundle){
            return 0;
        }
        return bundle.getInt("type");
    }


    /**
     * Service 数据
     */
    private void initServiceData() {
        DialogUtil.showKZDialog(getActivity());
        mOrderService.getMineOrderPaging(getType(), pageNum, pageSize, new CommonResultListener<PagingBean<OrderParentBean>>() {
            @Override
            public void successHandle(PagingBean<OrderParentBean> bean) throws JSONException {
                // The page is appended before setNewData, which receives the whole accumulated
                // list. For example, after pages 1 and 2 of 10 orders each, the adapter shows 20
                // rows.
                parentList.addAll(bean.list);
                parentAdapter.setNewData(parentList);
                setLoadMore(bean);
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Ends both the load-more spinner and the pull-to-refresh header, and turns load-more off when
     * the server reports no next page, so scrolling to the end then requests nothing more.
     */
    private void setLoadMore(PagingBean<OrderParentBean> bean) {
        pageNum = bean.currentPage;
        parentAdapter.loadMoreComplete();
        parentAdapter.setEnableLoadMore(bean.hasNext());
        refreshLayout.refreshComplete();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.all_order_fragment;
    }

    @SuppressLint("WrongConstant")
    private void initRecycler() {
        parentList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getTargetActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        parentRecycler.setLayoutManager(linearLayoutManager);
        parentAdapter = new AllOrderParentAdapter(parentList);
        parentRecycler.setAdapter(parentAdapter);
        // Button taps inside a row arrive in onItemChildClick with the row's position.
        parentAdapter.setOnItemChildClickListener(this);

        parentAdapter.setChangeListener(new DataChangeListener() {
            @Override
            public void handle(Object data) {
                // The adapter passes a row position as an Integer, which is used to open that
                // order's details.
                skipToConfirmOrderAct((Integer) data);
            }
        });


        parentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For example, a pageNum of 1 becomes 2 and page 2 is requested; its rows are
                // appended after the first 10.
                pageNum++;
                initServiceData();


            }
        }, parentRecycler);
    }

    private void refreshPtr() {
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                // The rows are cleared and the adapter is notified before fetching, so old rows
                // vanish at once and the first page is not appended after them; the host is then
                // told that counts may have changed.
                parentList.clear();
                parentAdapter.notifyDataSetChanged();
                initServiceData();
                amountChangeCallBack.dataChanged();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is refused when the view itself reports a scroll offset; otherwise the
                // library's check allows it only when the content is at its top.
                if(parentRecycler.getScrollY() != 0){
                    return false;
                }
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Both review buttons open the same exposure list, and "verified" opens the order details;
        // an id not listed here does nothing.
        switch (view.getId()) {
            case R.id.tv_pay_now:
                payNow(position);
                break;
            case R.id.tv_verified:
                skipToConfirmOrderAct(position);
                break;
            case R.id.tv_cancel_order:
                cancelOrder(position);
                break;
            case R.id.tv_confirm_receipt:
                orderConfirm(parentList.get(position).getOrderId());
                break;
            case R.id.tv_onemore_order:
                oneMoreOrder(position);
                break;
            case R.id.tv_view_logistics:
                skipToLogisticsAct(position);
                break;
            case R.id.tv_to_reviews:
                skipToExposureAct(position);
                break;
            case R.id.tv_view_reviews:
                skipToExposureAct(position);
                break;
        }
    }

    private void skipToExposureAct(int position) {
        Intent intent = new Intent(getActivity(), ExposureListActivity.class);
        intent.putExtra("id",parentList.get(position).getOrderId());
        startActivity(intent);
    }
    private void skipToLogisticsAct(int position) {
        Intent intent = new Intent(getActivity(), LogisticsActivity.class);
        intent.putExtra("id",parentList.get(position).getOrderId());
        startActivity(intent);
    }

    /**
     * 确认收货
     *
     * @param orderId
     */
    private void orderConfirm(int orderId) {

        MessageDialog.show((AppCompatActivity) getActivity(), "提示", "您是否确定已经收到商品?", "确定", "取消")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    mOrderService.orderConfirmReceipt(orderId, new CommonResultListener<Boolean>() {
                        @Override
                        public void successHandle(Boolean bool) throws JSONException {
                            ToastUtils.showCenter("确认收货成功");

                            refreshLayout.autoRefresh();
                        }
                    });

                    return false;
                });
    }
    /**
     * 打开订单详情
     */
    private void skipToConfirmOrderAct(int position) {
        Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
        intent.putExtra("orderId", parentList.get(position).getOrderId());
        // onActivityResult branches only on resultCode, not on this request code 1.
        startActivityForResult(intent,1);
    }

    /**
     * 再来一单
     */
    private void oneMoreOrder(int position) {
        DialogUtil.showKZDialog(getActivity());
        mOrderService.oneMoreOrder(parentList.get(position).getOrderId(), new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject responseJson) throws JSONException {
                // After a reorder succeeds, the host is sent to the shopping cart, then the wait
                // dialog is closed and this activity finishes.
                moreOrderCallBack.toShopCar();
                WaitDialog.dismiss();
                getActivity().finish();

            }
        });
    }
    /**
     * 去支付
     */
    private void payNow(int position) {
        // 调用微信支付服务
        mUserService.getPayInfo(parentList.get(position).getOrderId(), 1, new CommonResultListener<PayInfoBean>() {
            // The order id reaches the host through payCallBack before WeChat Pay starts with the
            // returned payment parameters, so the host already holds the id when the payment flow
            // begins.
            @Override
            public void successHandle(PayInfoBean bean) {
                //此处保存支付订单id
                payCallBack.toPay(parentList.get(position).getOrderId());
                WxPayUtils.toWXPay(getActivity(), bean);
            }
        });
    }
    /**
     * 取消订单
     */
    private void cancelOrder(int position) {
        MessageDialog.show((AppCompatActivity) getActivity(), "提示", "您是否确定取消该订单?", "确定", "取消")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    // The id is read when OK is pressed, using the position captured at tap time.
                    int id = parentList.get(position).getOrderId();
                    mOrderService.cancelOrder(id, new CommonResultListener<Boolean>() {
                        @Override
                        public void successHandle(Boolean bool) throws JSONException {
                            ToastUtils.showCenter("取消成功");
                            refreshLayout.autoRefresh();
                        }
                    });

                    return false;
                });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 1 means a reorder from the detail screen: this goes to the cart and closes the
        // activity. Result 2 means the order changed, so the list reloads; other results are
        // ignored.
        if (resultCode == 1){
            moreOrderCallBack.toShopCar();
            getActivity().finish();
        }
        if (resultCode == 2){
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void refresh() {
        // autoRefresh shows the header and runs onRefreshBegin, giving the same reset and reload
        // as a manual pull.
        refreshLayout.autoRefresh();
    }

    public static void setMoreOrderCallBack(OneMoreOrderCallBack onMoreOrderCallBack) {
        AllOrderFragment.moreOrderCallBack = onMoreOrderCallBack;
    }

    public static void setAmountChangeCallBack(AmountChangeCallBack amountChangeCallBack) {
        AllOrderFragment.amountChangeCallBack = amountChangeCallBack;
    }
    public interface OneMoreOrderCallBack {
        public abstract void toShopCar();
    }

    public interface AmountChangeCallBack {
        public abstract void dataChanged();
    }

    public static void setPayCallBack(PayCallBack payCallBack) {
        AllOrderFragment.payCallBack = payCallBack;
    }

    public interface PayCallBack {
        public abstract void toPay(int orderId);
    }
}
