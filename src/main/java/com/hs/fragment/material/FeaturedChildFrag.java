/*
 * Shows one tab of the material square as a paged list: when label is null or empty it loads the
 * hot feed, otherwise that label's items, and appends each page to a MarerialAdapter. mCurrentPage
 * is shared by every load path: pull-to-refresh and the WeChat share broadcast reset it to 1 and
 * clear the list, load-more raises it before requesting, and a failed request steps it back. The
 * share receiver is registered in onAttach and unregistered in onDestroy. initView must run before
 * initListener, because the listeners attach to the adapter and views it sets up. The static
 * share, gallery and goods helpers are also called by MaterialFragment.
 */
package com.hs.fragment.material;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.shop.GoodsDetailActivity;
import com.hs.adapter.material.MarerialAdapter;
import com.hs.base.GlobalInfo;
import com.hs.bean.ShareMaterialBean;
import com.hs.bean.material.MaterialBaseBean;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;
import com.hs.common.paging.PagingBean;
import com.hs.common.util.ToastUtils;
import com.hs.common.view.dialog.ShareToDialog;
import com.hs.common.view.dialog.ShareTypeDialog;
import com.hs.fragment.BaseLazyLoadFragment;
import com.hs.listener.ShowImageGalleryListener;
import com.hs.receiver.WxShareReceiver;
import com.hs.service.MaterialService;
import com.hs.service.listener.CommonResultListener;
import com.sxh.picturebrowse.bean.ShareInfoBean;
import com.sxh.picturebrowse.picutils.AllUtils;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * 素材广场的一页：第一页（标签为空）是热门素材，其余页按标签分页加载。
 * 支持下拉刷新、加载更多、收藏、分享、看大图，右下角可发布素材、回到顶部。
 */
