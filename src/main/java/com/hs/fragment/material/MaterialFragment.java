/*
 * Shows material in two tabs, official picks and college, on top of BaseSwipeRefreshFragment's
 * paged list. showTab records tabType and updates the tab highlights. A tab click then calls
 * onRefresh, and getServerData picks the service call from tabType. Share, goods and gallery
 * actions reuse FeaturedChildFrag's static helpers, so both screens behave the same.
 */
package com.hs.fragment.material;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.search.GoodsSearchActivity;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.material.MarerialAdapter;
import com.hs.bean.material.MaterialBaseBean;
import com.hs.fragment.BaseSwipeRefreshFragment;
import com.hs.listener.ShowImageGalleryListener;
import com.hs.service.MaterialService;

import java.util.List;

/**
 * 素材（旧版，已由 NewMaterialFragment 取代）：官方精选和学院两个分页列表，顶部可进入搜索
 */
public class MaterialFragment extends BaseSwipeRefreshFragment<MaterialBaseBean> implements ShowImageGalleryListener<MaterialBaseBean> {

    /**
     * 与 MarerialAdapter 的类型一致：1 官方精选，2 学院
     */
    private static final int TAB_SELECTED = 1;
    private static final int TAB_COLLEGE = 2;

    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.point_tab1)
    View pointTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.point_tab2)
    View pointTab2;
    @BindView(R.id.rl_tab2)
    RelativeLayout rlTab2;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;
    @BindView(R.id.rv_more)
    RecyclerView rvMaterial;

    private int tabType = TAB_SELECTED;
    private MaterialService mMaterialService;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_material;
    }

    @Override
    protected void initView() {
        super.initView();
        mMaterialService = new MaterialService(this);
        ((MarerialAdapter) commonAdapter).setShowImageGalleryListener(this);
        // Sets the first tab's state without loading; the first request comes through the base
        // class.
        showTab(TAB_SELECTED);
    }

    @Override
    protected int getTypeManager() {
        return LIST_MANAGER;
    }

    @Override
    protected CommonAdapter createAdapter() {
        return new MarerialAdapter(beanList);
    }

    @Override
    protected void getServerData() {
        ((MarerialAdapter) commonAdapter).setTabType(tabType);
        if (tabType == TAB_SELECTED) {
            // Both branches pass the base class's page and size and its shared result listener, so
            // paging and appending work the same for each tab.
            mMaterialService.pagingMaterialSelected(getCurrentPage(), getPageSize(), createResultListener());
        } else {
            mMaterialService.pagingMaterialSnow(getCurrentPage(), getPageSize(), createResultListener());
        }
    }

    @OnClick({R.id.rl_tab1, R.id.rl_tab2, R.id.fl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_search:
                startActivity(new Intent(getTargetActivity(), GoodsSearchActivity.class));
                // Search only opens GoodsSearchActivity and returns before onRefresh, so the list
                // is left untouched.
                return;
            case R.id.rl_tab1:
                showTab(TAB_SELECTED);
                break;
            case R.id.rl_tab2:
                showTab(TAB_COLLEGE);
                break;
            default:
                return;
        }
        // Tab clicks always reload, even on the already selected tab, because onRefresh runs after
        // every tab case.
        onRefresh();
    }

    private void showTab(int type) {
        tabType = type;
        tvTab1.setSelected(type == TAB_SELECTED);
        pointTab1.setVisibility(type == TAB_SELECTED ? View.VISIBLE : View.GONE);
        tvTab2.setSelected(type == TAB_COLLEGE);
        pointTab2.setVisibility(type == TAB_COLLEGE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MaterialBaseBean bean = (MaterialBaseBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_share:
                FeaturedChildFrag.showShareDialog(getChildFragmentManager(), bean);
                break;
            case R.id.ll_goods:
                FeaturedChildFrag.skipToGoodsDetail(getActivity(), bean);
                break;
            default:
                break;
        }
    }

    @Override
    public void showImagePreView(MaterialBaseBean bean, List<String> images, ImageView[] imageViews, int position) {
        FeaturedChildFrag.showImageGallery(getActivity(), bean, images, imageViews, position);
    }

    @Override
    protected void hideEmptyView() {
    }

    @Override
    protected void showNoDataView() {
    }
}
