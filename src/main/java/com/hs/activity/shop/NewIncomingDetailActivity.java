/*
 * Shows a paged list of earnings with three filter tabs (all, waiting, settled), a total for the
 * chosen tab and a pending-count badge. The selected tab is held in tabType, which both the
 * request in getIncomingDeatil and the label in setIncoming read, so a tab click must set it
 * before onRefresh. Each fetch sends two independent requests: one returns the total plus one page
 * of rows for the shared adapter, under the base class's paging flags, and the other fills the
 * badge. Tapping a row's progress view opens IncomingProgressActivity with that row's id.
 */
package com.hs.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.BaseSwipeRefreshActivity;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.shop.NewIncomingDetailAdapter;
import com.hs.bean.shop.shopper.ListBean;
import com.hs.bean.shop.shopper.PageResItemBean;
import com.hs.bean.shop.shopper.SaleIncomingBean;
import com.hs.service.IncomeWithdrawService;
import com.hs.service.ShopKeeperService;
import com.hs.service.listener.CommonResultListener;

import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

/**
 * 收益详情
 */

public class NewIncomingDetailActivity extends BaseSwipeRefreshActivity<ListBean> {
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.point_all)
    View pointAll;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.tv_settled)
    TextView tvSettled;
    @BindView(R.id.point_settled)
    View pointSettled;
    @BindView(R.id.rl_settled)
    RelativeLayout rlSettled;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.point_settlement)
    View pointSettlement;
    @BindView(R.id.rl_settlement)
    RelativeLayout rlSettlement;
    @BindView(R.id.tv_incoming)
    TextView tvIncoming;
    @BindView(R.id.tv_incoming_type)
    TextView tvIncomingType;
    @BindView(R.id.tv_settlement_amount)
    TextView tvSettlementAmount;


    /**
     * Sent as-is as the filter argument of getSaleIncoming and mapped to a label in setIncoming;
     * this class only ever sets it to 0, 1 or 2.
     */
    private int tabType = 0;//当前选中类型 0全部 1待结算 2已结算
    private final int TAB_ALL = 0;//全部
    private final int TAB_WAIT_SETTLEMENT = 1;//待结算
    private final int TAB_ALREADY_SETTLEMENT = 2;//已结算
    private ShopKeeperService mShopKeeperService;
    private IncomeWithdrawService mIncomeWithdrawService;


    @Override
    protected int getTypeManager() {
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incoming_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        allTabTextUnSelect();
        allTabPointGone();
        tabAllSelected();

        initService();

    }

    private void allTabTextUnSelect() {
        tvAll.setSelected(false);
        tvSettled.setSelected(false);
        tvSettlement.setSelected(false);
    }

    private void allTabPointGone() {
        pointAll.setVisibility(View.GONE);
        pointSettled.setVisibility(View.GONE);
        pointSettlement.setVisibility(View.GONE);
    }

    /**
     * Clears the total so the previous tab's amount is not shown until setIncoming writes the new
     * one; callers must clear the other tabs first, since this only turns its own tab on.
     */
    private void tabAllSelected() {
        tabType = TAB_ALL;
        tvAll.setSelected(true);
        pointAll.setVisibility(View.VISIBLE);
        tvIncoming.setText("");

    }

    private void initService() {
        mIncomeWithdrawService = new IncomeWithdrawService(this);
        mShopKeeperService = new ShopKeeperService(this);

    }

    @Override
    protected CommonAdapter createAdapter() {
        return new NewIncomingDetailAdapter(beanList);
    }

    @Override
    public void getServerData() {
        // Both requests in getIncomingDeatil start together and complete independently, so the
        // badge can update even when the list request fails.
        getIncomingDeatil();
    }

    /**
     * 获取收益详情
     */
    private void getIncomingDeatil() {
        //收益详情
        mShopKeeperService.getSaleIncoming(getCurrentPage(),getPageSize(), tabType, new CommonResultListener<SaleIncomingBean>() {
            @Override
            public void successHandle(SaleIncomingBean bean) throws JSONException {
                Log.i("TAG", "");

                dataLoadFinish();

                // The total is written before the page is checked, so it updates even when
                // pageResItem is null.
                double totalRevenue = bean.totalRevenue;
                setIncoming(totalRevenue);


                PageResItemBean pageResItem = bean.pageResItem;
                // A missing page shows the empty state and stops; the adapter keeps whatever rows
                // it already had, because clearing only happens in the branch below.
                if (pageResItem == null) {
                    showNoDataView();
                    dataLoadFinish();
                    return;
                } else {
                    List<ListBean> list = pageResItem.list;
                    hideEmptyView();
                    // The server's page size replaces the local one, and more pages remain while
                    // the current page number is below totalPage: page 2 of 3 leaves loading on,
                    // while page 3 of 3 turns it off and triggers loadMoreEnd below.
                    pageSize = pageResItem.showCount;
                    hasNextPage = currentPage < pageResItem.totalPage;
                    // A refresh replaces the rows, while a load-more appends to them.
                    if (!isLoadMore) {
                        commonAdapter.clear();
                    }
                    if (null != srlRefresh) {
                        srlRefresh.setRefreshing(false);
                    }
                    commonAdapter.addData(list);
                    commonAdapter.loadMoreComplete();

                    // Inside a nested scroll view, load-more is enabled only for the one response
                    // after isScroll was set, and isScroll is reset here so later responses
                    // disable it until it is set again.
                    if (!isNestedScrollView()) {
                        //当前页面列表不在ScrollView嵌套中
                        commonAdapter.setEnableLoadMore(hasNextPage);
                    } else {
                        //当前页面列表在ScrollView嵌套中
                        if (isScroll) {
                            commonAdapter.setEnableLoadMore(hasNextPage);
                            isScroll = false;
                        } else {
                            commonAdapter.setEnableLoadMore(false);
                        }
                    }
                    // 没有下一页时结束加载更多
                    if (!hasNextPage) {
                        commonAdapter.loadMoreEnd(true);
                    }
                    refreshFinish();
                }
            }

            @Override
            public void failHandle(String code, String msg) {
                super.failHandle(code, msg);
                // On failure the loading state ends and a failed page is asked for again; the list
                // and totals stay as they were.
                if (isLoadMore) {
                    currentPage--;
                }
                dataLoadFinish();
            }

            @Override
            public void errorHandle(Response response, Exception e) {
                // Handles transport errors and exceptions the same way failHandle handles
                // server-reported failures.
                super.errorHandle(response, e);
                if (isLoadMore) {
                    currentPage--;
                }
                dataLoadFinish();
            }
        });


        // Fills the pending-count badge; only the exact string "0" hides it, so any other text,
        // such as "0.00", keeps it visible.
        mShopKeeperService.getNumOfWaitIncoming(new CommonResultListener<String>() {
            @Override
            public void successHandle(String alreadyIncoming) {
                Log.i("TAG", "");
                tvSettlementAmount.setText(alreadyIncoming);
                if (alreadyIncoming.equals("0")) {
                    tvSettlementAmount.setVisibility(View.GONE);
                } else {
                    tvSettlementAmount.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    /**
     * These three hooks have empty bodies, so the refreshFinish, showNoDataView and hideEmptyView
     * calls in the success handler change nothing on this screen.
     */
    @Override
    protected void refreshFinish() {
    }

    @Override
    protected void showNoDataView() {

    }

    @Override
    protected void hideEmptyView() {

    }

    /**
     * Picks the label from tabType, keeping the previous label for any value outside 0 to 2, and
     * shows the amount as the RMB string resource followed by the double's default text: 12.5
     * becomes the prefix plus "12.5", and 10 becomes the prefix plus "10.0".
     */
    private void setIncoming(double toTalIncoming) {


        String incomingLabel = null;
        switch (tabType) {
            case 0:
                incomingLabel = "总收益";
                break;
            case 1:
                incomingLabel = "待结算收益";
                break;
            case 2:
                incomingLabel = "已结算收益";
                break;
        }
        if (incomingLabel != null) {
            tvIncomingType.setText(incomingLabel);
        }

        tvIncoming.setText(getResources().getString(R.string.RMB) + toTalIncoming);
    }


    /**
     * Clears every tab first, so the helper for the clicked tab only needs to turn its own tab on;
     * tabType is set before onRefresh so that the refresh requests the new filter.
     */
    @OnClick({R.id.rl_all, R.id.rl_settled, R.id.rl_settlement})
    public void onViewClicked(View view) {
        allTabTextUnSelect();
        allTabPointGone();
        switch (view.getId()) {
            case R.id.rl_all:
                tabType = TAB_ALL;
                tabAllSelected();
                onRefresh();
                break;
            // The settled tab sends 2 and the settlement tab sends 1, matching the labels in
            // setIncoming.
            case R.id.rl_settled:

                tabType = TAB_ALREADY_SETTLEMENT;
                tabSettledSelected();
                onRefresh();
                break;
            case R.id.rl_settlement:
                tabType = TAB_WAIT_SETTLEMENT;
                tabSettlementSelected();
                onRefresh();
                break;
        }
    }

    /**
     * Like tabAllSelected but for the settled tab, setting tabType to 2.
     */
    private void tabSettledSelected() {
        this.tabType = TAB_ALREADY_SETTLEMENT;
        tvSettled.setSelected(true);
        pointSettled.setVisibility(View.VISIBLE);
        tvIncoming.setText("");


    }

    private void tabSettlementSelected() {
        this.tabType = TAB_WAIT_SETTLEMENT;
        tvSettlement.setSelected(true);
        pointSettlement.setVisibility(View.VISIBLE);
        tvIncoming.setText("");

    }

    /**
     * Only the progress view of a row is handled; if the row has no item, the progress screen
     * still opens, just without the "id" extra.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_progress:
                Bundle bundle = null;
                ListBean listBean = (ListBean) adapter.getItem(position);
                if (listBean != null) {
                    int id = listBean.id;
                    bundle = new Bundle();
                    bundle.putInt("id", id);
                }
                Intent intent = new Intent(this, IncomingProgressActivity.class);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                startActivity(intent);

                break;
        }

    }
}
