/*
 * Shows a paged list of materials for one suit and lets the user share, preview and collect each
 * one. The first lazy fetchData call runs reqData, which asks GoodsDataService for a page and
 * appends the result to the adapter. Load-more moves mCurrentPage forward, and a failed request
 * moves it back. Pull-to-refresh and the share broadcast received through WxShareReceiver both
 * clear the adapter and reload page 1. The receiver is registered on the host activity in onAttach
 * and unregistered in onDestroy. Share and preview dialogs are filled from the tapped
 * SuitMaterialBean together with suitDetailBean.
 */
package com.hs.fragment.material;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.adapter.market.SuitMaterialAdapter;
import com.hs.base.GlobalInfo;
import com.hs.bean.MaterialAcCodeBean;
import com.hs.bean.ShareMaterialBean;
import com.hs.bean.material.SuitMaterialBean;
import com.hs.bean.shop.SuitDetailBean;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;
import com.hs.common.paging.PagingBean;
import com.hs.common.util.Logger;
import com.hs.common.util.ToastUtils;
import com.hs.common.view.dialog.ImagePreviewDialog;
import com.hs.common.view.dialog.ShareOperationDialog;
import com.hs.common.view.dialog.ShareToDialog;
import com.hs.common.view.dialog.ShareTypeDialog;
import com.hs.fragment.BaseLazyLoadFragment;
import com.hs.listener.ShowImageGalleryListener;
import com.hs.receiver.WxShareReceiver;
import com.hs.service.GoodsDataService;
import com.hs.service.MaterialService;
import com.hs.service.listener.CommonResultListener;
import com.sxh.picturebrowse.bean.ShareInfoBean;
import com.sxh.picturebrowse.picutils.AllUtils;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SuitChildFrag extends BaseLazyLoadFragment
        implements BaseQuickAdapter.OnItemChildClickListener,
        SuitMaterialAdapter.ShowImagePreviewListener, ShowImageGalleryListener, ShareOperationDialog.RecommendStatusListener, WxShareReceiver.WXShareListener, BaseQuickAdapter.RequestLoadMoreListener {

    private static final int TAB_TYPE_SELECTED = 1;
    /**
     * Material kinds matched against SuitMaterialBean.getMaterialType(): 1 opens the image share
     * dialog and 2 opens the video share dialog.
     */
    private static final int TYPE_MATERIAL_IMAGE = 1;
    private static final int TYPE_MATERIAL_VIDEO = 2;
    /**
     * Passed as the materialType argument of every followMaterial call made from a row click.
     */
    private static final int TAB_TYPE_MATERIAL = 2;
    @BindView(R.id.iv_back_top)
    ImageView backTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.rl_move_top)
    RelativeLayout rlMoveTop;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_release)
    ImageView goRelease;

    private SuitMaterialAdapter suitMaterialAdapter;
    private List<SuitMaterialBean> featuredList;
    private Integer tabType = TAB_TYPE_SELECTED;
    private WxShareReceiver shareReceiver;
    private MaterialService mMaterialService;
    private GoodsDataService goodsDataService;
    /**
     * One-based page index. Load-more raises it, refresh and share reset it to 1, and a failed
     * request lowers it again.
     */
    private int mCurrentPage = 1;
    /**
     * Items requested per page.
     */
    private int pageSize = 3;
    /**
     * Set once any page has loaded; together with refreshComplete it stops fetchData from
     * requesting again.
     */
    private boolean isLoad;
    /**
     * Set as soon as fetchData sends its first request, so a second fetchData call before the
     * reply arrives sends nothing.
     */
    protected boolean refreshComplete;
    private int type;
    private int isOwn;
    private SuitDetailBean suitDetailBean;
    private String label;

    public SuitChildFrag() {
    }

    /**
     * Sets only type and label; suitDetailBean and isOwn keep their defaults.
     */
    public SuitChildFrag(int type,String label) {
        this.type=type;
        this.label=label;
    }

    /**
     * suitDetailBean supplies the id for every material and QR-code request and the product data
     * for share and preview; isOwn and label are passed unchanged to getSuitMaterial.
     */
    public SuitChildFrag(SuitDetailBean suitDetailBean, int isOwn, String label) {
        this.isOwn = isOwn;
        this.suitDetailBean = suitDetailBean;
        this.label = label;
    }

    @Override
    public void onAttach(Context context) {
        // The receiver is registered here, before the view exists; its listener is attached later
        // in initListener.
        super.onAttach(context);
        initReceiver();
    }

    @Override
    protected void initView() {
        super.initView();
        // Clears the paging state so that a recreated view loads again from page 1 on its next
        // fetchData.
        isLoad = false;
        refreshComplete = false;
        mCurrentPage = 1;
        mMaterialService = new MaterialService(this);
        goodsDataService = new GoodsDataService(this);
        initRecycler();
        // Must run after initRecycler, because the refresh listener uses suitMaterialAdapter.
        swipeRefresh();

        // Reports "can scroll up" while the list can still scroll toward the top, so a pull starts
        // a refresh only at the very top of the list.
        refreshLayout.setOnChildScrollUpCallback((parent, child) ->
                        (recyclerView != null)
                                &&
                                recyclerView.canScrollVertically(-1)

        );
        backTop.setOnClickListener(v -> {
            recyclerView.smoothScrollToPosition(0);
        });
    }

    /**
     * Registers for the WxShareReceiver.SHARE action on the host activity; onDestroy must undo
     * this on the same activity.
     */
    private void initReceiver() {
        shareReceiver = new WxShareReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WxShareReceiver.SHARE);
        getTargetActivity().registerReceiver(shareReceiver, filter);

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Relies on suitMaterialAdapter already being created by initRecycler inside initView.
        suitMaterialAdapter.setSkipToImagePreviewListener(this);
        suitMaterialAdapter.setShowImageGalleryListener(this);
        if (shareReceiver != null) {
            shareReceiver.setWxShareListener(this);
        }
    }


    /**
     * Loads one page. On success it appends the items, closes the load-more footer, and enables
     * load-more only while the page reports hasNext. It also stops any refresh spinner. A null
     * result or null list counts as a failure, as do server and network errors.
     */
    private void reqData(int currentPage, int pageSize) {

        goodsDataService.getSuitMaterial(currentPage, pageSize, suitDetailBean.getId(), isOwn, label, new CommonResultListener<PagingBean<SuitMaterialBean>>() {
            @Override
            public void successHandle(PagingBean<SuitMaterialBean> object) throws JSONException {
                if (object == null || object.list == null) {
                    onPageReqFailed(currentPage);
                    return;
                }
                suitMaterialAdapter.addData(object.list);//把加载到的数据添加进去。
                // The load-more footer stays in its loading state until this is called.
                suitMaterialAdapter.loadMoreComplete();//一次数据加载完成后必须调用这个方法，关闭加载框。
                suitMaterialAdapter.setEnableLoadMore(object.hasNext());//是否可以加载更多，有false和true
                //如果当前在刷新状态
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // Marks that data has arrived, so fetchData will not request page 1 again.
                isLoad = true;
            }

            @Override
            public void failHandle(String errCode, String errMsg) {
                super.failHandle(errCode, errMsg);
                onPageReqFailed(currentPage);
            }

            @Override
            public void errorHandle(Response response, Exception e) {
                super.errorHandle(response, e);
                onPageReqFailed(currentPage);
            }
        });
    }

    /**
     * Undoes the page increment so the next load-more asks for the same page. Example: load-more
     * raised mCurrentPage to 3 and page 3 failed, so mCurrentPage returns to 2 and the next
     * load-more asks for 3 again. Page 1 is never lowered.
     */
    private void onPageReqFailed(int currentPage) {
        if (currentPage > 1) {
            mCurrentPage = currentPage - 1;
        }
        suitMaterialAdapter.loadMoreFail();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void init2Top() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    rlMoveTop.setVisibility(View.VISIBLE);
                } else {
                    rlMoveTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * featuredList is the adapter's starting data. The load-more binding calls onLoadMoreRequested
     * when the list nears its end.
     */
    private void initRecycler() {
        featuredList = new ArrayList<>();
        suitMaterialAdapter = new SuitMaterialAdapter(featuredList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(suitMaterialAdapter);
        suitMaterialAdapter.setOnItemChildClickListener(this);
        suitMaterialAdapter.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses whichever video player is current so playback does not go on while the fragment
        // is paused.
        if (NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer() != null) {
            NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer().pause();
        }
    }

    private void swipeRefresh() {
        // Resets to page 1 and empties the adapter before the request, so the new page replaces
        // the old rows instead of joining them; reqData's callbacks clear the spinner.
        refreshLayout.setOnRefreshListener(() -> {
            mCurrentPage = 1;
            suitMaterialAdapter.setNewData(new ArrayList<>());//清空已有数据
            reqData(mCurrentPage, pageSize);
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; onPageReqFailed lowers it again if the request fails.
        mCurrentPage++;
        reqData(mCurrentPage, pageSize);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The share icon opens a share dialog and the follow icon toggles the item's collected
        // state.
        switch (view.getId()) {
            case R.id.iv_share:
                shareMaterial(adapter, position);
                break;
            case R.id.iv_follow:
                SuitMaterialBean baseBean = (SuitMaterialBean) adapter.getData().get(position);

                boolean isFollow = false;
                // A null or 0 isCollection means not collected, and the request asks for the
                // opposite state. Example: isCollection 1 gives isFollow true, so followMaterial
                // is called with isAttention false.
                if (baseBean.isCollection != null && baseBean.isCollection != 0) {
                    isFollow = true;
                }
                // The id is turned into an int through its string form, so a non-numeric value or
                // one outside int range throws NumberFormatException.
                followMaterial(Integer.parseInt(String.valueOf(baseBean.getId())), TAB_TYPE_MATERIAL, !isFollow, baseBean, position);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the loading toast instead of a dialog when there is no adapter or its data is empty.
     */
    private void shareMaterial(BaseQuickAdapter adapter, int position) {
        if (adapter == null) {
            ToastUtils.showCenter("数据加载中......");

            return;
        }
        List data = adapter.getData();
        SuitMaterialBean shareMaterialBean = null;
        if (data.size() > 0) {
            shareMaterialBean = (SuitMaterialBean) data.get(position);
        }

        if (shareMaterialBean == null) {
            ToastUtils.showCenter("数据加载中......");
            return;
        }
        showImgOrVideoDialog(shareMaterialBean.getMaterialType(), shareMaterialBean);
    }

    private void showImgOrVideoDialog(Integer type, SuitMaterialBean shareMaterialBean) {
        if (type == null || shareMaterialBean == null) {
            ToastUtils.showCenter("数据加载中......");
            return;
        }
        // Integer is unboxed for these comparisons, which is why null was rejected first. Any type
        // other than 1 or 2 shows nothing.
        if (type == TYPE_MATERIAL_IMAGE) {
            showImageDialog(shareMaterialBean);
        } else if (type == TYPE_MATERIAL_VIDEO) {
            showVideoDialog(shareMaterialBean);
        }
    }

    /**
     * Packs the video's files, attachment, QR-code URL, text and bitmaps into a ShareMaterialBean
     * and hands it to ShareToDialog as the "serializableBean" parcelable.
     */
    private void showVideoDialog(SuitMaterialBean shareMaterialBean) {
        ShareMaterialBean shareMaterialInfoBean = new ShareMaterialBean();

        shareMaterialInfoBean.fileType = 2;
        shareMaterialInfoBean.shareType = TYPE_MATERIAL_IMAGE;
        List<String> fileList = shareMaterialBean.getFileList();
        List<ShareMaterialBean.MaterialImageBean> list = new ArrayList<>();

        if (fileList != null) {
            for (String url : fileList) {
                // An empty or null URL stops the whole method, so no dialog opens for that
                // material.
                if ("".equals(url) || url == null) {
                    return;
                }
                ShareMaterialBean.MaterialImageBean materialImageBean = new ShareMaterialBean.MaterialImageBean();
                materialImageBean.imageUrl = url;
                list.add(materialImageBean);
            }

        }
        shareMaterialInfoBean.fileList = list;
        shareMaterialInfoBean.attachmentUrl = shareMaterialBean.getAttachmentUrl();
        shareMaterialInfoBean.acodeUrl = shareMaterialBean.getAcodeUrl();
        shareMaterialInfoBean.describe = shareMaterialBean.getIntroduction();
        shareMaterialInfoBean.title = shareMaterialBean.getTitle();
        shareMaterialInfoBean.bitmapList = shareMaterialBean.getBitmapList();
        shareMaterialInfoBean.qrCodeBitmap = shareMaterialBean.getQrCodeBitmap();
        shareMaterialInfoBean.materialId = shareMaterialBean.getId();
        shareMaterialInfoBean.isSuit = true;

        Bundle bundle = new Bundle();
        bundle.putParcelable("serializableBean", shareMaterialInfoBean);
        ShareToDialog dialog = new ShareToDialog();
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "shareTo");
    }

    /**
     * Builds a ShareMaterialBean whose product item comes from suitDetailBean (id, name and both
     * prices) plus the material's QR-code URL, then opens ShareTypeDialog with it.
     */
    private void showImageDialog(SuitMaterialBean shareMaterialBean) {
        ShareMaterialBean shareMaterialInfoBean = new ShareMaterialBean();
        //添加商品
        ShareMaterialBean.ProductItemBean productItem = new ShareMaterialBean.ProductItemBean();
        productItem.productId = suitDetailBean.getId();
        productItem.name = suitDetailBean.getName();
        productItem.moneyRetail = suitDetailBean.getMoneyRetail();
        productItem.moneyMarket = suitDetailBean.getMoneyMarket();
        productItem.acodeUrl = shareMaterialBean.getAcodeUrl();


        shareMaterialInfoBean.productItem = productItem;
        shareMaterialInfoBean.fileType = TYPE_MATERIAL_IMAGE;
        shareMaterialInfoBean.shareType = TYPE_MATERIAL_IMAGE;
        shareMaterialInfoBean.describe = shareMaterialBean.getIntroduction();
        shareMaterialInfoBean.bitmapList = shareMaterialBean.getBitmapList();
        shareMaterialInfoBean.qrCodeBitmap = shareMaterialBean.getQrCodeBitmap();
        shareMaterialInfoBean.isSuit = true;
        List<String> fileList = shareMaterialBean.getFileList();
        List<ShareMaterialBean.MaterialImageBean> list = new ArrayList<>();
        if (fileList != null) {
            for (String url : fileList) {
                // As in the video dialog, one empty or null URL ends the method and no dialog is
                // shown.
                if ("".equals(url) || url == null) {
                    return;
                }
                ShareMaterialBean.MaterialImageBean materialImageBean = new ShareMaterialBean.MaterialImageBean();
                materialImageBean.imageUrl = url;
                list.add(materialImageBean);
            }

        }
        shareMaterialInfoBean.fileList = list;
        shareMaterialInfoBean.acodeUrl = shareMaterialBean.getAcodeUrl();

        Bundle bundle = new Bundle();
        bundle.putParcelable("serializableBean", shareMaterialInfoBean);
        ShareTypeDialog dialog = new ShareTypeDialog();
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "ShareModeDialog");
    }

    /**
     * Opens ImagePreviewDialog on url. The cast means stringList must actually be an ArrayList, or
     * a ClassCastException is thrown.
     */
    @Override
    public void showImagePreView(String url, List<String> stringList) {
        Bundle bundle = new Bundle();
        bundle.putString("value", url);
        bundle.putStringArrayList("list", (ArrayList<String>) stringList);
        ImagePreviewDialog dialog = new ImagePreviewDialog();
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "ImagePreviewDialog");
    }

    /**
     * Fills the gallery header with the user's nickname and avatar from GlobalInfo, if present,
     * and the suit's name and prices. The gallery itself opens only after getQrCode gets a code
     * back.
     */
    @Override
    public void showImagePreView(Object material, List list, ImageView[] imageViews, int position) {
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        ShopperBaseInfoBean baseInfoBean = GlobalInfo.baseInfoBean;
        SuitMaterialBean suitMaterialBean = (SuitMaterialBean) material;

        if (baseInfoBean != null) {
            shareInfoBean.username = baseInfoBean.nameNick;
            shareInfoBean.userPhoto = baseInfoBean.avatarUrl;
        }
        //获取商品信息
        if (suitDetailBean != null) {
            shareInfoBean.productName = suitDetailBean.getName();
            shareInfoBean.moneyMarket = suitDetailBean.getMoneyMarket();
            shareInfoBean.moneyRetail = suitDetailBean.getMoneyRetail();
        }
        getQrCode(suitMaterialBean, shareInfoBean, list, imageViews, position);
    }

    /**
     * Asks for the suit's product code. On success it stores the URL on the material bean as well,
     * so later share dialogs built from that bean carry it, then opens the image gallery at
     * position. On failure only the base handling runs and no gallery opens.
     */
    private void getQrCode(SuitMaterialBean baseBean, ShareInfoBean shareInfoBean, List<String> list, ImageView[] imageViews, int position) {
        goodsDataService.getProductAuCode(suitDetailBean.getId(), true, new CommonResultListener<MaterialAcCodeBean>() {
            @Override
            public void successHandle(MaterialAcCodeBean object) throws JSONException {
                baseBean.setAcodeUrl(object.acodeUrl);
                shareInfoBean.qrCode = object.acodeUrl;
                AllUtils.startImagePage(getActivity(),
                        list,
                        Arrays.asList(imageViews),
                        position,
                        shareInfoBean);
            }

            @Override
            public void failHandle(String errCode, String errMsg) {
                super.failHandle(errCode, errMsg);
            }

            @Override
            public void errorHandle(Response response, Exception e) {
                super.errorHandle(response, e);
            }
        });
    }

    @Override
    public void statusChange(Integer integer) {

    }

    /**
     * Runs when the share broadcast reaches shareReceiver, then empties the list and reloads it
     * from page 1.
     */
    @Override
    public void wxShare() {
        // setRefreshing(true) does not invoke the OnRefreshListener, so the first page is
        // reloaded here; the spinner is cleared when that reqData() finishes.
        refreshLayout.setRefreshing(true);
        mCurrentPage = 1;
        suitMaterialAdapter.setNewData(new ArrayList<>());
        reqData(mCurrentPage, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onAttach.
        getTargetActivity().unregisterReceiver(shareReceiver);
    }

    @Override
    protected void fetchData() {
        Logger.i("currentPage----------" + isLoad);
        // Only the first call sends a request; later lazy-load calls are ignored once a request
        // has gone out or data has loaded.
        if (!isLoad && !refreshComplete) {
            reqData(mCurrentPage, pageSize);
            refreshComplete = true;
        }
    }

    /**
     * Sends the collect or uncollect request. On success it shows a toast, sets isCollection to 1
     * or 0, and rebinds row pos. Failure is left to the base listener, so the row keeps its old
     * state.
     */
    private void followMaterial(int materialId, int materialType, boolean isAttention, SuitMaterialBean baseBean, int pos) {

        mMaterialService.followMaterial(materialId, materialType, isAttention, new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject object) throws JSONException {
                if (isAttention) {
                    ToastUtils.showCenter("收藏成功");
                } else {
                    ToastUtils.showCenter("取消收藏成功");
                }
                if (isAttention) {
                    baseBean.isCollection = 1;
                } else {
                    baseBean.isCollection = 0;
                }
                suitMaterialAdapter.setData(pos, baseBean);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_featured_child;
    }

}
