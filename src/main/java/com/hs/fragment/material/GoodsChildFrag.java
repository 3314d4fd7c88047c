/*
 * Shows a paged list of materials for one goods item: swiping down reloads page 1, scrolling to
 * the end loads the next page, and a share broadcast also reloads page 1. reqData sends each page
 * request, appends results to the adapter and clears the spinners, and onReqFailed steps the page
 * back. A row tap either follows or unfollows a material, opens appraisals, or builds a
 * ShareMaterialBean for a share dialog chosen by goodsType and materialType. An image tap fetches
 * a code and opens the image browser. The share receiver is registered in onAttach, wired in
 * initListener and unregistered in onDestroy.
 */
package com.hs.fragment.material;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.shop.AppraiseListActivity;
import com.hs.adapter.market.GoodsMarerialAdapter;
import com.hs.base.GlobalInfo;
import com.hs.bean.MaterialAcCodeBean;
import com.hs.bean.ShareMaterialBean;
import com.hs.bean.shop.GoodsMaterialBean;
import com.hs.bean.shop.goods.GoodsBaseInfoBean;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;
import com.hs.common.paging.PagingBean;
import com.hs.common.util.Logger;
import com.hs.common.util.ToastUtils;
import com.hs.common.view.dialog.ImagePreviewDialog;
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

