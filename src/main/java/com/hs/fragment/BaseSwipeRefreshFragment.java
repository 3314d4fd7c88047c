/*
 * Base for a paged list screen with pull-to-refresh and load-more. onRefresh resets to page 1 and
 * onLoadMoreRequested advances the page; both call the subclass's getServerData, which reads
 * getCurrentPage and getPageSize and feeds the listener from createResultListener. loadData stores
 * the page size, total pages and next-page flag from the PagingBean, replaces or appends the rows,
 * and enables load-more only while a next page exists. When getScrollView returns a
 * NestedScrollView, load-more is further gated by a scroll listener that sets isScroll near the
 * bottom.
 */
package com.hs.fragment;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.base.Viewable;
import com.hs.common.paging.PagingBean;
import com.hs.service.listener.CommonResultListener;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Response;

/**
 * Des : 需要下拉刷新和上拉加载，Fragment基类
 */
public abstract class BaseSwipeRefreshFragment<T> extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    protected static final int LIST_MANAGER = 1;

    protected static final int GRID_MANAGER = 2;

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    @BindView(R.id.rv_more)
    RecyclerView rvMore;

    protected View headView;

    protected CommonAdapter commonAdapter;

    protected List<T> beanList;

    protected RecyclerView.LayoutManager mManager;

    /**
     * 1-based page number: onRefresh resets it to 1, onLoadMoreRequested adds 1 before requesting,
     * and a failed load-more subtracts it back.
     */
    private Integer currentPage = 1;

    /**
     * Starts at 10 and is replaced by the server's showCount after each non-empty page.
     */
    private Integer pageSize = 10;

    protected boolean isLoadMore = false;

    private int totalPage = 0;

    /**
     * Set by the NestedScrollView listener when the user nears the bottom, and consumed by
     * loadData.
     */
    protected boolean isScroll = false;

    protected boolean hasNextPage = false;

    protected boolean canClick = false;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    private Viewable targetContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement Viewable or this cast throws; the layout managers take their
        // context from it.
        targetContext = (Viewable) context;
    }

    @Override
    protected void initView() {
        super.initView();

        headView = getHeadView();

        mManager = getLayoutManagerByType(getTypeManager()); //获取布局管理器类型

        // The two hooks run around setLayoutManager only in NestedScrollView mode.
        if (isNestedScrollView()) {
            beforeSetManager();
        }

        rvMore.setLayoutManager(mManager);

        if (isNestedScrollView()) {

            afterSetManager();

        }

        beanList = new ArrayList<>();

        commonAdapter = createAdapter();

        if (commonAdapter == null) {
            return;
        }

        commonAdapter.setOnLoadMoreListener(this, rvMore); //加载更多监听器

        //如果有头部布局则添加头部布局
        if (headView != null) {
            initHeadView();

            commonAdapter.setHeaderViewAsFlow(false);

            commonAdapter.addHeaderView(headView);
        }

        if (rvMore == null) {
            return;
        }

        rvMore.setAdapter(commonAdapter);

        if (srlRefresh == null) {
            return;
        }

        srlRefresh.setRefreshing(true);

        nestScrollViewHandle();

    }

    /**
     * 获取头部布局
     */
    protected View getHeadView(){
        return headView;
    }


    /**
     * 获取布局管理器
     */
    private RecyclerView.LayoutManager getLayoutManagerByType(int type){

        if (type == LIST_MANAGER){

            mManager = new LinearLayoutManager(targetContext.getTargetActivity());

            ((LinearLayoutManager) mManager).setOrientation(LinearLayoutManager.VERTICAL);

        }else if(type == GRID_MANAGER){

            mManager = new GridLayoutManager(targetContext.getTargetActivity(),spanCount());
        }

        return mManager;
    }

    //list面板
    protected abstract int getTypeManager();

    //grid面板
    protected int spanCount(){
        return 2;
    }

    //加载动画
    private int getAnimationType(){
        return new Random().nextInt(5) +1;
    }

    protected void initHeadView(){}

    @Override
    protected void initListener() {
        super.initListener();
        commonAdapter.setOnItemChildClickListener(this);
        srlRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onLoadMoreRequested() {
        isLoadMore = true;
        // Example: after page 1 is shown, a load-more request sets currentPage to 2 and fetches
        // that page; if it fails, loadFail puts it back to 1.
        currentPage++;
        showLoadingDialog();
        getServerData();
    }

    @Override
    public void onRefresh() {
        isLoadMore = false;
        isScroll = false;
        currentPage = 1;
        // Existing rows are cleared from the adapter's own list, so the screen empties while page
        // 1 loads.
        commonAdapter.setEnableLoadMore(false);
        if (null != commonAdapter){
            commonAdapter.getData().clear();
            commonAdapter.notifyDataSetChanged();
        }
        showLoadingDialog();
        getServerData();
    }

    @Override
    protected void initData() {
        super.initData();
        onRefresh();
    }

    /**
     * 创建适配器
     */
    protected abstract CommonAdapter createAdapter();

    /**
     * 数据返回回调
     */
    protected CommonResultListener<PagingBean<T>> createResultListener(){

        return new CommonResultListener<PagingBean<T>>(this) {

            @Override
            public void successHandle(PagingBean<T> pagingBean) {
                // canClick becomes true after any response: success, error or failure.
                canClick = true;
                loadData(pagingBean);
                dataLoadFinish();
                Log.i("-----",new Gson().toJson(pagingBean == null ? null : pagingBean.list));
            }

            @Override
            public void errorHandle(Response response, Exception ex) {
                super.errorHandle(response, ex);
                canClick = true;
                dataLoadFinish();
            }

            @Override
            public void failHandle(String errorCode, String msg) {
                super.failHandle(errorCode, msg);
                canClick = true;
                loadFail(isLoadMore);
                dataLoadFinish();
            }
        };

    }

    private void loadFail(boolean isLoadMore) {
        if (!isLoadMore) {
            commonAdapter.setEnableLoadMore(true);
            srlRefresh.setRefreshing(false);
        } else {
            // Undoing the increment lets the next load-more request ask for the same page again.
            currentPage--;
            commonAdapter.loadMoreFail();
        }

    }

    private void loadData(PagingBean<T> pagingBean) {

        if (null == pagingBean) {
            loadEmpty(isLoadMore);
            dataLoadFinish();
            return;
        }

        List<T> list = pagingBean.list;

        // A null page or an empty list is treated as no data: on refresh the no-data view shows,
        // and on load-more the footer is completed.
        if (null == list || list.size() == 0) {
            loadEmpty(isLoadMore);
            dataLoadFinish();
            return;
        }

        hideEmptyView();//有数据刷新UI结构

        pageSize = pagingBean.showCount;

        totalPage = pagingBean.totalPage;

        hasNextPage = pagingBean.hasNext();

        // On refresh the adapter is cleared before adding, so page 1 replaces the old rows; on
        // load-more the rows are appended.
        if (!isLoadMore) {
            commonAdapter.clear();
        }

        if (srlRefresh != null) {
            srlRefresh.setRefreshing(false);
        }

        commonAdapter.addData(list);

        // The footer is reset before load-more is switched on or off below.
        commonAdapter.loadMoreComplete();

        // Without a NestedScrollView, load-more is on exactly when another page exists. Inside
        // one, it is turned on only if the user has already scrolled near the bottom since the
        // last load, and isScroll is then cleared; otherwise it stays off until the scroll
        // listener enables it.
        if (!isNestedScrollView()) {
            commonAdapter.setEnableLoadMore(hasNextPage);
        } else {
            //NestedScrollView特判
            if (isScroll) {
                commonAdapter.setEnableLoadMore(hasNextPage);

                isScroll = false;

            } else {
                commonAdapter.setEnableLoadMore(false);
            }

        }

        // When the server reports no further page, the adapter is told the list has ended.
        if (!hasNextPage) {
            commonAdapter.loadMoreEnd(true);
        }


    }

    /**
     * 表示数据请求加载完毕
     */
    protected void dataLoadFinish() {
        WaitDialog.dismiss();
    }

    /**
     * 获取网络数据
     */
    protected abstract void getServerData();

    /**
     * 隐藏空布局
     */
    protected abstract void hideEmptyView();


    /**
     * 展示没有数据结构设计
     */
    protected abstract void showNoDataView();

    private void loadEmpty(boolean isLoadMore) {
        if (!isLoadMore) {//如果是刷新
            showNoDataView();
            // An empty refresh still turns load-more back on, since onRefresh switched it off.
            commonAdapter.setEnableLoadMore(true);
            if (srlRefresh != null) {
                srlRefresh.setRefreshing(false);
            }
        } else {
            commonAdapter.loadMoreComplete();
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_swip_refresh;
    }

    //NestedScrollView嵌套逻辑处理

    protected void beforeSetManager() {

    }

    protected void afterSetManager() {

    }

    protected boolean isNestedScrollView() {
        // NestedScrollView mode is on exactly when a subclass overrides getScrollView to return a
        // view.
        return null != getScrollView();
    }

    protected NestedScrollView getScrollView() {
        return null;
    }

    /**
     * Registers a listener on the scroll view's tree observer, then starts with load-more off;
     * from then on the listener decides when to enable it.
     */
    protected void nestScrollViewHandle() {

        if (!isNestedScrollView()) {
            return;
        }

        final NestedScrollView scrollView = getScrollView();

        if (null == scrollView) {
            return;
        }
        //钩上滑动事件
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {

                View view = scrollView.getChildAt(0);
                // Near the bottom means within 100 px: with a child 2000 tall, a view 700 tall and
                // scrollY 1200, 1200 + 700 + 100 = 2000 reaches the child's height.
                if (null != view && view.getMeasuredHeight() <= scrollView.getScrollY() + scrollView.getHeight() + 100) {
                    isScroll = true;
                    // If another page exists, load-more is enabled at once and the flag is
                    // cleared; otherwise isScroll stays set, so the next loadData applies
                    // hasNextPage.
                    if (hasNextPage) {
                        commonAdapter.setEnableLoadMore(true);
                        isScroll = false;
                    }
                }
            }
        });

        commonAdapter.setEnableLoadMore(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any wait dialog still showing when the fragment is destroyed.
        WaitDialog.dismiss();
    }

    private void showLoadingDialog() {
    }
}
