/*
 * Lazily loads a paged list of learning material into a RecyclerView with pull-to-refresh and
 * load-more. fetchData starts the first request when the fragment first becomes visible; later
 * pages come from onLoadMoreRequested, and a pull resets to page 1 with an empty list.
 * mCurrentPage is shared by all three paths: it is advanced before a load-more request and stepped
 * back when that request fails, so the same page is asked for again. Share clicks and image
 * previews are handed to FeaturedChildFrag's static helpers.
 */
package com.hs.fragment.material;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.adapter.material.MarerialAdapter;
import com.hs.bean.material.MaterialBaseBean;
import com.hs.common.paging.PagingBean;
import com.hs.fragment.BaseLazyLoadFragment;
import com.hs.listener.ShowImageGalleryListener;
import com.hs.service.MaterialService;
import com.hs.service.listener.CommonResultListener;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * 学院：平台发布的学习素材，分页加载，下拉刷新，可分享、看大图
 */
public class CollegeFrag extends BaseLazyLoadFragment implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, ShowImageGalleryListener<MaterialBaseBean> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    PtrClassicFrameLayout refreshLayout;

    /**
     * 学院的显示类型（MarerialAdapter：2 不显示商品）
     */
    private static final int TAB_TYPE_COLLEGE = 2;
    private int mCurrentPage = 1;
    private int pageSize = 10;
    private MaterialService mMaterialService;
    private MarerialAdapter marerialAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_college;
    }

    @Override
    protected void initView() {
        super.initView();
        mMaterialService = new MaterialService(this);
        marerialAdapter = new MarerialAdapter(new ArrayList<MaterialBaseBean>());
        marerialAdapter.setTabType(TAB_TYPE_COLLEGE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(marerialAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        marerialAdapter.setOnItemChildClickListener(this);
        marerialAdapter.setOnLoadMoreListener(this, recyclerView);
        marerialAdapter.setShowImageGalleryListener(this);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The page reset and the data clearing happen before the request, so the response
                // is appended to an empty list.
                mCurrentPage = 1;
                marerialAdapter.setNewData(new ArrayList<MaterialBaseBean>());
                reqData();
            }
        });
    }

    /**
     * 第一次可见时加载
     */
    @Override
    protected void fetchData() {
        reqData();
    }

    /**
     * 再次可见时保留已加载的内容，刷新靠下拉
     */
    @Override
    protected void refreshData() {
    }

    private void reqData() {
        mMaterialService.pagingMaterialSnow(mCurrentPage, pageSize, new CommonResultListener<PagingBean<MaterialBaseBean>>() {
            @Override
            public void successHandle(PagingBean<MaterialBaseBean> result) {
                // Ends the pull animation on every outcome, including a success with an empty
                // body.
                refreshComplete();
                // A null result or list is treated as the end: load-more is closed without adding
                // rows.
                if (result == null || result.list == null) {
                    marerialAdapter.loadMoreEnd(true);
                    return;
                }
                marerialAdapter.addData(result.list);
                marerialAdapter.loadMoreComplete();
                // Load-more stays enabled only while the paging bean reports a next page.
                marerialAdapter.setEnableLoadMore(result.hasNext());
            }

            @Override
            public void failHandle(String code, String msg) {
                super.failHandle(code, msg);
                refreshComplete();
                // Undoes the increment from onLoadMoreRequested; page 1 is never decremented.
                // Example: page 3 fails, mCurrentPage drops to 2, and the next load-more asks for
                // 3 again.
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
                marerialAdapter.loadMoreFail();
            }

            @Override
            public void errorHandle(Response response, Exception e) {
                super.errorHandle(response, e);
                refreshComplete();
                // Same rollback as failHandle, for errors reported through errorHandle.
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
                marerialAdapter.loadMoreFail();
            }
        });
    }

    private void refreshComplete() {
        // Completes only a refresh that is in progress, so load-more responses leave the header
        // alone.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before requesting; a failure steps it back.
        mCurrentPage++;
        reqData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_share) {
            // Only the share icon reacts; the bean comes from the adapter's data at the clicked
            // position.
            FeaturedChildFrag.showShareDialog(getChildFragmentManager(), (MaterialBaseBean) adapter.getData().get(position));
        }
    }

    @Override
    public void showImagePreView(MaterialBaseBean bean, List<String> images, ImageView[] imageViews, int position) {
        FeaturedChildFrag.showImageGallery(getActivity(), bean, images, imageViews, position);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the current video player when the fragment pauses; nothing happens when no player
        // is active.
        if (NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer() != null) {
            NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer().pause();
        }
    }
}
