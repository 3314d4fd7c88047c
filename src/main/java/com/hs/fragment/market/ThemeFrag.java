/*
 * Shows a paged, lazily fetched list of NewMarketBean entries of one type in a RecyclerView, and
 * opens MarketActivity for a tapped item. initView builds an empty list and adapter, and the first
 * fetchData call requests page one. Each successful response appends to the same list and advances
 * mCurrentPage, which onLoadMoreRequested then uses for the next request. The refreshComplete and
 * isLoad flags keep fetchData from requesting the first page more than once.
 */
package com.hs.fragment.market;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.market.MarketActivity;
import com.hs.adapter.market.MarketCommonAdapter;
import com.hs.bean.market.NewMarketBean;
import com.hs.common.paging.PagingBean;
import com.hs.common.util.Logger;
import com.hs.fragment.BaseLazyLoadFragment;
import com.hs.service.MarketService;
import com.hs.service.listener.CommonResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@SuppressLint("ValidFragment")
public class ThemeFrag extends BaseLazyLoadFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.themeRecycler)
    RecyclerView themeRecycler;

    private List<NewMarketBean> newMarketList;
    private MarketService marketService;
    private MarketCommonAdapter commonAdapter;
    /**
     * Next page to request; it starts at 1 and goes up by one after each successful page.
     */
    private int mCurrentPage = 1;
    private int type;
    /**
     * Number of items asked for in each page request.
     */
    private int showCount = 3;//展示条数
    /**
     * Set as soon as the first request is sent, so repeated fetchData calls before its reply do
     * not send it again.
     */
    protected boolean refreshComplete;
    private boolean isLoad;
    @SuppressLint("ValidFragment")
    public ThemeFrag(int type) {
        this.type = type;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
         marketService = new MarketService(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mCurrentPage = 1;
        refreshComplete = false;
        isLoad = false;
        // Rebuilt here as well as in onAttach, with the counters reset, so a recreated view starts
        // again from page 1 with a fresh list.
        marketService = new MarketService(this);
        initRecycler();
        Logger.i("initView----------");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_market_theme;
    }

    private void initRecycler() {
        newMarketList = new ArrayList<>();
        commonAdapter = new MarketCommonAdapter(newMarketList);
        themeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        themeRecycler.setAdapter(commonAdapter);
        commonAdapter.setOnItemChildClickListener(this);
        // Load-more requests from this adapter come back to onLoadMoreRequested.
        commonAdapter.setOnLoadMoreListener(this, themeRecycler);
    }

    private void loadData(int currentPage, int showCount, int type) {
        Logger.i("currentPage----------" + currentPage);
        marketService.getMarketList(currentPage, showCount, type, new CommonResultListener<PagingBean<NewMarketBean>>() {
            @Override
            public void successHandle(PagingBean<NewMarketBean> paging) throws JSONException {
                // A null page or list leaves the page counter and list unchanged and ends load-more.
                if (paging == null || paging.list == null) {
                    commonAdapter.loadMoreEnd(true);
                    return;
                }
                // The list is shared with the adapter, so appending here and passing it back to
                // setNewData shows old and new items together; after two pages of 3, the list
                // holds 6 items and mCurrentPage is 3.
                newMarketList.addAll(paging.list);
                commonAdapter.setNewData(newMarketList);
                mCurrentPage++;
                commonAdapter.loadMoreComplete();
                // Load-more stays enabled only while the page reports a next page.
                commonAdapter.setEnableLoadMore(paging.hasNext());
                isLoad = true;
            }
        });

    }


    @Override
    public void onLoadMoreRequested() {
        loadData(mCurrentPage, showCount, type);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id;
        String name;
        // Reads the bean from the adapter's data at the clicked position and sends its id and name
        // to MarketActivity as string extras; a null name becomes the text "null".
        NewMarketBean bean = (NewMarketBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        id = bean.getId();
        name = bean.getName();
        bundle.putString("id", String.valueOf(id));
        bundle.putString("name", String.valueOf(name));
        Intent intent = new Intent(getTargetActivity(), MarketActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //这里请求数据(延迟加载)
    @Override
    protected void fetchData() {
        Logger.i("currentPage----------" + isLoad);
        // The first page is requested only when nothing has loaded yet and no first request was
        // sent; later pages come only through onLoadMoreRequested.
        if (!isLoad) {
            if (!refreshComplete) {
                loadData(mCurrentPage, showCount, type);
                refreshComplete = true;
            }
        }
    }
}
