/*
 * Shows one product's comments as a paged, refreshable list. The base class supplies the list,
 * paging and refresh behaviour and calls getServerData to fetch a page. Each fetch goes through
 * GoodsDataService and hands its results to the base class's listener. initView reads the product
 * id and comment count from the intent, creates the service and puts the count in the title.
 */
package com.hs.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.BaseSwipeRefreshActivity;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.shop.AppraiseListAdapter;
import com.hs.bean.shop.CommentBean;
import com.hs.common.view.HeadView;
import com.hs.service.GoodsDataService;

/**
 * Describe:评论列表界面
 */
@Route(path = "/factory/appraiseList")
public class AppraiseListActivity extends BaseSwipeRefreshActivity<CommentBean> {
    private GoodsDataService mGoodsDataService;

    @Autowired(name = "id")
    String goodsId;
    @Autowired(name = "value")
    int appraiseCount;

    @BindView(R.id.head_view)
    HeadView headView;

    @Override
    protected CommonAdapter createAdapter() {
        return new AppraiseListAdapter(beanList, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appraise_list;
    }

    @Override
    protected int getTypeManager() {
        return 1;
    }

    @Override
    protected void initView() {
        super.initView();
        // These reads replace whatever the autowired injection set, and give null or 0 when there
        // is no intent or no extras.
        goodsId = getStringValue();
        appraiseCount = getIntValue();
        // mGoodsDataService stays null until this runs, so a page fetch before initView would fail
        // for a non-empty goodsId.
        initService();
        // For a count of 5 the title reads "评论(5)"; a missing count shows "评论(0)".
        headView.setTitle("评论(" + appraiseCount + ")");
    }

    private String getStringValue() {
        Intent intent = getIntent();
        if (null == intent) {
            return null;
        }
        Bundle bundle = intent.getExtras();
        if (null == bundle) {
            return null;
        }
        return bundle.getString("id");
    }

    private int getIntValue() {
        Intent intent = getIntent();
        if (null == intent) {
            return 0;
        }
        Bundle bundle = intent.getExtras();
        if (null == bundle) {
            return 0;
        }
        return bundle.getInt("value");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    @Override
    protected void hideEmptyView() {

    }
    @Override
    protected void getServerData() {
        // Skipping null or empty ids keeps Integer.valueOf from being handed them; a non-numeric
        // id would still throw NumberFormatException there.
        if ("".equals(goodsId) || null == goodsId) {
            return;
        }
        // The page number and size come from the base class, and results arrive through the
        // listener it builds.
        mGoodsDataService.pagingProductComment(getCurrentPage(), getPageSize(), Integer.valueOf(goodsId), createResultListener());
    }
    @Override
    protected void showNoDataView() {
    }
    private void initService(){
        mGoodsDataService = new GoodsDataService(this);
    }
}
