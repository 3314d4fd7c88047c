/*
 * Shows a pull-to-refresh list of markets under a two-tab bar, with data loaded page by page
 * through the inherited refresh flow. tabType is the shared state: showTab sets it and updates the
 * tab highlights, and getServerData reads it to tell the adapter the type and to pick the hot-sale
 * or preheat request. Switching tabs cancels the adapter's timers before calling onRefresh. The
 * adapter reports countdown text back through friendlyHint, and item clicks open MarketActivity.
 */
package com.hs.fragment.market;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.market.MarketActivity;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.market.HotNoticeAdapter;
import com.hs.bean.market.MarketBaseBean;
import com.hs.fragment.BaseSwipeRefreshFragment;
import com.hs.service.MarketService;

/**
 * 专场（旧版，已由 NewMarketFragment 取代）：吸顶的"热卖中 / 即将开展"切换栏和对应的专场分页列表
 */
public class MarketFragment extends BaseSwipeRefreshFragment<MarketBaseBean> implements HotNoticeAdapter.TimeFriendlyHintListener {

    /**
     * 与 HotNoticeAdapter 的类型一致：1 热卖中，2 即将开展
     */
    private static final int TAB_HOT = 1;
    private static final int TAB_TRAILER = 2;

    @BindView(R.id.nsv_scroll)
    NestedScrollView nsvScroll;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.tv_suspension_hot)
    TextView tvSuspensionHot;
    @BindView(R.id.point_suspension_hot)
    View pointSuspensionHot;
    @BindView(R.id.tv_suspension_trailer)
    TextView tvSuspensionTrailer;
    @BindView(R.id.point_suspension_trailer)
    View pointSuspensionTrailer;
    @BindView(R.id.ll_suspension_tab)
    LinearLayout llSuspensionTab;
    @BindView(R.id.rv_more)
    RecyclerView rvMore;

    /**
     * Starts on the hot-sale tab; only showTab changes it.
     */
    private int tabType = TAB_HOT;
    private MarketService mMarketService;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market;
    }

    @Override
    protected void initView() {
        // Runs first; the cast below needs commonAdapter to already hold the HotNoticeAdapter that
        // createAdapter returns.
        super.initView();
        mMarketService = new MarketService(this);
        ((HotNoticeAdapter) commonAdapter).setTimeFriendlyHintListener(this);
        // Sets tabType and the highlights here, so requests made afterwards use the hot-sale tab.
        showTab(TAB_HOT);
    }

    @Override
    protected NestedScrollView getScrollView() {
        return nsvScroll;
    }

    /**
     * 列表在 NestedScrollView 里，由外层滚动
     */
    @Override
    protected void afterSetManager() {
        rvMore.setNestedScrollingEnabled(false);
    }

    @Override
    protected int getTypeManager() {
        return LIST_MANAGER;
    }

    @Override
    protected CommonAdapter createAdapter() {
        return new HotNoticeAdapter(beanList);
    }

    @Override
    protected void getServerData() {
        ((HotNoticeAdapter) commonAdapter).setTabType(tabType);
        // The adapter learns the tab type before the request; any type other than TAB_HOT requests
        // the preheat list, and both requests use the current page and page size from the base
        // class.
        if (tabType == TAB_HOT) {
            mMarketService.pagingHotSaleMarket(getCurrentPage(), getPageSize(), createResultListener());
        } else {
            mMarketService.pagingPreheatMarket(getCurrentPage(), getPageSize(), createResultListener());
        }
    }

    @OnClick({R.id.rl_suspension_hot, R.id.rl_suspension_trailer})
    public void onViewClicked(View view) {
        // 上一页请求返回前不切换
        if (!canClick) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_suspension_hot:
                showTab(TAB_HOT);
                break;
            case R.id.rl_suspension_trailer:
                showTab(TAB_TRAILER);
                break;
            // Unknown ids return without touching the timers or reloading.
            default:
                return;
        }
        ((HotNoticeAdapter) commonAdapter).cancelAllTimers();
        // The running countdowns of the old rows are cancelled just before this, so none keep
        // writing into the reloaded list.
        onRefresh();
    }

    private void showTab(int type) {
        tabType = type;
        // Exactly one tab text is selected and only its indicator dot is visible; the other dot is
        // GONE.
        tvSuspensionHot.setSelected(type == TAB_HOT);
        pointSuspensionHot.setVisibility(type == TAB_HOT ? View.VISIBLE : View.GONE);
        tvSuspensionTrailer.setSelected(type == TAB_TRAILER);
        pointSuspensionTrailer.setVisibility(type == TAB_TRAILER ? View.VISIBLE : View.GONE);
    }

    /**
     * 即将开展的倒计时
     */
    @Override
    public void friendlyHint(String content, View targetView) {
        ((TextView) targetView).setText(content);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only clicks on the ll_market child open a market; other child views are ignored.
        if (view.getId() != R.id.ll_market) {
            return;
        }
        MarketBaseBean bean = (MarketBaseBean) adapter.getData().get(position);
        // Rows without an exhibitionId are skipped; the id is sent as a String extra named "id".
        if (bean.exhibitionId == null) {
            return;
        }
        Intent intent = new Intent(getTargetActivity(), MarketActivity.class);
        intent.putExtra("id", String.valueOf(bean.exhibitionId));
        startActivity(intent);
    }

    /**
     * Overridden with an empty body, so no empty-state view is shown or hidden for this screen.
     */
    @Override
    protected void hideEmptyView() {
    }

    @Override
    protected void showNoDataView() {
    }

    @Override
    public void onDestroy() {
        // The adapter's timers are cancelled after super.onDestroy so no countdown keeps running
        // for the destroyed fragment.
        super.onDestroy();
        ((HotNoticeAdapter) commonAdapter).cancelAllTimers();
    }
}
