/*
 * Base for a non-paged list screen with pull-to-refresh: initView builds the RecyclerView layout
 * manager, adapter and optional header, initListener wires item-child clicks and refresh, and
 * initData starts the first refresh. onRefresh clears the list and calls the subclass's
 * getServerData, which is expected to feed the listener from createResultListener. Its callbacks
 * route the result to loadData or loadFail, which replace the adapter's data, append it or show
 * the empty view, and then stop the spinner. isLoadMore, shared by these steps, picks between
 * replacing and appending.
 */
package com.hs.fragment;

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
import com.kongzue.dialog.v3.WaitDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Response;

public abstract class BaseRefreshFragment<T> extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Values returned by getTypeManager; any other value leaves no layout manager set.
     */
    protected static final int LIST_MANAGER = 1;

    protected static final int GRID_MANAGER = 2;

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    @BindView(R.id.rv_more)
    RecyclerView rvMore;

    private RecyclerView.LayoutManager mManager;

    protected View headView;

    protected List<T> beanList;

    protected CommonAdapter commonAdapter;

    protected boolean isLoadMore = false;

    @Override
    protected void initView() {
        super.initView();

        headView = getHeadView();

        rvMore.setLayoutManager(getLayoutManagerByType(getTypeManager()));

        beanList = new ArrayList<>();

        commonAdapter = createAdapter();

        commonAdapter.isFirstOnly(firstOnly());

        // getAnimationType picks a random animation for each fragment instance unless a subclass
        // overrides it.
        commonAdapter.openLoadAnimation(getAnimationType()); //设置加载动画

        rvMore.setAdapter(commonAdapter);

        //如果有头部布局则添加头部布局
        if (headView != null) {
            initHeadView(); //头部布局初始化
            commonAdapter.addHeaderView(headView);
        }
        // The spinner shows from the start because initData triggers a refresh right away;
        // loadData, loadEmpty or loadFail stops it.
        srlRefresh.setRefreshing(true);
    }

    /**
     * 获取头部布局
     */
    protected View getHeadView(){
        return headView;
    }

    //获取布局管理器

    private RecyclerView.LayoutManager getLayoutManagerByType(int type){

        if (type == LIST_MANAGER){

            mManager = new LinearLayoutManager(getTargetActivity());

            ((LinearLayoutManager) mManager).setOrientation(LinearLayoutManager.VERTICAL);

        }else if(type == GRID_MANAGER){

            mManager = new GridLayoutManager(getTargetActivity(),spanCount());
        }

        return mManager;
    }

    //list面板

    protected abstract int getTypeManager();

    //grid面板

    protected int spanCount(){

        return 2;
    }

    protected int getAnimationType(){
        // nextInt(5) gives 0 to 4, so the result is 1 to 5.
        return new Random().nextInt(5) +1;
    }

    /**
     * 设置条目是否单个展现动画
     */
    protected boolean firstOnly(){
        return false;
    }

    protected void initHeadView(){}

    @Override
    protected void initListener() {
        super.initListener();
        commonAdapter.setOnItemChildClickListener(this);
        srlRefresh.setOnRefreshListener(this);

    }

    @Override
    public void onRefresh() {
        isLoadMore = false;
        // Load-more stays off during a refresh; loadData, loadEmpty and loadFail switch it back on
        // for the refresh case.
        commonAdapter.setEnableLoadMore(false);
        if (null != beanList){
            beanList.clear();
        }
        if (null != commonAdapter){
            commonAdapter.notifyDataSetChanged();
        }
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
    protected CommonResultListener<List<T>> createResultListener() {
        return new CommonResultListener<List<T>>(this) {

            @Override
            public void successHandle(List<T> listData) {
                // isLoadMore is read when the response arrives, not when the request was made.
                loadData(isLoadMore, listData);
                dataLoadFinish();
            }

            @Override
            public void errorHandle(Response response, Exception ex) {
                super.errorHandle(response, ex);
                dataLoadFinish();
            }

            @Override
            public void failHandle(String errorCode, String msg) {
                super.failHandle(errorCode, msg);
                // Only the fail path resets the spinner or the load-more state; errorHandle just
                // closes the wait dialog.
                loadFail(isLoadMore);
                dataLoadFinish();
            }
        };
    }

    /**
     * 表示数据请求加载完毕
     */
    protected void dataLoadFinish() {
        WaitDialog.dismiss();
    }


    protected abstract void getServerData();


    protected abstract void hideEmptyView();

    protected abstract void showNoDataView();


    /**
     * On refresh, a failure re-enables load-more and stops the spinner; during load-more it shows
     * the adapter's load-more-failed state.
     */
    private void loadFail(boolean isLoadMore) {
        if (!isLoadMore) {
            commonAdapter.setEnableLoadMore(true);
            srlRefresh.setRefreshing(false);
        } else {
            commonAdapter.loadMoreFail();
        }

    }

    /**
     * 加载更多或数据更新
     */
    public void loadData(boolean isLoadMore, List<T> processResult) {
        // A null or empty result goes to loadEmpty: on refresh the subclass's no-data view is
        // shown, while on load-more the footer is just completed.
        if (processResult == null || processResult.size() == 0) {//结果为空或集合元素个数 <=0
            loadEmpty(isLoadMore);
            dataLoadFinish();
            return;
        }
        hideEmptyView();//有数据刷新UI结构
        int processSize = processResult.size();
        if (!isLoadMore) {//如果是刷新
            // A refresh replaces the adapter's data with this list; load-more appends to it.
            commonAdapter.setNewData(processResult);
            commonAdapter.setEnableLoadMore(true);
            srlRefresh.setRefreshing(false);
        } else {
            if (processSize > 0) {
                commonAdapter.addData(processResult);
            }
        }
        //数据加载成功画面处理
        dataLoadFinish();
    }

    private void loadEmpty(boolean isLoadMore) {
        if (!isLoadMore) {//如果是刷新
            showNoDataView();
            commonAdapter.setEnableLoadMore(true);
            srlRefresh.setRefreshing(false);
        } else {
            commonAdapter.loadMoreComplete();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_swip_refresh;
    }


}