public class FeaturedChildFrag extends BaseLazyLoadFragment implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, ShowImageGalleryListener<MaterialBaseBean>,
        WxShareReceiver.WXShareListener {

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
     * 素材广场的显示类型（MarerialAdapter：1 显示收藏、发布者和商品）
     */
    private static final int TAB_TYPE_SELECTED = 1;
    /**
     * One-based page number sent with every request; only the refresh paths, onLoadMoreRequested
     * and the failure rollbacks change it.
     */
    private int mCurrentPage = 1;
    /**
     * Fixed page size sent with each request.
     */
    private int pageSize = 10;
    private int type;
    /**
     * 标签，为空时加载热门
     */
    private String label;
    private MaterialService mMaterialService;
    private MarerialAdapter marerialAdapter;
    private WxShareReceiver shareReceiver;

    public FeaturedChildFrag() {
    }

    /**
     * Arguments are copied into the Bundle because Android recreates fragments through the no-arg
     * constructor; onAttach then reads type and label back from it.
     */
    public FeaturedChildFrag(int type, String label) {
        this.type = type;
        this.label = label;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("label", label);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_featured_child;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only overwrites the fields when the Bundle holds "type", so a fragment built without
        // arguments keeps its defaults, leaving label null and showing the hot feed.
        Bundle args = getArguments();
        if (args != null && args.containsKey("type")) {
            type = args.getInt("type");
            label = args.getString("label");
        }
        // The receiver is registered here, before initListener gives it this fragment as listener,
        // and must stay paired with the unregister in onDestroy.
        shareReceiver = new WxShareReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WxShareReceiver.SHARE);
        getTargetActivity().registerReceiver(shareReceiver, intentFilter);
    }

    @Override
    protected void initView() {
        super.initView();
        mMaterialService = new MaterialService(this);
        marerialAdapter = new MarerialAdapter(new ArrayList<MaterialBaseBean>());
        marerialAdapter.setTabType(TAB_TYPE_SELECTED);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(marerialAdapter);
        // 滑过前两条后显示回到顶部
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // findFirstVisibleItemPosition returns -1 on an empty list, which hides the
                // button. Index 2 at the top shows it, and index 1 hides it again.
                rlMoveTop.setVisibility(layoutManager.findFirstVisibleItemPosition() > 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        marerialAdapter.setOnItemChildClickListener(this);
        marerialAdapter.setOnLoadMoreListener(this, recyclerView);
        marerialAdapter.setShowImageGalleryListener(this);
        shareReceiver.setWxShareListener(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page must be reset before reqData runs, otherwise the refresh would request
                // the page after the last loaded one into an emptied list.
                mCurrentPage = 1;
                marerialAdapter.setNewData(new ArrayList<MaterialBaseBean>());
                reqData();
            }
        });
        backTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(0);
            }
        });
        // 发布素材
        goRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/factory/outUrlOpen").withString("type", "PushMaterial").navigation();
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
        // For example, label "" gives isHot true, so the hot flag 1 is sent together with the
        // empty label, while label "shoes" sends 0.
        boolean isHot = label == null || "".equals(label);
        mMaterialService.pagingMaterialSelectedNew(isHot ? 1 : 0, label, mCurrentPage, pageSize,
                new CommonResultListener<PagingBean<MaterialBaseBean>>() {
                    @Override
                    public void successHandle(PagingBean<MaterialBaseBean> result) {
                        // The spinner is stopped on every outcome, whether it was started by a
                        // pull or by wxShare.
                        refreshLayout.setRefreshing(false);
                        if (result == null || result.list == null) {
                            // A null page ends load-more with the end footer hidden, and nothing
                            // is appended.
                            marerialAdapter.loadMoreEnd(true);
                            return;
                        }
                        // Rows are appended, never replaced: the refresh paths clear the list
                        // before page 1 is requested.
                        marerialAdapter.addData(result.list);
                        marerialAdapter.loadMoreComplete();
                        // When hasNext is false, further load-more callbacks stop until a refresh
                        // re-enables them.
                        marerialAdapter.setEnableLoadMore(result.hasNext());
                    }

                    @Override
                    public void failHandle(String code, String msg) {
                        super.failHandle(code, msg);
                        // Rolls back the increment from onLoadMoreRequested so a retry asks for
                        // the same page. For example, a failed page 3 leaves 2, and the next
                        // load-more requests 3 again. Page 1 is never lowered.
                        if (mCurrentPage > 1) {
                            mCurrentPage--;
                        }
                        refreshLayout.setRefreshing(false);
                        marerialAdapter.loadMoreFail();
                    }

                    @Override
                    public void errorHandle(Response response, Exception e) {
                        super.errorHandle(response, e);
                        if (mCurrentPage > 1) {
                            mCurrentPage--;
                        }
                        refreshLayout.setRefreshing(false);
                        marerialAdapter.loadMoreFail();
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request; the failure handlers undo it.
        mCurrentPage++;
        reqData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list, so the bean is the row whose child view was
        // tapped.
        MaterialBaseBean bean = (MaterialBaseBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_follow:
                // A null or 0 isCollection counts as not collected, so the tap sends follow=true.
                // Any other value sends follow=false.
                boolean isCollection = bean.isCollection != null && bean.isCollection != 0;
                followMaterial(bean, !isCollection, position);
                break;
            case R.id.iv_share:
                showShareDialog(getChildFragmentManager(), bean);
                break;
            case R.id.ll_goods:
                skipToGoodsDetail(getActivity(), bean);
                break;
            default:
                break;
        }
    }

    /**
     * 收藏/取消收藏，成功后只刷新这一条
     */
    private void followMaterial(final MaterialBaseBean bean, final boolean follow, final int position) {
        mMaterialService.followMaterial(bean.id, bean.type, follow, new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject object) {
                ToastUtils.showCenter(follow ? "收藏成功" : "取消收藏成功");
                // Mutates the shared bean and rebinds only that position, so the rest of the list
                // and the scroll position are untouched.
                bean.isCollection = follow ? 1 : 0;
                marerialAdapter.setData(position, bean);
            }
        });
    }

    @Override
    public void showImagePreView(MaterialBaseBean bean, List<String> images, ImageView[] imageViews, int position) {
        showImageGallery(getActivity(), bean, images, imageViews, position);
    }

    /**
     * 分享成功后刷新列表
     */
    @Override
    public void wxShare() {
        // The spinner is turned on by hand because this refresh comes from the broadcast, not from
        // a pull. The rest mirrors the pull-to-refresh listener.
        refreshLayout.setRefreshing(true);
        mCurrentPage = 1;
        marerialAdapter.setNewData(new ArrayList<MaterialBaseBean>());
        reqData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses whichever player the global manager holds when this fragment pauses, so playback
        // does not continue off screen.
        if (NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer() != null) {
            NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer().pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that onAttach registered on the same activity.
        getTargetActivity().unregisterReceiver(shareReceiver);
    }

    /**
     * 素材分享：视频直接选择分享去向；图片先选择单图或多图（有商品时带商品卡片）
     */
    static void showShareDialog(FragmentManager fragmentManager, MaterialBaseBean bean) {
        // Without fileType the dialog type cannot be chosen, so the user gets a loading toast and
        // no dialog opens.
        if (bean.fileType == null) {
            ToastUtils.showCenter("数据加载中......");
            return;
        }
        ShareMaterialBean shareBean = new ShareMaterialBean();
        shareBean.fileType = bean.fileType;
        // A material with a product is shared as type 1, which carries a product card; otherwise
        // it uses SHARE_TYPE_MATERIAL.
        shareBean.shareType = bean.productItem != null ? 1 : ShareMaterialBean.SHARE_TYPE_MATERIAL;
        shareBean.attachmentUrl = bean.attachmentUrl;
        shareBean.acodeUrl = bean.acodeUrl;
        // fileDesc wins; introduction is used only when fileDesc is null.
        shareBean.describe = bean.fileDesc != null ? bean.fileDesc : bean.introduction;
        shareBean.title = bean.name;
        shareBean.bitmapList = bean.bitmapList;
        shareBean.qrCodeBitmap = bean.qrCodeBitmap;
        shareBean.materialId = bean.id;
        // shareBean.fileList is never null: a missing bean.fileList yields an empty list, and each
        // URL is wrapped in its own MaterialImageBean.
        List<ShareMaterialBean.MaterialImageBean> fileList = new ArrayList<>();
        if (bean.fileList != null) {
            for (String url : bean.fileList) {
                ShareMaterialBean.MaterialImageBean imageBean = new ShareMaterialBean.MaterialImageBean();
                imageBean.imageUrl = url;
                fileList.add(imageBean);
            }
        }
        shareBean.fileList = fileList;
        if (bean.productItem != null) {
            ShareMaterialBean.ProductItemBean itemBean = new ShareMaterialBean.ProductItemBean();
            itemBean.productId = bean.productItem.productId;
            itemBean.name = bean.productItem.name;
            itemBean.imageUrl = bean.productItem.imageUrl;
            itemBean.moneyRetail = bean.productItem.moneyRetail;
            itemBean.moneyMarket = bean.productItem.moneyMarket;
            itemBean.moneyCommssion = bean.productItem.moneyCommssion;
            // The product card takes the material's acodeUrl, the same one set on shareBean above.
            itemBean.acodeUrl = bean.acodeUrl;
            shareBean.productItem = itemBean;
        }

        Bundle args = new Bundle();
        // putParcelable requires ShareMaterialBean to be Parcelable, despite the
        // "serializableBean" key the dialogs read.
        args.putParcelable("serializableBean", shareBean);
        // Images open ShareTypeDialog to pick single or multiple images first; any other fileType
        // goes straight to ShareToDialog.
        if (bean.fileType == ShareMaterialBean.FILE_TYPE_IMG) {
            ShareTypeDialog dialog = new ShareTypeDialog();
            dialog.setArguments(args);
            dialog.show(fragmentManager, "ShareModeDialog");
        } else {
            ShareToDialog dialog = new ShareToDialog();
            dialog.setArguments(args);
            dialog.show(fragmentManager, "shareTo");
        }
    }

    /**
     * 打开大图浏览，带上店主和商品信息
     */
    static void showImageGallery(Activity activity, MaterialBaseBean bean, List<String> images,
                                 ImageView[] imageViews, int position) {
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        // The global shopper info may be null, in which case username and userPhoto stay unset and
        // the gallery gets only product and QR data.
        ShopperBaseInfoBean shopperBean = GlobalInfo.baseInfoBean;
        if (shopperBean != null) {
            shareInfoBean.username = shopperBean.nameNick;
            shareInfoBean.userPhoto = shopperBean.avatarUrl;
        }
        if (bean.productItem != null) {
            shareInfoBean.productName = bean.productItem.name;
            shareInfoBean.moneyMarket = bean.productItem.moneyMarket;
            shareInfoBean.moneyRetail = bean.productItem.moneyRetail;
        }
        shareInfoBean.qrCode = bean.acodeUrl;
        shareInfoBean.materialType = 1;
        // Arrays.asList wraps the ImageView array as a fixed-size list in the same order, so
        // position indexes both images and views.
        AllUtils.startImagePage(activity, images, Arrays.asList(imageViews), position, shareInfoBean);
    }

    /**
     * 打开素材关联的商品
     */
    static void skipToGoodsDetail(Activity activity, MaterialBaseBean bean) {
        // Does nothing, not even a toast, when the material has no product or the product has no
        // id.
        if (bean.productItem == null || bean.productItem.productId == null) {
            return;
        }
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        // The product id is passed as a String extra under "id", whatever its numeric type.
        intent.putExtra("id", String.valueOf(bean.productItem.productId));
        activity.startActivity(intent);
    }
}
