/*
 * Shows a paged list in a RecyclerView inside a SwipeRefreshLayout, with the layout manager,
 * adapter and data fetch supplied by subclasses. Setup builds the manager and adapter and may add
 * a header. initData then calls onRefresh, which resets to page 1 and calls getServerData.
 * Pull-to-refresh and the adapter's load-more callback both lead to getServerData. Results come
 * back through the listener from createResultListener into loadData or the failure paths, and
 * isLoadMore decides whether rows are replaced or appended and whether currentPage is stepped
 * back. When the layout holds a view with id ssv_scroll, load-more is enabled by scrolling near
 * the bottom.
 */
package com.hs.activity;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.common.paging.PagingBean;
import com.hs.service.listener.CommonResultListener;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Response;

public abstract class BaseSwipeRefreshActivity<T> extends BaseActivity
        implements BaseQuickAdapter.OnItemChildClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Values a subclass returns from getTypeManager; any other value leaves mManager as it was in
     * getLayoutManagerByType.
     */
    protected static final int LIST_MANAGER = 1;
    protected static final int GRID_MANAGER = 2;

    @BindView(R.id.srl_refresh)
    protected SwipeRefreshLayout srlRefresh;

    @BindView(R.id.rv_more)
    protected RecyclerView rvMore;

    protected CommonAdapter commonAdapter;
    protected List<T> beanList;

    /**
     * One-based page number: onRefresh resets it to 1 and load-more raises it before fetching.
     */
    protected Integer currentPage = 1;
    /**
     * Overwritten by the server's showCount on every non-empty page.
     */
    protected Integer pageSize = 10;

    protected RecyclerView.LayoutManager mManager;
    protected View headView;

    /**
     * True while the pending request is a load-more page rather than a refresh; it decides whether
     * rows are appended and whether currentPage is stepped back on failure.
     */
    protected boolean isLoadMore = true;
    /**
     * Set when the nested scroll view nears its bottom while no next page is known, so the next
     * non-empty page can enable load-more and then clear it.
     */
    protected boolean isScroll = false;
    protected boolean hasNextPage = false;

    /**
     * Starts false and is set true by every response path of the listener.
     */
    protected boolean canClick = false;

    /**
     * 获取当前页
     */
    public Integer getCurrentPage() {
        return currentPage;
    }

    /**
     * 获取每页大小
     */
    public Integer getPageSize() {
        return pageSize;
    }

    @Override
    protected void initView() {
        super.initView();
        // By default this returns the field itself, so a header is added only if a subclass
        // overrides getHeadView or sets headView first.
        headView = getHeadView();
        mManager = getLayoutManagerByType(getTypeManager());
        if (getTypeManager() == GRID_MANAGER) {
            addGridDividerItemDecoration();
        }

        // The before and after hooks run only when ssv_scroll exists, and they wrap the first
        // setLayoutManager call.
        if (isNestedScrollView()) {
            beforeSetManager();
        }
        rvMore.setLayoutManager(mManager);

        if (isNestedScrollView()) {
            afterSetManager();
        }

        rvMore.setLayoutManager(getLayoutManagerByType(getTypeManager()));
        beanList = new ArrayList<>();
        commonAdapter = createAdapter();
        commonAdapter.setOnLoadMoreListener(this, rvMore);
        // Load-more starts off; loadData or the scroll listener turns it on once a page reports
        // that more exist.
        commonAdapter.setEnableLoadMore(false);
        if (headView != null) {
            initHeadView();
            commonAdapter.setHeaderViewAsFlow(false);
            commonAdapter.addHeaderView(headView);
        }
        rvMore.setAdapter(commonAdapter);
        // Shows the spinner for the first load, which initData starts through onRefresh.
        srlRefresh.setRefreshing(true);
    }

    protected View getHeadView() {
        return this.headView;
    }

    /**
     * 在列表上方添加view
     */
    protected void initHeadView() {
    }

    /**
     * 根据布局方式，获取不同的recyclerview布局
     *
     * @param typeId 布局类型
     * @return 布局管理器
     */
    private RecyclerView.LayoutManager getLayoutManagerByType(int typeId) {
        // Stores the new manager in mManager as well as returning it; a grid gets spanCount
        // columns, 2 unless overridden.
        if (typeId == LIST_MANAGER) {
            mManager = new LinearLayoutManager(this);
            ((LinearLayoutManager) mManager).setOrientation(LinearLayoutManager.VERTICAL);
        } else if (typeId == GRID_MANAGER) {
            mManager = new GridLayoutManager(this, spanCount());
        }
        return mManager;
    }

    /**
     * GridLayout的跨度，默认列数
     */
    protected int spanCount() {
        return 2;
    }

    /**
     * 获取随机的动画
     *
     * @return 动画类型
     */
    private int getAnimationType() {
        // nextInt(5) yields 0 to 4, so the result is 1 to 5.
        return new Random().nextInt(5) + 1;
    }

    /**
     * 设置GridLayout的分割线
     */
    public void addGridDividerItemDecoration() {
    }

    @Override
    protected void initListener() {
        super.initListener();
        commonAdapter.setOnItemChildClickListener(this);

        srlRefresh.setOnRefreshListener(this);

        // commonAdapter must already exist here, because the scroll hook disables load-more on it.
        nestScrollViewHandle();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request and is rolled back on failure.
        isLoadMore = true;
        currentPage++;
        showLoadingDialog();
        getServerData();
    }

    @Override
    public void onRefresh() {
        // Clears the rows right away and turns load-more off until the new first page decides
        // whether more exist.
        this.isLoadMore = false;
        this.isScroll = false;
        this.currentPage = 1;
        commonAdapter.setEnableLoadMore(false);
        if (null != commonAdapter) {
            commonAdapter.getData().clear();
            commonAdapter.notifyDataSetChanged();
        }
        showLoadingDialog();
        getServerData();
    }

    /**
     * <p>获取服务器端数据</p>
     */
    protected abstract void getServerData();

    @Override
    protected void initData() {
        super.initData();
        onRefresh();
    }

    /**
     * 网络请求监听
     *
     * @return 网络结果监听
     */
    protected CommonResultListener<PagingBean<T>> createResultListener() {
        // Every path sets canClick and ends with dataLoadFinish.
        return new CommonResultListener<PagingBean<T>>(this) {
            @Override
            public void successHandle(PagingBean<T> bean) {
                canClick = true;
                loadData(bean);
                dataLoadFinish();
            }

            @Override
            public void errorHandle(Response response, Exception e) {
                super.errorHandle(response, e);
                canClick = true;
                if (isLoadMore) {
                    // Steps the page back for load-more, but leaves the spinner and the adapter's
                    // failure state alone, unlike failHandle.
                    currentPage--;
                }
                dataLoadFinish();
            }

            @Override
            public void failHandle(String code, String desc) {
                super.failHandle(code, desc);
                canClick = true;
                loadFail(isLoadMore);
                dataLoadFinish();
            }
        };
    }

    /**
     * 获取数据失败
     *
     * @param isLoadMore true 正在加载更多 false 下拉刷新
     */
    private void loadFail(boolean isLoadMore) {
        // A failed refresh re-enables load-more and stops the spinner; a failed load-more steps
        // the page back (page 3 returns to 2, so the next attempt asks for 3 again) and shows the
        // adapter's load-more failure state.
        if (!isLoadMore) {
            commonAdapter.setEnableLoadMore(true);
            srlRefresh.setRefreshing(false);
        } else {
            currentPage--;
            commonAdapter.loadMoreFail();
        }
    }

    /**
     * 加载数据
     *
     * @param bean 分页信息
     */
    protected void loadData(PagingBean<T> bean) {
        // A null page or an empty list goes to loadEmpty without changing pageSize or hasNextPage.
        if (null == bean) {
            loadEmpty(isLoadMore);
            dataLoadFinish();
            return;
        }
        List<T> data = bean.list;
        if (null == data || 0 == data.size()) {
            loadEmpty(isLoadMore);
            dataLoadFinish();
            return;
        }
        hideEmptyView();
        pageSize = bean.showCount;
        hasNextPage = bean.hasNext();
        // A refresh replaces the existing rows; load-more appends to them.
        if (!isLoadMore) {
            commonAdapter.clear();
        }
        if (srlRefresh != null) {
            srlRefresh.setRefreshing(false);
        }
        beforeAddData(data);
        commonAdapter.addData(data);
        commonAdapter.loadMoreComplete();
        // Without a nested scroll view, load-more follows hasNextPage directly; inside one, it is
        // enabled now only if the user already scrolled to the bottom, otherwise the scroll
        // listener enables it later.
        if (!isNestedScrollView()) {
            commonAdapter.setEnableLoadMore(hasNextPage);
        } else {
            if (isScroll) {
                commonAdapter.setEnableLoadMore(hasNextPage);
                isScroll = false;
            } else {
                commonAdapter.setEnableLoadMore(false);
            }
        }
        // Tells the adapter that no further pages exist, so it stops asking for load-more.
        if (!hasNextPage) {
            commonAdapter.loadMoreEnd(true);
        }
        refreshFinish();
    }

    /**
     * 添加数据之前操作
     *
     * @param data 数据
     */
    protected void beforeAddData(List data) {
    }

    /**
     * 设置布局管理器之前操作
     */
    protected void beforeSetManager() {
    }

    /**
     * 设置布局管理器之后操作
     */
    protected void afterSetManager() {
    }


    /**
     * 加载刷新后操作
     */
    protected void refreshFinish() {
    }

    /**
     * 创建Adapter
     *
     * @return Adapter  类型
     */
    protected abstract CommonAdapter createAdapter();

    /**
     * 布局
     *
     * @return 布局样式
     */
    protected abstract int getTypeManager();

    /**
     * 数据加载结束
     */
    protected void dataLoadFinish() {
        commonAdapter.loadMoreComplete();
    }

    /**
     * 数据为空
     *
     * @param isLoadMore true 加载更多 false 刷新
     */
    private void loadEmpty(boolean isLoadMore) {
        // An empty refresh shows the no-data view and stops the spinner; an empty load-more page
        // only completes the load-more state, leaving currentPage advanced and hasNextPage
        // unchanged.
        if (!isLoadMore) {
            showNoDataView();
            commonAdapter.setEnableLoadMore(true);
            srlRefresh.setRefreshing(false);
        } else {
            commonAdapter.loadMoreComplete();
        }
    }

    /**
     * 显示空数据提示语
     */
    protected abstract void showNoDataView();

    /**
     * 由子类去实现空数据的处理布局
     */
    protected abstract void hideEmptyView();


    /**
     * 是否是嵌套布局
     *
     * @return true 外部布局
     */
    protected boolean isNestedScrollView() {
        // Looks up ssv_scroll on every call; its presence alone switches on nested mode, even when
        // it is not a NestedScrollView.
        View v = findViewById(R.id.ssv_scroll);
        return v != null;
    }


    private void showLoadingDialog() {
    }

    /**
     * 处理滚动事件
     */
    protected void nestScrollViewHandle() {
        if (!isNestedScrollView()) {
            return;
        }
        View v = findViewById(R.id.ssv_scroll);
        if (!(v instanceof NestedScrollView)) {
            return;
        }

        ((NestedScrollView) v).setOnScrollChangeListener(
                new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v,
                                               int scrollX, int scrollY,
                                               int oldScrollX, int oldScrollY) {
                        View content = v.getChildAt(0);
                        if (content != null) {
                            // Fires when the content bottom is within 100 px of the viewport
                            // bottom, e.g. content height 2000, scrollY 1250 and height 700 give
                            // 2050, which is at least 2000.
                            if (content.getMeasuredHeight() <= v.getScrollY() + v.getHeight() + 100) {
                                isScroll = true;
                                // With a next page, load-more is enabled at once; otherwise
                                // isScroll stays set so that loadData can enable it for the next
                                // page.
                                if (hasNextPage) {
                                    commonAdapter.setEnableLoadMore(true);
                                    isScroll = false;
                                }
                            }
                        }
                    }
                });
        // In nested mode load-more stays off until the scroll condition is met.
        commonAdapter.setEnableLoadMore(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any WaitDialog still showing so none stays open after the screen is gone.
        WaitDialog.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_swip_refresh;
    }
}
