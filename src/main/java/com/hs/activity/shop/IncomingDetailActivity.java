/*
 * Shows a paged list of income records under three tabs (all, pending settlement, settled) plus a
 * header total for the selected tab. The tab index in tabType drives both the list query sent to
 * pagingIncoming and the total that setTvIncoming picks from a ShopFinanceBean. That bean is read
 * once from GlobalInfo in initView; if it is missing, getIncomingDeatil first fetches the totals,
 * stores them in GlobalInfo, and only then requests the page. A tab click clears every tab's
 * highlight, selects one, sets canClick to false, reloads the list and redraws the header.
 */
package com.hs.activity.shop;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.BaseSwipeRefreshActivity;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.shop.IncomingDetailAdapter;
import com.hs.base.GlobalInfo;
import com.hs.bean.shop.incoming.IncomingItemBean;
import com.hs.bean.shop.shopper.ShopFinanceBean;
import com.hs.service.IncomeWithdrawService;
import com.hs.service.ShopKeeperService;
import com.hs.service.listener.CommonResultListener;

/**
 * 收益明细
 */
public class IncomingDetailActivity extends BaseSwipeRefreshActivity<IncomingItemBean> {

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
     * 选项卡类型:0:所有，1：待结算，2：已结算
     */
    private int tabType = 0;
    private IncomeWithdrawService mIncomeWithdrawService;
    private ShopKeeperService mShopKeeperService;
    /**
     * Totals shared with other screens through GlobalInfo. The fetch callback's parameter shadows
     * this field, so a fetch writes only GlobalInfo and the field stays null; each later
     * getServerData call then fetches the totals again.
     */
    private ShopFinanceBean shopFinanceBean;

    @Override
    protected void showNoDataView() {
    }

    @Override
    protected void hideEmptyView() {

    }

    @Override
    protected void initView() {
        super.initView();
        allTabTextUnSelect();
        allTabPointGone();
        tabAllSelected();
        // Both services must exist before getServerData runs, because getIncomingDeatil
        // dereferences them without a null check.
        initService();
        shopFinanceBean = GlobalInfo.shopFinanceBean;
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

    private void tabAllSelected() {
        tabType = 0;
        tvAll.setSelected(true);
        pointAll.setVisibility(View.VISIBLE);
        // The settlement amount is hidden here and in tabSettledSelected; only
        // tabSettlementSelected shows it.
        tvSettlementAmount.setVisibility(View.GONE);
    }

    private void initService() {
        mIncomeWithdrawService = new IncomeWithdrawService(this);
        mShopKeeperService = new ShopKeeperService(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incoming_detail;
    }

    @Override
    protected int getTypeManager() {
        return LinearLayoutManager.VERTICAL;
    }

    @Override
    protected CommonAdapter createAdapter() {
        return new IncomingDetailAdapter(beanList);
    }

    @Override
    public void getServerData() {
        getIncomingDeatil();
    }

    /**
     * Both branches end in the same pagingIncoming call with the current page, page size and
     * tabType; the only difference is whether the totals must be loaded first.
     */
    private void getIncomingDeatil() {
        if (shopFinanceBean == null) {
            mShopKeeperService.getShopFinanceTotal(new CommonResultListener<ShopFinanceBean>() {
                @Override
                public void successHandle(ShopFinanceBean shopFinanceBean) {
                    // A null response returns before pagingIncoming, so no page is requested and
                    // the list stays as it was.
                    if (shopFinanceBean == null) {
                        return;
                    }
                    GlobalInfo.shopFinanceBean = shopFinanceBean;
                    setTvIncoming(shopFinanceBean, tabType);
                    mIncomeWithdrawService.pagingIncoming(
                            getCurrentPage(), getPageSize(), tabType, createResultListener());
                }
            });
        } else {
            setTvIncoming(shopFinanceBean, tabType);
            mIncomeWithdrawService.pagingIncoming(
                    getCurrentPage(), getPageSize(), tabType, createResultListener());
        }
    }

    @SuppressLint("SetTextI18n")
    private void setTvIncoming(ShopFinanceBean shopFinanceBean, int tabType) {
        if (shopFinanceBean == null) {
            return;
        }
        Double incoming = null;
        String incomingTypeText = null;
        switch (tabType) {
            case 0:
                incoming = shopFinanceBean.totalIncome;
                incomingTypeText = "总收益";
                break;
            case 1:
                incoming = shopFinanceBean.unsettleIncome;
                incomingTypeText = "待结算收益";
                break;
            case 2:
                incoming = shopFinanceBean.settleIncome;
                incomingTypeText = "已结算收益";
                break;
        }
        if (incomingTypeText != null) {
            tvIncomingType.setText(incomingTypeText);
        }
        if (incoming != null) {
            tvIncoming.setText(getResources().getString(R.string.RMB) + incoming);
        }
        // On the settled tab the amount text is cleared. The view is hidden only when its text
        // equals "0", so clearing it alone does not hide it.
        if (tabType == 2) {
            tvSettlementAmount.setText("");
        }
        if (tvSettlementAmount.getText().equals("0")) {
            tvSettlementAmount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @OnClick({R.id.rl_all, R.id.rl_settled, R.id.rl_settlement})
    public void onViewClicked(View view) {
        // canClick is set to false before every reload and never set back to true in this class,
        // so tab clicks are ignored until it is reset elsewhere.
        if (!canClick) {
            return;
        }
        allTabTextUnSelect();
        allTabPointGone();
        switch (view.getId()) {
            case R.id.rl_all:
                tabType = 0;
                tabAllSelected();
                canClick = false;
                // The list reload is started before the header is redrawn, and both read the
                // tabType that was just assigned.
                onRefresh();
                setTvIncoming(shopFinanceBean, tabType);
                break;
            case R.id.rl_settled:
                canClick = false;
                tabType = 2;
                tabSettledSelected();
                onRefresh();
                setTvIncoming(shopFinanceBean, tabType);
                break;
            case R.id.rl_settlement:
                canClick = false;
                tabType = 1;
                tabSettlementSelected();
                onRefresh();
                setTvIncoming(shopFinanceBean, tabType);
                break;
        }
    }

    private void tabSettledSelected() {
        tabType = 2;
        tvSettled.setSelected(true);
        pointSettled.setVisibility(View.VISIBLE);
        tvSettlementAmount.setVisibility(View.GONE);
    }

    /**
     * This is the only tab selector that shows the settlement amount view.
     */
    private void tabSettlementSelected() {
        tabType = 1;
        tvSettlement.setSelected(true);
        pointSettlement.setVisibility(View.VISIBLE);
        tvSettlementAmount.setVisibility(View.VISIBLE);
    }

}
