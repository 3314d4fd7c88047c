/*
 * Shows a paged list of market entries from MarketService in a RecyclerView, adding each page to
 * the end and fetching the next when the adapter reaches the bottom. initView resets the paging
 * state and builds the adapter around marketList, which both the fragment and the adapter hold.
 * fetchData, called by the lazy-load base, starts the first request only until one page has
 * arrived. After that, load-more callbacks fetch mCurrentPage. Tapping a child view of an item
 * opens MarketActivity with the item's id and name.
 */
package com.hs.fragment.market;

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
import com.hs.adapter.market.MarketCarefullyAdapter;
import com.hs.bean.market.CarefullyMarketBean;
import com.hs.common.paging.PagingBean;
import com.hs.fragment.BaseLazyLoadFragment;
import com.hs.service.MarketService;
import com.hs.service.listener.CommonResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CarefullySelectFrag extends BaseLazyLoadFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * One-based number of the next page to request, advanced only after a page arrives.
     */
    private int mCurrentPage = 1;
    /**
     * Page size sent with every request.
     */
    private int showCount = 5;

    /**
     * Sent unchanged as the type argument of every list request.
     */
    private int type = 5;
    /**
     * Becomes true after the first page arrives and is never reset except in initView; fetchData
     * checks it to avoid loading again.
     */
    private boolean isLoad;

    private MarketService marketService;
    private List<CarefullyMarketBean> marketList;
    private MarketCarefullyAdapter marketCarefullyAdapter;

    @BindView(R.id.selectRecycler)
    RecyclerView selectRecycler;

    public static CarefullySelectFrag newInstance() {
        Bundle args = new Bundle();
        CarefullySelectFrag fragment = new CarefullySelectFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_carefully_select;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initView() {
        super.initView();

        // Reset here so that a re-created view starts again from page 1 with an empty list.
        mCurrentPage = 1;
        isLoad = false;
        marketService = new MarketService(this);
        initRecycler();
    }

    private void initRecycler() {
        // The same list instance is given to the adapter and later filled in successHandle.
        marketList = new ArrayList<>();
        marketCarefullyAdapter = new MarketCarefullyAdapter(marketList);

        selectRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectRecycler.setAdapter(marketCarefullyAdapter);
        marketCarefullyAdapter.setOnItemChildClickListener(this);
        marketCarefullyAdapter.setOnLoadMoreListener(this, selectRecycler);

    }

    private void loadData() {
        // Example: the first call asks for page 1 with 5 items and type 5; once it succeeds,
        // mCurrentPage becomes 2 for the next load-more.
        marketService.getCarefullyList(mCurrentPage, showCount, type, new CommonResultListener<PagingBean<CarefullyMarketBean>>() {
            @Override
            public void successHandle(PagingBean<CarefullyMarketBean> bean) throws JSONException {
                // A null response or list ends load-more and leaves mCurrentPage and isLoad
                // unchanged, so fetchData asks for the same page again while nothing has loaded.
                if (null == bean || null == bean.list) {
                    marketCarefullyAdapter.loadMoreEnd(true);
                    return;
                }

                // The new page is added to the end of the existing list, then the whole combined
                // list is handed back to the adapter.
                marketList.addAll(bean.list);
                marketCarefullyAdapter.setNewData(marketList);

                mCurrentPage++;
                marketCarefullyAdapter.loadMoreComplete();
                // Load-more stays on only while the server reports another page.
                marketCarefullyAdapter.setEnableLoadMore(bean.hasNext());
                isLoad = true;
            }
        });
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's data, which is marketList.
        CarefullyMarketBean bean = (CarefullyMarketBean) adapter.getData().get(position);
        Bundle b = new Bundle();
        b.putString("id", String.valueOf(bean.getId()));
        b.putString("name", String.valueOf(bean.getName()));

        Intent intent = new Intent(getTargetActivity(), MarketActivity.class);
        intent.putExtras(b);
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        // Fetches whichever page mCurrentPage now holds, which is the one after the last page that
        // arrived.
        loadData();
    }

    @Override
    protected void fetchData() {
        if (!isLoad) {
            loadData();
        }
    }
}
