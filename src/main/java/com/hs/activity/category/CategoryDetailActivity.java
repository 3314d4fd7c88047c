/*
 * Shows the goods of one category through the search list inherited from CommonSearchActivity,
 * with the title taken from the "name" extra of the launching intent. getServerData fills the
 * shared conditionMap with the filter values held by the base class and asks mGoodsDataService for
 * one page, and the base class's result listener handles the reply. initData adds a scroll
 * listener that shows the back-to-top button once the list passes its first five rows. onClick
 * routes the head view's back and right-text clicks, and the back-to-top and chat buttons, by view
 * id.
 */
package com.hs.activity.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hs.R;
import com.hs.activity.chat.ChatActivity;
import com.hs.activity.search.CommonSearchActivity;
import com.hs.activity.search.GoodsSearchActivity;
import com.hs.common.view.HeadView;

/**
 * 商品分类列表页
 */
public class CategoryDetailActivity extends CommonSearchActivity implements View.OnClickListener {

    private static final int UI_TYPE_SEARCH = 2;

    @BindView(R.id.hv_title) HeadView hvTitle;
    @BindView(R.id.iv_back_top) ImageView ivBackTop;
    @BindView(R.id.iv_chat) ImageView ivChat;

    @Override
    protected Integer setUiType() {
        return UI_TYPE_SEARCH;
    }

    @Override
    protected void setHeadView() {
        super.setHeadView();
        // An absent extras bundle, a missing key or an empty name keeps the title that
        // super.setHeadView set.
        if (getCategoryName() == null || "".equals(getCategoryName()))
            return;

        hvTitle.setTitle(getCategoryName());
    }

    /**
     * 获取分类名称
     */
    private String getCategoryName() {
        // getExtras returns null when the intent carries no extras, so this is checked before
        // reading "name".
        Bundle bundle = getIntent().getExtras();
        if (bundle == null)
            return null;

        return bundle.getString("name");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_detail;
    }

    @Override
    protected void initListener() {
        super.initListener();
        hvTitle.setBackClickListener(this);
        hvTitle.setRightTextClickListener(this);
        ivBackTop.setOnClickListener(this);
        ivChat.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The cast assumes the inherited layout gives rvMore a LinearLayoutManager; any other
        // manager type would throw ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvMore.getLayoutManager();

        rvMore.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Position 5 is the sixth row, so while row 0 to 4 is the first visible one the
                // button stays gone. An empty list reports -1, which also hides it.
                if (layoutManager.findFirstVisibleItemPosition() >= 5) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void getServerData() {
        // Each call overwrites the same five keys, so the map holds the current filters before
        // every page request.
        conditionMap.put("brandId", brandId);
        conditionMap.put("sortType", tabType);
        conditionMap.put("searchWord", searchWord);
        conditionMap.put("secondCategoryId", categoryId);
        conditionMap.put("warehouseId", warehouseId);

        mGoodsDataService.pagingProduct(getCurrentPage(), getPageSize(), conditionMap, createResultListener());
    }

    @Override
    public void onClick(View v) {
        // HeadView hands back the clicked view, so its back and right-text controls are told apart
        // here by the ids ll_back and tv_right_text.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_back_top:
                rvMore.smoothScrollToPosition(0);
                break;
            case R.id.iv_chat:
                startActivity(ChatActivity.class);
                break;
            case R.id.tv_right_text:
                skipToSearch();
                break;
        }
    }

    /**
     * 跳转到商品搜索页
     */
    private void skipToSearch() {
        startActivity(new Intent(getTargetActivity(), GoodsSearchActivity.class));
    }
}
