/*
 * Base activity that lists server data in a RecyclerView with pull-to-refresh and paged load-more.
 * initView builds the layout manager, the adapter and an optional header, and initListener then
 * hooks the adapter and the refresh layout to this class, so it needs the adapter initView
 * created. initData starts with onRefresh, which clears state and calls the subclass's
 * getServerData. Subclasses pass createResultListener's listener to their request, and the
 * isLoadMore flag decides whether results replace or extend the list.
 */
package com.hs.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.service.listener.CommonResultListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 描述:处理刷新的activity封装
 *
 *
 */
public abstract class BaseRefreshActivity<T> extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Values getTypeManager returns to choose a vertical list or a grid layout.
     */
    protected static final int LIST_MANAGER = 0x01;
    protected static final int GRID_MANAGER = 0x02;

    @BindView(R.id.rv_more)
    RecyclerView rvMore;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    /**
     * False means the current request is a refresh and true means a page load. This class only
     * ever sets it back to false, in onRefresh.
     */
    protected boolean isLoadMore = false;
    /**
     * Cleared on each refresh, but loadData gives results straight to the adapter and never adds
     * them here.
     */
    protected List<T> beanList;
    protected CommonAdapter commonAdapter;
    private RecyclerView.LayoutManager mManager;
    protected View headView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_swip_refresh;
    }

    @Override
    protected void initView() {
        super.initView();
        // The default getHeadView returns this same field, which is still null here, so there is a
        // header only when a subclass overrides it.
        headView = getHeadView();
        rvMore.setLayoutManager(getLayoutManagerByType(getTypeManager()));
        beanList = new ArrayList<>();
        commonAdapter = createAdapter();
        // With false, the load animation plays every time an item appears, not only the first
        // time.
        commonAdapter.isFirstOnly(false);
        commonAdapter.openLoadAnimation(getAnimationType());
        rvMore.setAdapter(commonAdapter);
        if (headView != null) {
            initHeadView();
            commonAdapter.addHeaderView(headView);
        }
        // Shows the spinner at once, because initData starts a refresh right away.
        srlRefresh.setRefreshing(true);
    }

    /**
     * 根据不同的类型获取布局控制器
     *
     * @param deviation 类型
     * @return 布局控制器
     */
    private RecyclerView.LayoutManager getLayoutManagerByType(int deviation) {
        // Any other value leaves mManager null on the first call, so the RecyclerView gets a null
        // layout manager.
        switch (deviation) {
            case LIST_MANAGER:
                mManager = new LinearLayoutManager(getTargetActivity());
                ((LinearLayoutManager) mManager).setOrientation(RecyclerView.VERTICAL);
                break;

            case GRID_MANAGER:
                mManager = new GridLayoutManager(getTargetActivity(), spanCount());
                break;
        }

        return mManager;
    }

    @Override
    protected void initListener() {
        super.initListener();
        commonAdapter.setOnItemChildClickListener(this);
        srlRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        isLoadMore = false;
        // Stops a page load from starting while the list is being replaced. loadData, loadEmpty or
        // loadFail turns it back on.
        commonAdapter.setEnableLoadMore(false);
        if (beanList == null) beanList = new ArrayList<>();
        beanList.clear();

        commonAdapter.notifyDataSetChanged();
        getServerData();
    }

    @Override
    protected void initData() {
        super.initData();
        onRefresh();
    }

    private int getAnimationType() {
        // nextInt(5) gives 0 to 4, so the result is 1 to 5: for example 0 gives 1 and 4 gives 5.
        return new Random().nextInt(5 - 1 + 1) + 1;
    }

    protected CommonResultListener<List<T>> createResultListener() {

        return new CommonResultListener<List<T>>(this) {
            @Override
            public void successHandle(List<T> result) {
                loadData(isLoadMore, result);
            }

            @Override
            public void failHandle(String code, String message) {
                // Runs the listener's own failure handling before the list UI is reset.
                super.failHandle(code, message);
                loadFail(isLoadMore);
            }
        };
    }

    /**
     * A failed refresh stops the spinner and turns load-more back on, while a failed page load
     * marks the adapter's footer as failed.
     */
    private void loadFail(boolean isLoadMore) {
        if (!isLoadMore) {
            commonAdapter.setEnableLoadMore(true);
            srlRefresh.setRefreshing(false);
        } else {
            commonAdapter.loadMoreFail();
        }
    }

    public void loadData(boolean isLoadMore, List<T> list) {
        // Null and empty results are both treated as having no data.
        if (list == null || list.size() == 0) {
            loadEmpty(isLoadMore);
            return;
        }

        hideEmptyView();

        final int size = list.size();

        if (!isLoadMore) {  // 下拉刷新
            commonAdapter.setNewData(list);
            commonAdapter.setEnableLoadMore(true);
            srlRefresh.setRefreshing(false);
        } else {
            if (size > 0) { // 上拉加载
                commonAdapter.addData(list);
            }
        }
    }

    /**
     * An empty refresh shows the placeholder view, while an empty page just ends load-more with
     * loadMoreComplete.
     */
    private void loadEmpty(boolean isLoadMore) {
        if (!isLoadMore) {
            showNoDataView();
            commonAdapter.setEnableLoadMore(true);
            srlRefresh.setRefreshing(false);
        } else {
            commonAdapter.loadMoreComplete();
        }
    }

    /**
     * 显示空界面
     */
    protected abstract void showNoDataView();

    /**
     * 隐藏空界面
     */
    protected abstract void hideEmptyView();

    /**
     * 创建adapter
     *
     * @return adapter
     */
    protected abstract CommonAdapter createAdapter();

    /**
     * 获取布局控制器的类型
     *
     * @return 布局控制器的类型
     */
    protected abstract int getTypeManager();

    /**
     * 获取数据
     */
    protected abstract void getServerData();

    /**
     * 跨度
     *
     * @return 跨度
     */
    protected int spanCount() {
        // Default column count when GRID_MANAGER is chosen.
        return 2;
    }

    /**
     * 获取 HeadView
     *
     * @return HeadView
     */
    protected View getHeadView() {
        return headView;
    }

    /**
     * 初始化HeadView
     */
    protected void initHeadView() {
    }

}
