/*
 * Shows the user's presale orders in a pull-to-refresh list that loads ten at a time from
 * AdvanceService and appends each page to one list shown by the parent adapter. initView sets up
 * the refresh handler and the recycler before the first fetch, because the fetch callback and the
 * refresh handler both use listBeans and parentAdapter. Tapping an order opens its detail or
 * confirm screen. Their results either send the user to the shopping cart through the static
 * moreOrderCallBack and close the host activity, or reload the list.
 */
package com.hs.fragment.advance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.advance.AdvanceConfirmActivity;
import com.hs.activity.advance.AdvanceDetailActivity;
import com.hs.adapter.advance.AvanceOrderParentAdapter;
import com.hs.bean.advance.PreSellOrderListBean;
import com.hs.common.paging.PagingBean;
import com.hs.common.util.DialogUtil;
import com.hs.fragment.BaseFragment;
import com.hs.listener.DataChangeListener;
import com.hs.service.AdvanceService;
import com.hs.service.UserService;
import com.hs.service.listener.CommonResultListener;
import com.kongzue.dialog.v3.WaitDialog;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class AdvanceOrderFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.parentRecycler)
    RecyclerView parentRecycler;
    @BindView(R.id.refreshLayout)
    PtrClassicFrameLayout refreshLayout;

    private AdvanceService mAdvanceService = new AdvanceService(this);
    private UserService mUserService = new UserService(this);

    /**
     * Holds every page loaded so far; the adapter is built over this same list, and setNewData is
     * given it again after each append.
     */
    private List<PreSellOrderListBean> listBeans;
    /**
     * Is 0 for the first fetch; after each response setLoadMore overwrites it with the server's
     * currentPage, and load-more increments it before requesting.
     */
    private int pageNum;
    /**
     * Static, so every instance shares one callback; it must be set through setMoreOrderCallBack
     * before a cart tap or a result code of 1 arrives.
     */
    public static OneMoreOrderCallBack moreOrderCallBack;

    /**
     * Set by the host; onRefreshBegin calls it with 1 on each pull-to-refresh.
     */
    private DataChangeListener changeListener;
    private AvanceOrderParentAdapter parentAdapter;

    public static AdvanceOrderFragment newInstance() {
        Bundle args = new Bundle();
        AdvanceOrderFragment fragment = new AdvanceOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.all_order_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        refreshPtr();
        initRecycler();
        initServiceData();
    }


    /**
     * Requests page pageNum with a page size of 10 and appends the result before updating the
     * adapter and paging state; the wait dialog is dismissed only on this success path.
     */
    private void initServiceData() {
        DialogUtil.showKZDialog(getActivity());
        mAdvanceService.getPreSellOrderList(pageNum, 10, new CommonResultListener<PagingBean<PreSellOrderListBean>>() {
            @Override
            public void successHandle(PagingBean<PreSellOrderListBean> bean) throws JSONException {
                WaitDialog.dismiss();
                listBeans.addAll(bean.list);
                parentAdapter.setNewData(listBeans);
                setLoadMore(bean);
            }
        });
    }

    /**
     * Takes the page from the server so load-more continues from it: a response with currentPage 3
     * and hasNext() true leaves load-more enabled, and the next scroll to the end requests page 4.
     */
    private void setLoadMore(PagingBean<PreSellOrderListBean> bean) {
        pageNum = bean.currentPage;
        parentAdapter.loadMoreComplete();
        parentAdapter.setEnableLoadMore(bean.hasNext());
        if (refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }
    }

    /**
     * listBeans is created first because the adapter wraps it and every fetch appends to it.
     */
    private void initRecycler() {
        listBeans = new ArrayList<PreSellOrderListBean>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        parentRecycler.setLayoutManager(manager);
        parentAdapter = new AvanceOrderParentAdapter(listBeans);
        parentRecycler.setAdapter(parentAdapter);
        parentAdapter.setOnItemChildClickListener(this);
        parentAdapter.setChangeListener(new DataChangeListener() {
            @Override
            public void handle(Object o) {
                // The adapter reports a row position as an Integer, which is looked up in
                // listBeans to get the order id.
                startAdvanceAct(listBeans.get((Integer) o).getId());
            }
        });
        parentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum++;
                initServiceData();
            }
        }, parentRecycler);
    }

    private void refreshPtr() {
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refuses the pull while the recycler reports a vertical scroll offset; otherwise
                // the library's default top-of-content check decides.
                if (parentRecycler.getScrollY() != 0) {
                    return false;
                }
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restarts from page 1 with an empty list, and notifies the adapter first so rows
                // from before the refresh vanish while page 1 loads.
                pageNum = 1;
                listBeans.clear();
                parentAdapter.notifyDataSetChanged();
                initServiceData();
                changeListener.handle(1);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int preOrderId = ((PreSellOrderListBean) adapter.getData().get(position)).getId();
        switch (view.getId()) {
            case R.id.line_recy:
                startAdvanceAct(preOrderId);
                break;
            case R.id.tv_pay_now:
                Intent intent = new Intent(getActivity(), AdvanceConfirmActivity.class);
                intent.putExtra("id", preOrderId);
                // Request code 2 here and 1 for the detail screen; onActivityResult checks only
                // the result code.
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_shop_cart:
                moreOrderCallBack.toShopCar();
                getActivity().finish();
                break;
        }
    }

    private void startAdvanceAct(int preOrderId) {
        Intent intent = new Intent(getActivity(), AdvanceDetailActivity.class);
        intent.putExtra("id", preOrderId);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1 from either screen switches to the cart and closes the host activity; code
        // 2 reloads from page 1 through the refresh handler.
        if (resultCode == 1) {
            moreOrderCallBack.toShopCar();
            getActivity().finish();
        }
        if (resultCode == 2) {
            refreshLayout.autoRefresh();
        }
    }


    @Override
    public void refresh() {
        refreshLayout.autoRefresh();
    }

    public static void setMoreOrderCallBack(OneMoreOrderCallBack moreOrderCallBack) {
        AdvanceOrderFragment.moreOrderCallBack = moreOrderCallBack;
    }

    public interface OneMoreOrderCallBack {
        void toShopCar();
    }

    public void setChangeListener(DataChangeListener changeListener) {
        this.changeListener = changeListener;
    }
}