public class GoodsChildFrag extends BaseLazyLoadFragment implements BaseQuickAdapter.OnItemChildClickListener
        , BaseQuickAdapter.RequestLoadMoreListener, ShowImageGalleryListener<GoodsMaterialBean>,
        WxShareReceiver.WXShareListener, GoodsMarerialAdapter.ShowImagePreviewListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_move_top)
    RelativeLayout rlMoveTop;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_back_top)
    ImageView backTop;
    @BindView(R.id.iv_release)
    ImageView goRelease;
    /**
     * One-based page counter: onLoadMoreRequested raises it before each request, refresh resets it
     * to 1, and onReqFailed lowers it again.
     */
    private int mCurrentPage = 1;
    private int pageSize = 3;
    /**
     * Set to true after a page loads successfully; fetchData skips loading once it is true.
     */
    private boolean isLoad;
    /**
     * Set as soon as fetchData sends its first request, so later lazy-load calls do not send it
     * again even before the response arrives.
     */
    protected boolean refreshComplete;
    private int type;
    /**
     * Starting list for marerialAdapter; each refresh replaces it through setNewData.
     */
    private List<GoodsMaterialBean> featuredList;
    private GoodsDataService goodsDataService;
    private GoodsMarerialAdapter marerialAdapter;
    /**
     * Set to the tapped material's id when a code request succeeds.
     */
    private Integer materialId;
    private WxShareReceiver shareReceiver;
    /**
     * Sent with every page request; it stays at the int default 0 when the two-argument or
     * no-argument constructor is used.
     */
    private int isOwn;
    private GoodsBaseInfoBean baseInfoBean;
    private MaterialService mMaterialService;
    private String label;


    /**
     * baseInfoBean is read without a null check in reqData, the click handlers and the preview
     * path, so a fragment built with the no-argument constructor must get it set before those run.
     */
    public GoodsChildFrag(GoodsBaseInfoBean baseInfoBean, int isOwn, String label) {
        this.isOwn = isOwn;
        this.baseInfoBean = baseInfoBean;
        this.label = label;
    }

    public GoodsChildFrag(GoodsBaseInfoBean baseInfoBean, String label) {
        this.baseInfoBean = baseInfoBean;
        this.label = label;
    }

    public GoodsChildFrag() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_featured_child;
    }

    @Override
    public void onAttach(Context context) {
        // The receiver is registered here, before the view exists, so initListener can attach this
        // fragment to it.
        super.onAttach(context);
        initReceiver();
    }

    @Override
    protected void initView() {
        super.initView();

        // Resets paging state so a recreated view loads from page 1 again.
        isLoad = false;
        refreshComplete = false;
        mCurrentPage = 1;
        goodsDataService = new GoodsDataService(this);
        mMaterialService = new MaterialService(this);
        // marerialAdapter is created here, and initListener and the refresh and load-more paths
        // all use it.
        initRecycler();
        swipeRefresh();
        // A swipe starts a refresh only when the list cannot scroll further toward the top.
        // Returning false while recyclerView is unbound lets the refresh layout decide on its own.
        refreshLayout.setOnChildScrollUpCallback((parent, child) -> {
            if (recyclerView == null) return false;

            return recyclerView.canScrollVertically(-1);
        });
        // Jumps the list back to its first row.
        backTop.setOnClickListener(v -> recyclerView.smoothScrollToPosition(0));

    }

    private void initReceiver() {
        this.shareReceiver = new WxShareReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WxShareReceiver.SHARE);
        // Registered on the host activity, not on the fragment; onDestroy removes it from the same
        // activity.
        getTargetActivity().registerReceiver(shareReceiver, intentFilter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Both listeners are set on the adapter built in initRecycler, so that method must already
        // have run.
        marerialAdapter.setSkipToImagePreviewListener(this);
        marerialAdapter.setShowImageGalleryListener(this);
        // Guards against a receiver that onAttach did not create.
        if (this.shareReceiver != null) {
            this.shareReceiver.setWxShareListener(this);
        }
    }

    /**
     * Results are appended to the adapter. A null result, a null list or a failed request ends the
     * load-more footer and the refresh spinner and steps the page back. Integer.valueOf throws
     * NumberFormatException if goodsId is not numeric.
     */
    private void reqData(int currentPage, int pageSize) {
        Log.v("GoodsChildFrag", "load-----------------");
        goodsDataService.pagingProductMaterial(currentPage, pageSize, isOwn, label, Integer.valueOf(baseInfoBean.goodsId), new CommonResultListener<PagingBean<GoodsMaterialBean>>() {
            @Override
            public void successHandle(PagingBean<GoodsMaterialBean> result) throws JSONException {
                // The page is appended, not replaced; refresh and wxShare clear the adapter first.
                // Load-more stays on only while hasNext() is true.
                if (result != null && null != result.list) {
                    marerialAdapter.addData(result.list);
                    marerialAdapter.loadMoreComplete();
                    marerialAdapter.setEnableLoadMore(result.hasNext());
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    isLoad = true;
                } else {
                    onReqFailed(currentPage);
                }
            }

            @Override
            public void failHandle(String errorCode, String errorMsg) {
                super.failHandle(errorCode, errorMsg);
                onReqFailed(currentPage);
            }

            @Override
            public void errorHandle(Response response, Exception e) {
                super.errorHandle(response, e);
                onReqFailed(currentPage);
            }
        });
    }

    private void onReqFailed(int currentPage) {
        // Steps back only for a load-more page that is still the current one. Example: page 3
        // fails while mCurrentPage is 3, so it drops to 2 and the next load-more asks for 3 again.
        // A page-1 failure, or a late failure after a refresh reset the counter, leaves it alone.
        if (currentPage > 1 && mCurrentPage == currentPage) {
            mCurrentPage--;
        }
        // Shows the footer's failure state so the user can retry loading more.
        marerialAdapter.loadMoreFail();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }


    private void init2Top() {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The overlay appears once the first visible position is 2 or more, that is, from
                // the third row on, and hides again near the top.
                if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    rlMoveTop.setVisibility(View.VISIBLE);
                } else {
                    rlMoveTop.setVisibility(View.GONE);
                }
            }
        });
    }


    private void initRecycler() {
        featuredList = new ArrayList<>();
        marerialAdapter = new GoodsMarerialAdapter(featuredList);
        // Row clicks, and load-more triggered by scrolling this recyclerView, come back to this
        // fragment.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(marerialAdapter);
        marerialAdapter.setOnItemChildClickListener(this);
        marerialAdapter.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses whichever video player is current, so video does not keep playing while the
        // fragment is paused.
        if (NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer() != null)
            NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer().pause();
    }

    private void swipeRefresh() {
        refreshLayout.setOnRefreshListener(() -> {
            // The adapter is cleared before the request, so page 1 replaces the old rows instead
            // of being added after them.
            mCurrentPage = 1;
            marerialAdapter.setNewData(new ArrayList<>());
            reqData(mCurrentPage, pageSize);
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; if it fails, onReqFailed lowers it so the same page is asked
        // for again.
        mCurrentPage++;
        reqData(mCurrentPage, pageSize);
    }


    /**
     * Called when the "com.hs.snow.wx.share" broadcast arrives. setRefreshing(true) only shows the
     * spinner and does not fire the refresh listener, so the first page is reloaded here. The
     * spinner is cleared when that reqData() finishes.
     */
    @Override
    public void wxShare() {
        refreshLayout.setRefreshing(true);
        mCurrentPage = 1;
        marerialAdapter.setNewData(new ArrayList<>());
        reqData(mCurrentPage, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in onAttach from the same activity.
        getTargetActivity().unregisterReceiver(shareReceiver);
    }

    @Override
    protected void fetchData() {
        Logger.i("currentPage----------" + isLoad);
        // Loads the first page at most once per view. If that first request fails, isLoad stays
        // false but refreshComplete stays true, so only a swipe or a share broadcast loads it
        // again.
        if (!isLoad && !refreshComplete) {
            reqData(mCurrentPage, pageSize);
            refreshComplete = true;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // goodsType 1 handles appraisals, follow and share. goodsType 2 handles only follow and
        // share. Any other goodsType ignores the tap.
        if (baseInfoBean.goodsType == 1) {
            switch (view.getId()) {
                case R.id.ll_appraise:
                    //查看评价
                    skipToAppraise();
                    break;
                case R.id.iv_follow:
                    //收藏
                    GoodsMaterialBean materialBean = (GoodsMaterialBean) adapter.getData().get(position);
                    // A null or 0 isCollection counts as not followed, so the request asks for the
                    // opposite state. Example: isCollection 0 sends status true, and success then
                    // stores 1.
                    boolean isCollection = materialBean.isCollection != null && materialBean.isCollection != 0;
                    followMaterial(materialBean.id, 1, !isCollection, materialBean, position);
                    break;

                case R.id.iv_share:
                    shareMaterial(adapter, position);
                    break;
            }
        } else if (baseInfoBean.goodsType == 2) {
            switch (view.getId()) {
                case R.id.iv_follow:
                    //收藏
                    GoodsMaterialBean materialBean = (GoodsMaterialBean) adapter.getData().get(position);
                    boolean isCollection = materialBean.isCollection != null && materialBean.isCollection != 0;
                    followMaterial(materialBean.id, 1, !isCollection, materialBean, position);
                    break;
                case R.id.iv_share:
                    shareMaterial(adapter, position);
                    break;
            }
        }

    }

    private void shareMaterial(BaseQuickAdapter adapter, int position) {
        // A null adapter, or an adapter with no data, shows a loading toast instead of a dialog.
        if (adapter == null) {
            ToastUtils.showCenter("数据加载中......");
            return;
        }
        List<GoodsMaterialBean> listBean = adapter.getData();
        GoodsMaterialBean materialBean = null;
        if (listBean.size() > 0) {
            materialBean = listBean.get(position);
        }
        if (materialBean == null) {
            ToastUtils.showCenter("数据加载中......");
            return;
        }
        // getProductItem already stores the item on materialBean. A null result, when there is no
        // productBase, leaves any earlier productItemBean in place.
        GoodsMaterialBean.ProductItemBean itemBean = getProductItem(materialBean);
        if (itemBean != null) {
            materialBean.productItemBean = itemBean;
        }
        showImgOrVideoDialog(materialBean.materialType, materialBean);
    }

    /**
     * Builds the product summary from the goods' productBase plus this material's code URL.
     * Integer.valueOf throws NumberFormatException for a non-numeric goodsId.
     */
    private GoodsMaterialBean.ProductItemBean getProductItem(GoodsMaterialBean materialBean) {
        String productName;
        Double moneyMarket;
        Double moneyRetail;
        if (baseInfoBean != null && baseInfoBean.productBase != null) {
            productName = baseInfoBean.productBase.productName;
            moneyMarket = baseInfoBean.productBase.moneyMarket;
            moneyRetail = baseInfoBean.productBase.moneyRetail;
            GoodsMaterialBean.ProductItemBean bean = new GoodsMaterialBean.ProductItemBean();
            bean.productId = Integer.valueOf(baseInfoBean.goodsId);
            bean.name = productName;
            bean.moneyRetail = moneyRetail;
            bean.moneyMarket = moneyMarket;
            bean.qrCode = materialBean.acodeUrl;
            materialBean.productItemBean = bean;
            return bean;
        } else {
            return null;
        }

    }

    private void showImgOrVideoDialog(Integer type, GoodsMaterialBean materialBean) {
        // A null type or bean shows the loading toast. A type other than 1 or 2 does nothing.
        if (type == null || materialBean == null) {
            ToastUtils.showCenter("数据加载中......");
            return;
        }
        // 1: image material, 2: video material
        if (type == 1) {
            showImageDialog(materialBean);
        } else if (type == 2) {
            showVideoDialog(materialBean);
        }

    }

    private void showImageDialog(GoodsMaterialBean materialBean) {
        // goodsType 2 shares the image set as fileType 2 through ShareToDialog, with title and
        // attachment. goodsType 1 adds a product card and uses ShareTypeDialog.
        if (baseInfoBean.goodsType == 2) {
            ShareMaterialBean shareMaterialBean = new ShareMaterialBean();
            shareMaterialBean.fileType = 2;
            shareMaterialBean.shareType = 1;
            List<String> fileList = materialBean.fileList;
            List<ShareMaterialBean.MaterialImageBean> shareImageList = new ArrayList<>();

            if (fileList != null) {
                for (String s : fileList) {
                    // The first null or empty URL ends the method, and no dialog is shown at all.
                    if ("".equals(s) || s == null) {
                        return;
                    }

                    ShareMaterialBean.MaterialImageBean bean = new ShareMaterialBean.MaterialImageBean();
                    bean.imageUrl = s;
                    shareImageList.add(bean);
                }
            }
            shareMaterialBean.fileList = shareImageList;
            shareMaterialBean.attachmentUrl = materialBean.attachmentUrl;
            shareMaterialBean.acodeUrl = materialBean.acodeUrl;
            shareMaterialBean.describe = materialBean.introduction;
            shareMaterialBean.title = materialBean.exhibitionName;
            shareMaterialBean.bitmapList = materialBean.bitmapList;
            shareMaterialBean.qrCodeBitmap = materialBean.qrCodeBitmap;
            shareMaterialBean.materialId = materialBean.id;

            Bundle args = new Bundle();
            args.putParcelable("serializableBean", shareMaterialBean);
            ShareToDialog dialog = new ShareToDialog();
            dialog.setArguments(args);
            dialog.show(getChildFragmentManager(), "shareTo");

        } else if (baseInfoBean.goodsType == 1) {
            // A missing goodsId shows the loading toast, because the product card needs a numeric
            // product id.
            if ("".equals(baseInfoBean.goodsId) || baseInfoBean.goodsId == null) {
                ToastUtils.showCenter("数据加载中......");
                return;
            }

            ShareMaterialBean shareMaterialBean = new ShareMaterialBean();
            ShareMaterialBean.ProductItemBean itemBean = new ShareMaterialBean.ProductItemBean();
            itemBean.productId = Integer.valueOf(baseInfoBean.goodsId);
            // materialBean.productItemBean is read without a null check; shareMaterial fills it
            // through getProductItem only when productBase is present.
            itemBean.name = materialBean.productItemBean.name;
            itemBean.moneyRetail = materialBean.productItemBean.moneyRetail;
            itemBean.moneyMarket = materialBean.productItemBean.moneyMarket;
            itemBean.acodeUrl = materialBean.productItemBean.qrCode;
            // cutFlag 1 marks the product card as type 2; otherwise type keeps its default.
            if (baseInfoBean.cutFlag == 1) {
                itemBean.type = 2;
            }
            shareMaterialBean.productItem = itemBean;
            shareMaterialBean.fileType = 1;
            shareMaterialBean.shareType = 1;
            shareMaterialBean.describe = materialBean.introduction;
            shareMaterialBean.bitmapList = materialBean.bitmapList;
            shareMaterialBean.qrCodeBitmap = materialBean.qrCodeBitmap;
            shareMaterialBean.materialId = materialBean.id;

            List<String> fileList = materialBean.fileList;
            List<ShareMaterialBean.MaterialImageBean> shareImageList = new ArrayList<>();

            if (fileList != null) {
                for (String s : fileList) {
                    // As in the goodsType 2 branch, a null or empty URL ends the method and no
                    // dialog is shown.
                    if ("".equals(s) || s == null) {
                        return;
                    }

                    ShareMaterialBean.MaterialImageBean bean = new ShareMaterialBean.MaterialImageBean();
                    bean.imageUrl = s;
                    shareImageList.add(bean);
                }
            }
            shareMaterialBean.fileList = shareImageList;
            shareMaterialBean.acodeUrl = materialBean.acodeUrl;


            Bundle args = new Bundle();

            // Both dialogs read the bean under the key "serializableBean".
            args.putParcelable("serializableBean", shareMaterialBean);
            ShareTypeDialog shareTypeDialog = new ShareTypeDialog();
            shareTypeDialog.setArguments(args);
            shareTypeDialog.show(getChildFragmentManager(), "ShareModeDialog");
        }
    }

    /**
     * Uses the same bean layout and ShareToDialog as the goodsType 2 image share, with fileType 2,
     * and returns early in the same way on a null or empty URL.
     */
    private void showVideoDialog(GoodsMaterialBean materialBean) {

        ShareMaterialBean shareMaterialBean = new ShareMaterialBean();
        shareMaterialBean.fileType = 2;
        shareMaterialBean.shareType = 1;
        List<String> fileList = materialBean.fileList;
        List<ShareMaterialBean.MaterialImageBean> shareImageList = new ArrayList<>();
        if (fileList != null) {
            for (String s : fileList) {
                if ("".equals(s) || s == null) {
                    return;
                }

                ShareMaterialBean.MaterialImageBean bean = new ShareMaterialBean.MaterialImageBean();
                bean.imageUrl = s;
                shareImageList.add(bean);
            }
        }
        shareMaterialBean.fileList = shareImageList;
        shareMaterialBean.attachmentUrl = materialBean.attachmentUrl;

        shareMaterialBean.acodeUrl = materialBean.acodeUrl;
        shareMaterialBean.describe = materialBean.introduction;
        shareMaterialBean.title = materialBean.exhibitionName;
        shareMaterialBean.bitmapList = materialBean.bitmapList;
        shareMaterialBean.qrCodeBitmap = materialBean.qrCodeBitmap;
        shareMaterialBean.materialId = materialBean.id;

        Bundle args = new Bundle();
        args.putParcelable("serializableBean", shareMaterialBean);
        ShareToDialog dialog = new ShareToDialog();
        dialog.setArguments(args);

        dialog.show(getChildFragmentManager(), "shareTo");
    }

    @Override
    public void showImagePreView(String txt, List<String> imgUrls) {
        Bundle args = new Bundle();
        args.putString("value", txt);
        // The cast needs imgUrls to be an ArrayList; any other List implementation throws
        // ClassCastException.
        args.putStringArrayList("list", (ArrayList<String>) imgUrls);
        ImagePreviewDialog dialog = new ImagePreviewDialog();
        dialog.setArguments(args);
        dialog.show(getChildFragmentManager(), "ImagePreviewDialog");
    }

    @Override
    public void showImagePreView(GoodsMaterialBean itemBean, List<String> data, ImageView[] imageViews, int position) {
        // Fills the fields the image browser shows: the shopper's name and avatar from GlobalInfo
        // when present, plus product name and prices. The code itself is filled in later by
        // getQrCode.
        if (baseInfoBean.goodsType == 1) {
            ShareInfoBean shareInfoBean = new ShareInfoBean();
            ShopperBaseInfoBean shopperBean = GlobalInfo.baseInfoBean;
            if (shopperBean != null) {
                shareInfoBean.username = shopperBean.nameNick;
                shareInfoBean.userPhoto = shopperBean.avatarUrl;
            }
            if (baseInfoBean != null) {
                // productBase is read without a null check in this branch.
                shareInfoBean.productName = baseInfoBean.productBase.productName;
                shareInfoBean.moneyMarket = baseInfoBean.productBase.moneyMarket;
                shareInfoBean.moneyRetail = baseInfoBean.productBase.moneyRetail;
                shareInfoBean.materialType = 1;
                // cutFlag 1 sets the browser type to 2, the same rule as the goodsType 1 share
                // card.
                if (baseInfoBean.cutFlag == 1) {
                    shareInfoBean.type = 2;
                }
            }

            getQrCode(itemBean, shareInfoBean, data, imageViews, position);
        } else if (baseInfoBean.goodsType == 2) {
            ShareInfoBean shareInfoBean = new ShareInfoBean();
            ShopperBaseInfoBean shopperBean = GlobalInfo.baseInfoBean;
            if (shopperBean != null) {
                shareInfoBean.username = shopperBean.nameNick;
                shareInfoBean.userPhoto = shopperBean.avatarUrl;
            }
            if (baseInfoBean != null) {
                shareInfoBean.type = 1;
                shareInfoBean.productName = baseInfoBean.productBase.productName;
                // For presale goods, the market price is the product retail price, and the shown
                // retail price is the presell amount plus the actual presell amount, for example
                // 20 + 80 = 100.
                shareInfoBean.moneyMarket = baseInfoBean.presellVO.getMoneyProductRetail();

                shareInfoBean.moneyRetail = baseInfoBean.presellVO.getMoneyPresell() + baseInfoBean.presellVO.getMoneyPresellActual();
                shareInfoBean.materialType = 1;
            }

            getQrCode(itemBean, shareInfoBean, data, imageViews, position);

        }
    }

    private void getQrCode(GoodsMaterialBean itemBean, ShareInfoBean shareInfoBean, List<String> data, ImageView[] imageViews, int position) {
        // Opens the browser only after the code arrives. The fail and error overrides only call
        // the base handlers, so a failed request opens nothing.
        goodsDataService.getProductAuCode(Integer.valueOf(baseInfoBean.goodsId), false, new CommonResultListener<MaterialAcCodeBean>() {
            @Override
            public void successHandle(MaterialAcCodeBean result) throws JSONException {
                itemBean.acodeUrl = result.acodeUrl;
                shareInfoBean.qrCode = result.acodeUrl;
                materialId = itemBean.id;

                // The image views are handed to the browser in order, with position marking the
                // tapped image.
                AllUtils.startImagePage(getActivity(), data, Arrays.asList(imageViews), position, shareInfoBean);
            }

            @Override
            public void failHandle(String errorCode, String errorMsg) {
                super.failHandle(errorCode, errorMsg);
            }

            @Override
            public void errorHandle(Response response, Exception e) {
                super.errorHandle(response, e);
            }
        });
    }

    private void skipToAppraise() {
        Bundle bundle = new Bundle();
        // Without a usable goodsId the activity still starts, but its bundle carries no id or
        // count.
        if (!"".equals(baseInfoBean.goodsId) && baseInfoBean.goodsId != null) {
            bundle.putString("id", baseInfoBean.goodsId);
            bundle.putInt("value", baseInfoBean.appraiseCount);
        }

        Intent intent = new Intent(getActivity(), AppraiseListActivity.class);

        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void followMaterial(int materialId, int type, boolean status, GoodsMaterialBean baseBean, int pos) {
        // The row is updated only on success. A failed request keeps the old isCollection and
        // shows nothing here.
        mMaterialService.followMaterial(materialId, type, status, new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject result) throws JSONException {
                if (status) {
                    ToastUtils.showCenter("收藏成功");
                } else {
                    ToastUtils.showCenter("取消收藏成功");
                }
                if (status) {
                    baseBean.isCollection = 1;
                } else {
                    baseBean.isCollection = 0;
                }

                // Rebinds the row at pos so the follow icon shows the new state.
                marerialAdapter.setData(pos, baseBean);
            }
        });
    }


}
