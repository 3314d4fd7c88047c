/*
 * Builds a product detail screen: it reads the product id and launch flags from the intent, then
 * loads the shop owner's profile, the product's suit list, the cart count and the product detail
 * from the service classes. The detail callback fills the name, prices, promotion badges,
 * commission level, comments, exhibition block, video or image banner and markdown countdown, then
 * asks for the SKU list to show the first spec. The detail result is kept in baseInfoBean, and the
 * like toggle, SKU picker, share dialogs and material previews read it later. Two tabs swap
 * between the goods layout and a material fragment that is added once. onDestroy unregisters the
 * share receiver, cancels the countdown and releases both video players.
 */
package com.hs.activity.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.BaseSwipeRefreshActivity;
import com.hs.activity.MainActivity;
import com.hs.activity.market.MarketActivity;
import com.hs.adapter.BannerAdapter;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.market.GoodsMarerialAdapter;
import com.hs.adapter.shop.AppraiseBaseAdapter;
import com.hs.adapter.shop.GoodsCanShopAdapter;
import com.hs.base.GlobalInfo;
import com.hs.bean.MaterialAcCodeBean;
import com.hs.bean.ShareMaterialBean;
import com.hs.bean.advance.ProductCutDetailVO;
import com.hs.bean.shop.GoodsDetailBean;
import com.hs.bean.shop.GoodsMaterialBean;
import com.hs.bean.shop.goods.CanShopSuitBean;
import com.hs.bean.shop.goods.CommentListBean;
import com.hs.bean.shop.goods.CommissionVOBean;
import com.hs.bean.shop.goods.ExhibitionVOBean;
import com.hs.bean.shop.goods.GoodsBaseInfoBean;
import com.hs.bean.shop.goods.ProductBaseBean;
import com.hs.bean.shop.goods.ProductPromotionVOBean;
import com.hs.bean.shop.goods.SkuListBean;
import com.hs.bean.shop.goods.SpecArrBean;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;
import com.hs.common.JzvdStdVolume;
import com.hs.common.constant.AppConfig;
import com.hs.common.enums.ShoperLeavelEnum;
import com.hs.common.intent.IntentStartActivityHelper;
import com.hs.common.paging.PagingBean;
import com.hs.common.util.DialogUtil;
import com.hs.common.util.ToastUtils;
import com.hs.common.util.Tools;
import com.hs.common.util.glide.ResourceReadyListener;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.util.ui.WebViewUtil;
import com.hs.common.view.NoScrollRecyclerView;
import com.hs.common.view.dialog.CommissionPopView;
import com.hs.common.view.dialog.GoodsPromotionDialog;
import com.hs.common.view.dialog.ImagePreviewDialog;
import com.hs.common.view.dialog.LikeTBSelectDialog;
import com.hs.common.view.dialog.ShareToDialog;
import com.hs.common.view.dialog.ShareTypeDialog;
import com.hs.common.view.dialog.ShareVisablePriceDialog;
import com.hs.fragment.material.FeaturedFrag;
import com.hs.listener.DataChangeListener;
import com.hs.listener.ShowImageGalleryListener;
import com.hs.receiver.WxShareReceiver;
import com.hs.service.GoodsDataService;
import com.hs.service.ShopCartService;
import com.hs.service.ShopKeeperService;
import com.hs.service.UserService;
import com.hs.service.listener.CommonResultListener;
import com.kongzue.dialog.v3.WaitDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sxh.picturebrowse.bean.ShareInfoBean;
import com.sxh.picturebrowse.picutils.AllUtils;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.youth.banner.GoodsBanner;
import com.youth.banner.loader.GlideImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：商品详情
 */
public class GoodsDetailActivity extends BaseSwipeRefreshActivity<GoodsMaterialBean> implements
        BaseQuickAdapter.OnItemChildClickListener, ViewTreeObserver.OnScrollChangedListener,
        GoodsMarerialAdapter.ShowImagePreviewListener, WxShareReceiver.WXShareListener, ShowImageGalleryListener<GoodsMaterialBean>, ShareVisablePriceDialog.RecommendStatusListener {
    /**
     * Tab value for the goods layout; getServerData checks it, and initSuitRecy sends it as the
     * "type" extra to SuitDetailActivity.
     */
    private final int GOODS_TYPE_GOODS = 1;
    /**
     * Tab value for the material layout. With it selected, getServerData requests nothing, because
     * that content comes from the fragment that initMaterialPager adds.
     */
    private final int GOODS_TYPE_MATERIAL = 2;
    @BindView(R.id.banner_goods)
    GoodsBanner bannerGoods;
    @BindView(R.id.img_like)
    ImageView imgLike;
    @BindView(R.id.img_mute)
    ImageView imgMute;
    @BindView(R.id.img_shopcart)
    RelativeLayout imgShopcart;
    @BindView(R.id.point_tab1)
    View pointTab1;
    @BindView(R.id.point_tab2)
    View pointTab2;
    @BindView(R.id.riv_shop)
    RoundedImageView rivShop;

    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_cost_price)
    TextView tvCostPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.line_suit)
    LinearLayout line_suit;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_free_postage)
    TextView tvFreePostage;
    @BindView(R.id.tv_free_tax)
    TextView tvFreeTax;
    @BindView(R.id.tv_full_reduction)
    TextView tvFullReduction;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_amount_appraise)
    TextView tvAmountAppraise;
    @BindView(R.id.ll_promotion)
    LinearLayout llPromotion;
    @BindView(R.id.rv_appraise)
    RecyclerView rvAppraise;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.ll_limit)
    LinearLayout llLimit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.wv_goods)
    WebView wvGoods;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.line_bottom)
    LinearLayout lineBottom;
    @BindView(R.id.tv_shopcart_num)
    TextView tvShopcartNum;
    @BindView(R.id.all_appraise)
    LinearLayout all_appraise;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.view_line3)
    View viewLine3;
    @BindView(R.id.ll_appraise)
    LinearLayout llAppraise;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.material_pager)
    FrameLayout materialPager;
    @BindView(R.id.ll_degree)
    LinearLayout ll_degree;
    @BindView(R.id.ll_freeShipping)
    LinearLayout ll_freeShipping;
    @BindView(R.id.rl_limit)
    RelativeLayout rlLimit;
    @BindView(R.id.tv_degree)
    TextView tvDegree;
    @BindView(R.id.tv_down_price)
    TextView tvDownPrice;
    @BindView(R.id.tv_degree_price)
    TextView tvDegreePrice;
    @BindView(R.id.iv_promise)
    ImageView ivPromise;
    @BindView(R.id.tv_to_shopcart)
    TextView tvToShopcart;
    @BindView(R.id.outfitRecycler)
    NoScrollRecyclerView outfitRecycler;

    @BindView(R.id.ssv_scroll)
    NestedScrollView ssvScroll;
    @BindView(R.id.line_venue)
    LinearLayout line_venue;
    @BindView(R.id.iv_limit)
    ImageView ivLimit;
    @BindView(R.id.tv_limit_days)
    TextView tvLimitDays;
    @BindView(R.id.tv_limit_hours)
    TextView tvLimitHours;
    @BindView(R.id.tv_limit_minute)
    TextView tvLimitMinute;
    @BindView(R.id.tv_limit_seconds)
    TextView tvLimitSeconds;
    @BindView(R.id.tv_limit_tips)
    TextView tvLimitTips;
    @BindView(R.id.rl_good_detail)
    RelativeLayout rlGoodDetail;
    @BindView(R.id.tv_good_detail)
    TextView tvGoodDetail;
    @BindView(R.id.tv_good_detail_line)
    TextView tvGoodDetailLine;
    @BindView(R.id.rl_good_faq)
    RelativeLayout rlGoodFaq;
    @BindView(R.id.tv_good_faq)
    TextView tvGoodFaq;
    @BindView(R.id.tv_good_faq_line)
    TextView tvGoodFaqLine;
    @BindView(R.id.wv_faq)
    WebView wvFaq;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_commission_price)
    TextView tvCommissionPrice;
    @BindView(R.id.tvRetail) TextView tvRetail;
    @BindView(R.id.tv_freeShipping_total) TextView tv_freeShipping_total;
    /**
     * Adapter for the comment list; it starts empty, and setProductListComment1 or
     * setProductListComment give it data.
     */
    private AppraiseBaseAdapter appraiseAdapter;
    /**
     * Product id as a decimal string from the "id" extra. Several calls parse it with
     * Integer.parseInt or Integer.valueOf, so it must hold digits whenever those paths run.
     */
    private String goodsId;
    /**
     * Current tab, either GOODS_TYPE_GOODS or GOODS_TYPE_MATERIAL; it is compared by unboxing, so
     * it is set in initView before any refresh reads it.
     */
    private Integer tabType;

    /**
     * Last successful detail response; the material fragment, the SKU dialog, the share dialogs
     * and the gallery preview all read it, and it is null until the first load succeeds.
     */
    private GoodsBaseInfoBean baseInfoBean;
    private List<CommentListBean> appraiseBaseBeanList;
    /**
     * Exhibition id from the detail response; skipToMarket sends it as the "id" extra only when it
     * is not null.
     */
    private Integer marketId;
    private GoodsDataService mGoodsDataService;
    private WxShareReceiver shareReceiver;
    private FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Ensures the material fragment is added only once, so later detail reloads don't stack more
     * fragments into material_pager.
     */
    private boolean isPageInit;
    private ShopCartService mShopCartService;
    private ShopKeeperService mShopKeeperService;
    private UserService mUserService;
    /**
     * Drives the heart icon and picks which request the like button sends: 0 sends collect, any
     * other value sends cancel.
     */
    private int collectFlag;//是否被收藏：1.是，0.不是
    /**
     * Copied from commentAmount on each load and passed to AppraiseListActivity as the "value"
     * extra.
     */
    private int appraiseCount;//评价总数
    /**
     * The "value" launch extra; finishOrBackResult uses it to choose between finish() and
     * returning to MainActivity.
     */
    private String value;
    private Integer materialId;
    /**
     * Copied from the detail's hideFlag and passed to the share dialog as its "type" argument.
     */
    private int hideFlag;
    private GoodsCanShopAdapter goodsCanShopAdapter;
    /**
     * Backing list for the suit adapter; getSuitCanShop replaces the reference, and the click
     * handler reads from this field, so positions line up with the list shown last.
     */
    private List<CanShopSuitBean> suitBeanList = new ArrayList<>();
    /**
     * Markdown countdown; only one runs at a time, because setPriceDownTimer cancels the old one
     * before starting a new one, and onDestroy cancels it.
     */
    private CountDownTimer downTimer;
    /**
     * Video player built by setBannerVideoView; it stays null when the product has no banner
     * video.
     */
    private JzvdStdVolume videoPlayer;
    /**
     * Pages for the banner ViewPager: the video page first, then one page per banner image.
     */
    private List<View> mViewlist = new ArrayList<>();
    /**
     * Time of the last tap on the video surface, in milliseconds, used to detect a double tap.
     */
    private long previousTime;
    /**
     * Double-tap window in milliseconds: two taps less than 300 ms apart toggle full screen.
     */
    private long canClickTime = 300;
    /**
     * Tracks the mute button state; it flips only when a video player exists, even though the icon
     * changes in either case.
     */
    private boolean muteFlag = true;
    /**
     * The "showDialog" launch extra; while it is true, each successful detail load opens the SKU
     * picker.
     */
    private boolean showSkuDialog;
    private SkuListBean defaultBean;//默认规格

    @Override
    protected void initView() {
        // The base class sets up first, so commonAdapter and the bound views exist before the tab
        // and adapter setup below.
        super.initView();
        // Clears both tabs and then selects the goods tab, so the screen opens on the product
        // layout with its refresh layout visible.
        allTabTextUnSelected();
        allTabPointGone();
        tabGoodsSelected();
        initAppraiseBaseAdapter();
        // Services must exist before loadUserBaseInfo and getSuitCanShop below, and the receiver
        // before initListener attaches its listener.
        initService();
        initReceiver();
        goodsId = getStringIdValue();
        value = getStringValue();
        // Reading the extras after the services are set up is fine, but goodsId must be known
        // before getSuitCanShop parses it.
        showSkuDialog = getShowDialogExtra();

        // The shop profile is stored in GlobalInfo; showImagePreView later reads the nickname and
        // avatar from there.
        loadUserBaseInfo();//获取店铺信息, 大保存 头像，名称
        // The suit adapter must exist before the suit request returns, because its callback calls
        // setNewData on it.
        initSuitRecy();
        // Integer.parseInt throws NumberFormatException if the "id" extra is missing or not
        // numeric.
        getSuitCanShop(Integer.parseInt(goodsId));
    }

    /**
     * Adds the FeaturedFrag for the material tab, giving it the current baseInfoBean.
     * getGoodsDetailById calls this after it assigns the bean, so the fragment never gets null,
     * though it keeps the bean from the first load.
     */
    private void initMaterialPager() {
        if (isPageInit) {
            return;
        }
        isPageInit = true;
        FeaturedFrag frag = new FeaturedFrag(baseInfoBean, 1);
        supportFragmentManager = getSupportFragmentManager();
        fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.material_pager, frag, "featuredFrag");
        // commitAllowingStateLoss lets the commit go through even when the network callback
        // arrives after the activity has saved its state.
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Fetches the shop owner profile, saves it in GlobalInfo, then loads the avatar bitmap into
     * that same global object.
     */
    private void loadUserBaseInfo() {
        // The wait dialog shown here closes only when the avatar loads or the load throws. With a
        // null profile or a null avatarUrl, nothing in this method dismisses it.
        DialogUtil.showKZDialog(this);

        mShopKeeperService.getShopBaseInfo(new CommonResultListener<ShopperBaseInfoBean>() {
            @Override
            public void successHandle(ShopperBaseInfoBean baseInfoBean) {
                // This parameter is the callback's argument and hides the activity field of the
                // same name; only GlobalInfo is updated here.
                if (baseInfoBean == null) {
                    return;
                }
                GlobalInfo.baseInfoBean = baseInfoBean;
                String avatarUrl = baseInfoBean.avatarUrl;
                if (avatarUrl != null) {
                    try {
                        ImageLoadUtils.loadPhoto(getTargetActivity(), AppConfig.DEFAULT_USER_PHOTO, avatarUrl, new ResourceReadyListener() {
                            @Override
                            public void resourceReady(Bitmap userPhotoBitmap) {
                                if (userPhotoBitmap == null) {
                                    return;
                                }
                                // The bitmap is attached to GlobalInfo.baseInfoBean, the object
                                // stored above, so other screens can use the avatar without
                                // loading it again.
                                WaitDialog.dismiss();
                                GlobalInfo.baseInfoBean.userPhotoBitmap = userPhotoBitmap;
                            }
                        });
                    } catch (Exception e) {
                        WaitDialog.dismiss();
                    }
                }
            }
        });

    }

    @SuppressLint("WrongConstant")
    private void initSuitRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(getTargetActivity());
        manager.setOrientation(OrientationHelper.VERTICAL);
        outfitRecycler.setLayoutManager(manager);
        goodsCanShopAdapter = new GoodsCanShopAdapter(suitBeanList);
        outfitRecycler.setAdapter(goodsCanShopAdapter);
        goodsCanShopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, SuitDetailActivity.class);
            // Reads from the field, which getSuitCanShop replaces, so the position matches the
            // list currently shown in the adapter.
            intent.putExtra("id", suitBeanList.get(position).getId());
            intent.putExtra("type",GOODS_TYPE_GOODS);
            startActivity(intent);
        });
    }

    /**
     * 获取套装列表
     *
     * @param goodId
     */
    private void getSuitCanShop(Integer goodId) {
        mGoodsDataService.getProductSuit(goodId, new CommonResultListener<List<CanShopSuitBean>>() {
            @Override
            public void successHandle(List<CanShopSuitBean> canShopSuitBeans) throws JSONException {
                suitBeanList = canShopSuitBeans;
                goodsCanShopAdapter.setNewData(suitBeanList);
                // An empty result hides line_suit; one or more suits show it.
                if (suitBeanList.size() == 0) {
                    line_suit.setVisibility(View.GONE);
                } else {
                    line_suit.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    /**
     * Returns the "id" string extra, or null when the intent has no extras at all.
     */
    private String getStringIdValue() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return null;
        }
        return extras.getString("id");
    }

    /**
     * Returns the "showDialog" flag, or false when the intent has no extras.
     */
    private boolean getShowDialogExtra() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return false;
        }
        return extras.getBoolean("showDialog");
    }

    /**
     * Returns the "value" string extra, or null when the intent has no extras.
     */
    private String getStringValue() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return null;
        }
        return extras.getString("value");
    }

    @Override
    protected CommonAdapter createAdapter() {
        return new GoodsMarerialAdapter(beanList);
    }

    /**
     * Together with allTabPointGone, this resets both tabs, so a select method that turns on just
     * one tab leaves exactly one highlighted.
     */
    private void allTabTextUnSelected() {
        tvTab1.setSelected(false);
        tvTab2.setSelected(false);
    }

    private void allTabPointGone() {
        pointTab1.setVisibility(View.GONE);
        pointTab2.setVisibility(View.GONE);
    }

    /**
     * Marks the goods tab and shows the product layout with its refresh layout while hiding the
     * material container.
     */
    private void tabGoodsSelected() {
        tabType = GOODS_TYPE_GOODS;
        tvTab1.setSelected(true);
        pointTab1.setVisibility(View.VISIBLE);

        llGoods.setVisibility(View.VISIBLE);
        materialPager.setVisibility(View.GONE);
        srlRefresh.setVisibility(View.VISIBLE);
    }

    @SuppressLint("WrongConstant")
    private void initAppraiseBaseAdapter() {
        appraiseBaseBeanList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        rvAppraise.setLayoutManager(manager);
        List<CommentListBean> beanList = new ArrayList<CommentListBean>();
        appraiseAdapter = new AppraiseBaseAdapter(beanList);
        // With isFirstOnly(false), the adapter's load animation runs each time an item appears,
        // not just the first time.
        appraiseAdapter.isFirstOnly(false);
        appraiseAdapter.openLoadAnimation(2);
        rvAppraise.setAdapter(appraiseAdapter);
    }

    /**
     * Each service gets this activity as its context; every network call in the class goes through
     * one of these four.
     */
    private void initService() {
        mGoodsDataService = new GoodsDataService(this);
        mShopCartService = new ShopCartService(this);
        mShopKeeperService = new ShopKeeperService(this);
        mUserService = new UserService(this);
    }

    /**
     * Listens for the "com.hs.snow.wx.share" broadcast; initListener points it at wxShare, which
     * refreshes the page, and onDestroy unregisters it.
     */
    private void initReceiver() {
        shareReceiver = new WxShareReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.hs.snow.wx.share");
        registerReceiver(shareReceiver, filter);
    }

    /**
     * Shows the material container and hides the product layout and its refresh layout; the caller
     * must clear both tabs first.
     */
    private void tabMaterialSelected() {
        tabType = GOODS_TYPE_MATERIAL;
        tvTab2.setSelected(true);
        pointTab2.setVisibility(View.VISIBLE);

        llGoods.setVisibility(View.GONE);
        materialPager.setVisibility(View.VISIBLE);
        srlRefresh.setVisibility(View.GONE);
    }

    @Override
    protected void getServerData() {
        if (tabType == GOODS_TYPE_GOODS) {
            getGoodsDetailById(goodsId);
            getShopCartNum();
        } else if (tabType == GOODS_TYPE_MATERIAL) {

        }
    }


    /**
     * 获取购物车数量
     */
    private void getShopCartNum() {
        mShopCartService.getShopCartAmount(new CommonResultListener<Integer>() {
            @Override
            public void successHandle(Integer amount) throws JSONException {
                // The text is set before the visibility check, so a 0 count is written into the
                // badge and then hidden.
                tvShopcartNum.setText(amount + "");
                if (amount == 0) {
                    tvShopcartNum.setVisibility(View.GONE);
                } else {
                    tvShopcartNum.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 商品详情
     *
     * @param goodsId
     */
    private void getGoodsDetailById(String goodsId) {
        // A null or empty id returns before the wait dialog opens, so no dialog is left open.
        if ("".equals(goodsId) || goodsId == null) {
            return;
        }
        DialogUtil.showKZDialog(this);

        mGoodsDataService.getProductBseInfoById(goodsId, new CommonResultListener<GoodsBaseInfoBean>() {
            @Override
            public void successHandle(GoodsBaseInfoBean infoBean) {
                canClick = true;
                // The response is kept as the shared baseInfoBean and given the id, comment count
                // and goodsType 1 before any dialog or fragment reads it.
                baseInfoBean = infoBean;
                baseInfoBean.goodsId = goodsId;
                baseInfoBean.appraiseCount = infoBean.commentAmount;
                baseInfoBean.goodsType = 1;
                // This must run after baseInfoBean is assigned, because the fragment is built from
                // it.
                initMaterialPager();

                collectFlag = infoBean.collectFlag;

                // Any value other than 1 shows the empty heart, matching the toggle in
                // onViewClicked.
                if (collectFlag == 1) {
                    imgLike.setImageResource(R.drawable.rad_heart);
                } else {
                    imgLike.setImageResource(R.drawable.rad_heart_normal);
                }

                if (srlRefresh.isRefreshing()) {
                    srlRefresh.setRefreshing(false);
                }

                setGoodsBaseInfoBean(infoBean);
                // Each successful load adds another page-change listener to the banner ViewPager.
                initViewPager();

                // The banner is built before the countdown starts. A reload rebuilds the banner
                // pages and restarts the timer.
                setBannerVideoView(infoBean);
                setPriceDownTimer(infoBean);
                // Status 2 hides the bottom action bar; any other status shows it.
                if (infoBean.exhibitionStatus == 2) {
                    lineBottom.setVisibility(View.GONE);
                } else {
                    lineBottom.setVisibility(View.VISIBLE);
                }
                dataLoadFinish();
                // The launch flag stays set, so a refresh or a countdown reload also reopens the
                // SKU picker.
                if (showSkuDialog) {
                    goodsSelectDialogShow();
                }
            }

            @Override
            public void errorHandle(Response response, Exception e) {
                super.errorHandle(response, e);
                canClick = true;
                if (srlRefresh.isRefreshing()) {
                    srlRefresh.setRefreshing(false);
                }
                dataLoadFinish();
            }

            @Override
            public void failHandle(String errorCode, String errorMsg) {
                super.failHandle(errorCode, errorMsg);
                canClick = true;
                if (srlRefresh.isRefreshing()) {
                    srlRefresh.setRefreshing(false);
                }
                dataLoadFinish();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setPriceDownTimer(GoodsBaseInfoBean infoBean) {
        ProductCutDetailVO productCutDetailVO = infoBean.productCutDetailVO;
        if (productCutDetailVO == null) {
            return;
        }
        rlLimit.setVisibility(View.VISIBLE);
        llLimit.setVisibility(View.VISIBLE);
        // Only status 2 changes the tip text; other statuses keep the text from the layout.
        if (productCutDetailVO.getStatus() == 2) {
            tvLimitTips.setText("距优惠结束");
        }
        // intValue() drops the fraction, so a markdown of 12.8 shows as "¥12".
        tvDownPrice.setText("¥" + productCutDetailVO.getMoneyDown().intValue());
        if (downTimer != null) {
            downTimer.cancel();
        }
        // getCountdown is in seconds; multiplying by 1000 gives the duration in milliseconds,
        // ticking once a second.
        downTimer = new CountDownTimer(productCutDetailVO.getCountdown() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The int cast is exact up to 2,147,483,647 ms, about 24.8 days.
                showCountdown((int) millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the detail reloads; that reload calls setPriceDownTimer
                // again, which cancels this timer and starts one for the new state.
                getGoodsDetailById(goodsId);
            }
        };
        downTimer.start();

    }

    @SuppressLint("SetTextI18n")
    public void showCountdown(Integer millisUntilFinished) {
        Integer seconds = millisUntilFinished / 1000;
        //显示格式：X天X时X分X秒。
        String day = seconds / 86400 + "";
        String hour = seconds % 86400 / 3600 + "";
        String minute = seconds % 3600 / 60 + "";
        // seconds % 3600 % 60 equals seconds % 60, because 3600 is a multiple of 60.
        String second = seconds % 3600 % 60 + "";
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        if (second.length() == 1) {
            second = "0" + second;
        }
        tvLimitDays.setText(day + "天");
        tvLimitHours.setText(hour);
        tvLimitMinute.setText(minute);
        tvLimitSeconds.setText(second);
    }


    @SuppressLint("SetTextI18n")
    private void setGoodsBaseInfoBean(GoodsBaseInfoBean infoBean) {
        if (infoBean == null) {
            return;
        }

        // Only an exhibitionExistFlag of exactly 1 shows the venue row; null or any other value
        // hides it.
        if (infoBean.exhibitionExistFlag != null && infoBean.exhibitionExistFlag == 1) {
            //参加展销活动
            line_venue.setVisibility(View.VISIBLE);
        } else {
            line_venue.setVisibility(View.GONE);
        }
        setProductBaseInfo(infoBean.productBase);
        Integer status = infoBean.exhibitionStatus;
        // exhibitionStatus is passed as hideOrShowByTabType's parameter; status 2 hides the
        // purchase-related rows.
        hideOrShowByTabType(status);
        setGoodsSpec(status, infoBean);
        setProductCommissionIndo(infoBean.commissionVO);
        showPromotionFlags(infoBean.productPromotionVO);
        //商品评价
        Integer commentAmount = infoBean.commentAmount;
        // Unboxing commentAmount here requires the response to carry a comment count.
        appraiseCount = commentAmount;
        tvAmountAppraise.setText(commentAmount + "条");

        setProductListComment1(infoBean.commentList);
        setProductMarketInfo1(infoBean.exhibitionVO);
        hideFlag = infoBean.hideFlag;
        // Like showPromotionFlags, this line skips a null productPromotionVO. The
        // cast drops the fraction, so 99.9 is shown as "满99".
        if (infoBean.productPromotionVO != null) {
            tv_freeShipping_total.setText("满" + (int) infoBean.productPromotionVO.moneyPostage);
        }
    }

    /**
     * Shows the first warehouse name as the delivery line; unless status is 2, it also requests
     * the SKU list so the first spec appears in tvSpec.
     */
    private void setGoodsSpec(Integer status, GoodsBaseInfoBean infoBean) {
        // warehouseList must be non-null here; an empty list skips the delivery text and keeps the
        // old value.
        if (infoBean != null && infoBean.warehouseList.size() != 0) {
            String deliveryInfo = infoBean.warehouseList.get(0).warehouseName;
            if (deliveryInfo != null) {
                tvDescribe.setText(deliveryInfo);
            }
        }

        // Status 2 skips the SKU request, so tvSpec keeps its layout text.
        if (status == 2) {
            //商品下线
        } else {
            // The SKU request needs a numeric id; a null goodsId returns before parseInt.
            if (goodsId == null) {
                return;
            }
            int valueInt = Integer.parseInt(goodsId);

            mGoodsDataService.getSkuListById(valueInt, new CommonResultListener<List<SkuListBean>>() {
                @Override
                public void successHandle(List<SkuListBean> list) throws JSONException {
                    setDefaultSku(list);
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    private void setDefaultSku(List<SkuListBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        defaultBean = list.get(0);
        // defaultBean.specArr must have at least one entry; a null first entry returns without
        // touching tvSpec.
        SpecArrBean specArrBean = defaultBean.specArr.get(0);
        if (specArrBean == null) {
            return;
        }
        String specValue = specArrBean.specValue;
        if (!"".equals(specValue) && specValue != null) {
            tvSpec.setText(specValue);
        }
    }

    /**
     * Sets the tax, postage and full-reduction badges to fixed labels. For each flag, 0 hides the
     * badge, 1 with a non-null description shows it, and any other value leaves it as it was.
     */
    private void showPromotionFlags(ProductPromotionVOBean productPromotionVO) {
        if (productPromotionVO == null) {
            return;
        }

        //包邮、满减、免税
        Integer freeTax = productPromotionVO.freeTaxFlag;
        String freeTaxDesc = productPromotionVO.freeTaxDesc;
        // The flags are unboxed, so each must be present in the response when a promotion object
        // is sent.
        if (freeTax == 0) {
            tvFreeTax.setVisibility(View.GONE);
        } else if (freeTax == 1 && freeTaxDesc != null) {
            tvFreeTax.setText("免税");
            tvFreeTax.setVisibility(View.VISIBLE);
        }
        Integer freePostage = productPromotionVO.freePostageFlag;
        String freePostageDesc = productPromotionVO.freePostageDesc;
        if (freePostage == 0) {
            tvFreePostage.setVisibility(View.GONE);
        } else if (freePostage == 1 && freePostageDesc != null) {
            tvFreePostage.setText("包邮");
            tvFreePostage.setVisibility(View.VISIBLE);
        }
        Integer fullReduction = productPromotionVO.fullReductionFlag;
        String fullReductionDesc = productPromotionVO.fullReductionDesc;
        if (fullReduction == 0) {
            tvFullReduction.setVisibility(View.GONE);
        } else if (fullReduction == 1 && fullReductionDesc != null) {
            tvFullReduction.setText("满减");
            tvFullReduction.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Rebuilds the comment list from the response and gives it to the adapter. A null or empty
     * list returns before setNewData, so the adapter keeps the comments it already had.
     */
    private void setProductListComment1(List<CommentListBean> infoList) {
        appraiseBaseBeanList = new ArrayList<>();
        if (infoList == null || infoList.isEmpty()) {
            return;
        }
        for (CommentListBean outObj : infoList) {
            // A null element stops the copy and returns before setNewData, so none of this
            // response's comments are shown.
            if (outObj == null) {
                return;
            }
            appraiseBaseBeanList.add(outObj);
        }
        appraiseAdapter.setNewData(appraiseBaseBeanList);
    }

    /**
     * Fills the exhibition block and records marketId. Null or empty strings leave the earlier
     * logo, name and end time on screen.
     */
    private void setProductMarketInfo1(ExhibitionVOBean exhibitionBean) {
        if (exhibitionBean == null) {
            return;
        }

        //展厅信息
        marketId = exhibitionBean.exhibitonId;
        String logoUrl = exhibitionBean.logoUrl;
        if (!"".equals(logoUrl) && logoUrl != null) {
            // The logo arrives asynchronously; a null bitmap leaves the current image in rivShop.
            ImageLoadUtils.loadPhoto(this, AppConfig.DEFAULT_MATERIAL, logoUrl, new ResourceReadyListener() {
                @Override
                public void resourceReady(Bitmap icBitmap) {
                    if (icBitmap == null) {
                        return;
                    }
                    rivShop.setImageBitmap(icBitmap);
                }
            });
        }
        String exhibitionName = exhibitionBean.exhibitionName;
        if (!"".equals(exhibitionName) && exhibitionName != null) {
            tvShopName.setText(exhibitionName);
        }
        String timeHotsaleEnd = exhibitionBean.timeHotsaleEnd;
        if (!"".equals(timeHotsaleEnd) && timeHotsaleEnd != null) {
            tvTime.setText(timeHotsaleEnd);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setGoodsDetailByResult(GoodsDetailBean infoBean) {
        if (infoBean == null) {
            return;
        }
        //banner滚动
        List<String> bannerList = infoBean.productBase.bannerList;
        setBanner(bannerList);
        //先判断tab类型再决定显示状态
        setProductBaseInfo(infoBean.productBase);
        hideOrShowByTabType(infoBean.exhibitionStatus);

        setProductDefaultSpec(infoBean.skuList);
        setProductCommissionIndo(infoBean.commissionVO);
        //包邮、满减、免税
        setProductPromotionVO(infoBean.productPromotionVO);
        //商品评价
        Integer commentAmount = infoBean.commentAmount;
        // Unlike setGoodsBaseInfoBean, a null comment count here just leaves the old text.
        if (commentAmount != null) {
            tvAmountAppraise.setText(commentAmount + "条");
        }
        setProductListComment(infoBean.commentList);

        setProductMarketInfo(infoBean.exhibitionVO);
    }

    private void pagingMaterial(String goodsId) {
        if (!"".equals(goodsId) && goodsId != null) {
            return;
        }
    }


    /**
     * 查询AU码
     *
     * @param result
     * @param id
     */
    private void loadAcodeUrl(PagingBean<GoodsMaterialBean> result, String id) {
        // Integer.valueOf needs id to be a numeric string.
        mGoodsDataService.getProductAuCode(Integer.valueOf(id), false,
                new CommonResultListener<MaterialAcCodeBean>() {
                    @Override
                    public void successHandle(MaterialAcCodeBean acodeResult) throws JSONException {
                        ImageLoadUtils.loadNormalPhoto(GoodsDetailActivity.this, AppConfig.DEFAULT_MATERIAL, acodeResult.acodeUrl, new ResourceReadyListener() {
                            @Override
                            public void resourceReady(Bitmap icBitmap) {
                                // All materials in one page share the same code URL and bitmap,
                                // because one image is fetched per page.
                                for (int i = 0; i < result.list.size(); i++) {
                                    result.list.get(i).acodeUrl = acodeResult.acodeUrl;
                                    result.list.get(i).qrCodeBitmap = icBitmap;
                                }
                                // Appending rather than replacing builds the paged list; the
                                // caller must clear beanList before a fresh first page.
                                beanList.addAll(result.list);
                                commonAdapter.setNewData(beanList);
                                commonAdapter.loadMoreComplete();
                                commonAdapter.setEnableLoadMore(result.hasNext());

                                if (srlRefresh.isRefreshing()) {
                                    srlRefresh.setRefreshing(false);
                                }
                            }
                        });
                    }
                });

    }

    /**
     * Starts the image carousel with Glide loading each URL in bannerList.
     */
    private void setBanner(List<String> bannerList) {
        bannerGoods.setImageLoader(new GlideImageLoader()).setImages(bannerList).start();
    }

    /**
     * Sets the promotion badges from a GoodsDetailBean. Unlike showPromotionFlags, it shows the
     * server's description text and treats a null flag as "leave the badge alone".
     */
    private void setProductPromotionVO(GoodsDetailBean.ProductPromotionVO productPromotionVO) {
        if (productPromotionVO == null) {
            return;
        }

        //包邮、满减、免税
        Integer freeTax = productPromotionVO.freeTaxFlag;
        String freeTaxDesc = productPromotionVO.freeTaxDesc;
        if (freeTax != null) {
            if (freeTax == 0) {
                tvFreeTax.setVisibility(View.GONE);
            } else if (freeTax == 1 && freeTaxDesc != null) {
                tvFreeTax.setText(freeTaxDesc);
                tvFreeTax.setVisibility(View.VISIBLE);
            }
        }
        Integer freePostage = productPromotionVO.freePostageFlag;
        String freePostageDesc = productPromotionVO.freePostageDesc;
        if (freePostage != null) {
            if (freePostage == 0) {
                tvFreePostage.setVisibility(View.GONE);
            } else if (freePostage == 1 && freePostageDesc != null) {
                tvFreePostage.setText(freePostageDesc);
                tvFreePostage.setVisibility(View.VISIBLE);
            }
        }
        Integer fullReduction = productPromotionVO.fullReductionFlag;
        String fullReductionDesc = productPromotionVO.fullReductionDesc;
        if (fullReduction != null) {
            if (fullReduction == 0) {
                tvFullReduction.setVisibility(View.GONE);
            } else if (fullReduction == 1 && fullReductionDesc != null) {
                tvFullReduction.setText(fullReductionDesc);
                tvFullReduction.setVisibility(View.VISIBLE);
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private void setProductBaseInfo(ProductBaseBean productBaseBean) {
        if (productBaseBean == null) {
            return;
        }
        //商品名称
        String productName = productBaseBean.productName;
        if (!"".equals(productName) && productName != null) {
            tvGoodsName.setText(productName);
        } else {
            tvGoodsName.setText("");
        }
        //指导价
        Double moneyRetail = productBaseBean.moneyRetail;
        if (moneyRetail != null) {
            // The currency prefix comes from R.string.RMB, and the Double prints through its
            // default string form, so 99.0 shows as "99.0".
            tvDiscountPrice.setText(getString(R.string.RMB) +  moneyRetail);
        }
        //市场价
        Double moneyMarket = productBaseBean.moneyMarket;
        if (moneyMarket != null) {
            tvCostPrice.setText(getString(R.string.RMB) +  moneyMarket);
            // setFlags replaces the paint's flags with the strike-through flag, drawing a line
            // across the market price.
            tvCostPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//添加中划线
        }
        //商品详情
        String productIntroduction = productBaseBean.productIntroduction;
        if (!"".equals(productIntroduction) && productIntroduction != null) {
            WebViewUtil.initWebView(wvGoods, getTargetActivity());
            // Wraps the introduction fragment in a page whose style sets every img to 100% width,
            // so the images fit the WebView's width.
            String wvDataGoods = "<html><header><meta name=\"viewport\"  initial-scale=1.0 maximum-scale=1.0 user-scalable=no><style type=\"text/css\">img{width:100%} </style></header><body>"
                    + productIntroduction + "</body></html>";
            // A null base URL means relative links in the fragment resolve against no site.
            wvGoods.loadDataWithBaseURL(null, wvDataGoods, "text/html", "utf-8", null);
        }
        //常见问题
        String doubtReply = productBaseBean.doubtReply;
        if (!"".equals(doubtReply) && doubtReply != null) {
            WebViewUtil.initWebView(wvFaq, getTargetActivity());
            // The FAQ pane uses the same wrapper as the detail pane, so both render images at full
            // width.
            String wvData = "<html><header><meta name=\"viewport\"  initial-scale=1.0 maximum-scale=1.0 user-scalable=no><style type=\"text/css\">img{width:100%} </style></header><body>"
                    + doubtReply + "</body></html>";
            wvFaq.loadDataWithBaseURL(null, wvData, "text/html", "utf-8", null);
        }
    }

    /**
     * The parameter receives the exhibition status, not the screen tab: 2 hides commission, spec,
     * comments, level, retail label and the dividers, and any other non-null value shows them.
     * llPromotion is hidden in both branches.
     */
    private void hideOrShowByTabType(Integer tabType) {
        if (tabType == null) {
            return;
        }
        if (tabType == 2) {
            tvCommissionPrice.setVisibility(View.GONE);
            llPromotion.setVisibility(View.GONE);
            llSelect.setVisibility(View.GONE);
            llAppraise.setVisibility(View.GONE);
            ll_degree.setVisibility(View.GONE);
            tvRetail.setVisibility(View.GONE);
            all_appraise.setVisibility(View.GONE);
            //商品下线
            viewLine.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
            viewLine3.setVisibility(View.GONE);
        } else {
            tvCommissionPrice.setVisibility(View.VISIBLE);
            //商品上线、和拍品
            llPromotion.setVisibility(View.GONE);
            llSelect.setVisibility(View.VISIBLE);
            llAppraise.setVisibility(View.VISIBLE);
            ll_degree.setVisibility(View.VISIBLE);
            tvRetail.setVisibility(View.VISIBLE);
            all_appraise.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
            viewLine3.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setProductDefaultSpec(List<SkuListBean> skuList) {
        if (skuList == null || skuList.isEmpty()) {
            return;
        }
        SkuListBean skuListBean = skuList.get(0);
        if (skuListBean==null) {
            return;
        }
        //运营信息
        String transportInfo = skuListBean.transportInfo;
        if (!"".equals(transportInfo) && transportInfo != null) {
            tvDescribe.setText(transportInfo);
        }
        //商品规格
        SpecArrBean specBean = skuListBean.specArr.get(0);
        if (specBean == null) {
            return;
        }
        String specValue = specBean.specValue;
        if (!"".equals(specValue) && specValue != null) {
            tvSpec.setText(specValue);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setProductCommissionIndo(CommissionVOBean commissionVO) {
        if (commissionVO == null) {
            return;
        }
        //佣金信息
        Double moneyDown = commissionVO.moneyCommission;
        if (moneyDown != null) {
            tvCommissionPrice.setText(getString(R.string.RMB) +  moneyDown);
        }

        //会员等级信息
        Integer memberType = commissionVO.memberType;
        if (memberType == null) {
            return;
        }
        // ShoperLeavelEnum.getByType maps the numeric member type; null means no level matched,
        // and the level views keep their old content.
        ShoperLeavelEnum typeEnum = ShoperLeavelEnum.getByType(memberType);
        if (typeEnum == null) {
            return;
        }
        String levelDes = typeEnum.getLevelDes();
        if (!"".equals(levelDes) && levelDes != null) {
            tvDegree.setText(levelDes);
        }
        Integer iconRes = typeEnum.getLevelResource();
        if (iconRes != null) {
            Drawable drawable = ContextCompat.getDrawable(getTargetActivity(), iconRes);
            tvDegree.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);//只放左边
            // The padding value is in pixels, placing the icon 7 px from the level text.
            tvDegree.setCompoundDrawablePadding(7);
        }
        String memberNextCommissionStr = commissionVO.memberNextCommissionStr;
        if (!"".equals(memberNextCommissionStr) && memberNextCommissionStr != null) {
            tvDegreePrice.setText("下一等级佣金：" + memberNextCommissionStr);
        }
    }

    /**
     * Same rebuild as setProductListComment1: an empty list or a null element returns before the
     * adapter gets the new data.
     */
    private void setProductListComment(List<CommentListBean> infoList) {
        appraiseBaseBeanList = new ArrayList<>();
        if (infoList == null || infoList.isEmpty()) {
            return;
        }
        for (CommentListBean outObj : infoList) {
            if (outObj == null) {
                return;
            }
            appraiseBaseBeanList.add(outObj);
        }
        appraiseAdapter.setNewData(appraiseBaseBeanList);
    }

    /**
     * Same as setProductMarketInfo1, for the GoodsDetailBean exhibition type.
     */
    private void setProductMarketInfo(GoodsDetailBean.ExhibitionBean exhibitionBean) {
        if (exhibitionBean == null) {
            return;
        }

        //展厅信息
        marketId = exhibitionBean.exhibitonId;
        String logoUrl = exhibitionBean.logoUrl;
        if (!"".equals(logoUrl) && logoUrl != null) {
            ImageLoadUtils.loadPhoto(this, AppConfig.DEFAULT_MATERIAL, logoUrl, new ResourceReadyListener() {
                @Override
                public void resourceReady(Bitmap icBitmap) {
                    if (icBitmap == null) {
                        return;
                    }
                    rivShop.setImageBitmap(icBitmap);
                }
            });
        }
        String exhibitionName = exhibitionBean.exhibitionName;
        if (!"".equals(exhibitionName) && exhibitionName != null) {
            tvShopName.setText(exhibitionName);
        }
        String timeHotsaleEnd = exhibitionBean.timeHotsaleEnd;
        if (!"".equals(timeHotsaleEnd) && timeHotsaleEnd != null) {
            tvTime.setText(timeHotsaleEnd);
        }
    }

    /**
     * Exposes the page's scroll view to other classes.
     */
    public NestedScrollView getNsvScroll() {
        return ssvScroll;
    }

    @Override
    protected void initListener() {
        super.initListener();
        appraiseAdapter.setOnItemChildClickListener(this);
        // onScrollChanged turns pull-to-refresh on only when the page is scrolled to the very top.
        ssvScroll.getViewTreeObserver().addOnScrollChangedListener(this);
        ((GoodsMarerialAdapter) commonAdapter).setSkipToImagePreviewListener(this);
        ((GoodsMarerialAdapter) commonAdapter).setShowImageGalleryListener(this);
        shareReceiver.setWxShareListener(this);
    }


    @OnClick({R.id.img_like, R.id.iv_share, R.id.ll_select, R.id.ll_appraise, R.id.tv_enter,
            R.id.rl_tab1, R.id.rl_tab2, R.id.img_shopcart, R.id.ll_promotion, R.id.tv_to_shopcart,
            R.id.iv_promise, R.id.ll_degree, R.id.rl_good_detail, R.id.rl_good_faq, R.id.iv_back,
            R.id.img_mute})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                operationDialogShow(view);
                break;
            case R.id.img_like:
                // The request follows the local collectFlag; the flag and icon change only when
                // the server reports success, so a failed call leaves both as they were.
                if (collectFlag == 0) {
                    mGoodsDataService.setCollectProduct(Integer.valueOf(goodsId), new CommonResultListener<Integer>() {
                        @Override
                        public void successHandle(Integer collectResult) throws JSONException {
                            ToastUtils.showCenter("收藏成功");
                            collectFlag = 1;
                            imgLike.setImageResource(R.drawable.rad_heart);
                        }
                    });
                } else {
                    mGoodsDataService.cancelCollectProduct(Integer.valueOf(goodsId), new CommonResultListener<JSONObject>() {
                        @Override
                        public void successHandle(JSONObject result) throws JSONException {
                            ToastUtils.showCenter("取消收藏成功");
                            collectFlag = 0;
                            imgLike.setImageResource(R.drawable.rad_heart_normal);
                        }
                    });
                }
                break;
            case R.id.img_mute:
                // Each tap flips the player's mute state and swaps the icon; without a player,
                // only the icon changes.
                if (muteFlag) {
                    imgMute.setImageResource(R.drawable.play_icon);
                    if (videoPlayer != null) {
                        videoPlayer.setMute(false);
                        muteFlag = !muteFlag;
                    }
                } else {
                    imgMute.setImageResource(R.drawable.mute_icon);
                    if (videoPlayer != null) {
                        videoPlayer.setMute(true);
                        muteFlag = !muteFlag;
                    }
                }
                break;
            case R.id.img_shopcart:
                //跳转到购物车
                IntentStartActivityHelper.startActivityClearAllWithInt(this, MainActivity.class);
                break;
            case R.id.ll_promotion:
                promotionDialogShow();
                break;
            case R.id.ll_select:
                goodsSelectDialogShow();
                break;
            case R.id.ll_appraise:
                skipToAppraise();
                break;
            case R.id.ll_degree:
                // Opens the commission pop-up for this product, centred on the window.
                new CommissionPopView(this, Integer.parseInt(goodsId), false).showAtLocation(view.getRootView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_enter:
                skipToMarket();
                break;
            case R.id.rl_tab1:
                // canClick, from the base class, is turned on for the goods tab and off for the
                // material tab; the detail callbacks also turn it back on.
                canClick = true;
                allTabTextUnSelected();
                allTabPointGone();
                tabGoodsSelected();
                onRefresh();
                break;
            case R.id.rl_tab2:
                canClick = false;
                allTabTextUnSelected();
                allTabPointGone();
                tabMaterialSelected();
                // The material tab also hides the bottom action bar; the next detail load shows it
                // again unless the status is 2.
                lineBottom.setVisibility(View.GONE);
                onRefresh();
                break;
            case R.id.tv_to_shopcart:
                goodsSelectDialogShow();
                break;
            case R.id.rl_good_detail:
                // The two sub-tabs are mutually exclusive: each darkens its own title, shows its
                // own underline and WebView, and hides the other's.
                tvGoodDetail.setTextColor(getColor(R.color.color_191919));
                tvGoodFaq.setTextColor(getColor(R.color.color_666666));
                tvGoodDetailLine.setVisibility(View.VISIBLE);
                tvGoodFaqLine.setVisibility(View.GONE);
                wvFaq.setVisibility(View.GONE);
                wvGoods.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_good_faq:
                tvGoodDetail.setTextColor(getColor(R.color.color_666666));
                tvGoodFaq.setTextColor(getColor(R.color.color_191919));
                tvGoodDetailLine.setVisibility(View.GONE);
                tvGoodFaqLine.setVisibility(View.VISIBLE);
                wvFaq.setVisibility(View.VISIBLE);
                wvGoods.setVisibility(View.GONE);
                break;
            case R.id.iv_promise:
                startActivity(new Intent(this, PromiseActivity.class));
                break;
            case R.id.iv_back:
                finishOrBackResult();
                break;
            default:
                break;
        }
    }

    /**
     * A null value just closes the page; "1" clears back to MainActivity; any other value does
     * nothing.
     */
    private void finishOrBackResult() {
        if (value == null) {
            finish();
        } else if ("1".equals(value)) {
            IntentStartActivityHelper.startActivityClearAll(this, MainActivity.class);
        }
    }

    /**
     * Opens MarketActivity; when no exhibition has loaded, the bundle carries no id.
     */
    private void skipToMarket() {
        Bundle bundle = new Bundle();
        if (marketId != null) {
            bundle.putString("id", String.valueOf(marketId));
        }
        Intent intent = new Intent(getTargetActivity(), MarketActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Opens the full comment list; the id and the comment count are sent only when goodsId is
     * non-empty.
     */
    private void skipToAppraise() {
        Bundle bundle = new Bundle();
        if (!"".equals(goodsId) && goodsId != null) {
            bundle.putString("id", goodsId);
            bundle.putInt("value", appraiseCount);
        }
        Intent intent = new Intent(this, AppraiseListActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Opens the SKU picker with the product id and the loaded detail, which is null if it opens
     * before the first load succeeds.
     */
    private void goodsSelectDialogShow() {
        Bundle bundle = new Bundle();
        if (goodsId != null) {
            bundle.putInt("id", Integer.parseInt(goodsId));
            bundle.putSerializable("serializableBean", baseInfoBean);
        }
        LikeTBSelectDialog selectDialog = new LikeTBSelectDialog();
        selectDialog.setArguments(bundle);
        selectDialog.show(getSupportFragmentManager(), "GoodsSelectDialog");
        // After the dialog reports a change, the cart badge reloads from the server.
        selectDialog.setChangeListener(new DataChangeListener() {
            @Override
            public void handle(Object object) {
                getShopCartNum();
            }
        });
    }

    private void promotionDialogShow() {
        Bundle bundle = new Bundle();
        if (goodsId != null) {
            bundle.putInt("id", Integer.parseInt(goodsId));
        }
        GoodsPromotionDialog promotionDialog = new GoodsPromotionDialog();
        promotionDialog.setArguments(bundle);
        promotionDialog.show(getSupportFragmentManager(), "GoodsPromotionDialog");

    }

    /**
     * Opens the share and price-visibility dialog with the id, the recommend flag as a string and
     * hideFlag as "type".
     */
    private void operationDialogShow(View view) {
        Bundle bundle = new Bundle();
        if (goodsId != null) {
            bundle.putString("id", goodsId);
        }
        if (baseInfoBean != null) {
            bundle.putString("value", String.valueOf(baseInfoBean.recommendFlag));
        }
        bundle.putInt("type", hideFlag);
        ShareVisablePriceDialog sharePriceDialog = new ShareVisablePriceDialog(view,2);
        sharePriceDialog.setTypeReason(1);
        sharePriceDialog.setArguments(bundle);
        sharePriceDialog.setStatusListener(this);
        // A price-visibility change reloads the detail; status 0 means hidden, and any other value
        // means shown.
        sharePriceDialog.setPriceStatusListener(status->{
            getGoodsDetailById(goodsId);
            if (status==0) {
                showToast("小程序店铺隐藏该商品价格");
            } else {
                showToast("小程序店铺展示该商品价格");
            }
        });
        sharePriceDialog.show(getSupportFragmentManager(), "ShareOperationDialog");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_share:
                shareMaterial(adapter, position);

                break;
            case R.id.ll_appraise:
                skipToAppraise();
                break;
            default:
                break;
        }

    }

    /**
     * Prepares a material for sharing: it takes the item at position, attaches the product name,
     * prices and code, then opens the image or video share dialog.
     */
    private void shareMaterial(BaseQuickAdapter adapter, int position) {
        if (adapter==null) {
            ToastUtils.showCenter("数据加载中......");
            return;
        }
        List<GoodsMaterialBean> dataList = adapter.getData();
        GoodsMaterialBean materialBean = null;
        // An empty data list leaves materialBean null, and that path shows the loading toast.
        if (dataList.size() > 0) {
            materialBean = (GoodsMaterialBean) adapter.getData().get(position);
        }
        if (materialBean == null) {
            ToastUtils.showCenter("数据加载中......");
            return;
        }
        GoodsMaterialBean.ProductItemBean productItemBean = getProductItem(materialBean);
        // getProductItem already stores the item on the bean, so this assignment sets the same
        // object again.
        if (productItemBean != null) {
            materialBean.productItemBean = productItemBean;
        }

        Integer type = materialBean.materialType;
        showImgOrVideoDialog(type, materialBean);
    }

    /**
     * Builds the product summary for sharing from baseInfoBean and the material's code URL; it
     * returns null until the detail and its productBase have loaded.
     */
    private GoodsMaterialBean.ProductItemBean getProductItem(GoodsMaterialBean materialBean) {
        if (baseInfoBean != null) {
            ProductBaseBean productBaseBean = baseInfoBean.productBase;
            if (productBaseBean != null) {
                String productName = productBaseBean.productName;
                Double moneyMarket = productBaseBean.moneyMarket;
                Double moneyRetail = productBaseBean.moneyRetail;

                GoodsMaterialBean.ProductItemBean itemBean = new GoodsMaterialBean.ProductItemBean();
                itemBean.productId = Integer.valueOf(goodsId);
                itemBean.name = productName;
                itemBean.moneyRetail = moneyRetail;
                itemBean.moneyMarket = moneyMarket;
                itemBean.qrCode = materialBean.acodeUrl;
                materialBean.productItemBean = itemBean;
                return itemBean;
            }
        }
        return null;
    }

    private void showImgOrVideoDialog(Integer type, GoodsMaterialBean materialBean) {
        if (type == null || materialBean == null) {
            ToastUtils.showCenter("数据加载中......");
            return;
        }
        // Type 1 opens the image dialog and type 2 the video dialog; any other type does nothing.
        if (type == 1) {//1 图片、2视频
            showImageDialog(materialBean);
        } else if (type == 2) {
            showVideoDialog(materialBean);
        }
    }

    /**
     * Builds the image share bean from the material and its product item and shows
     * ShareTypeDialog. It needs productItemBean and baseInfoBean, which shareMaterial's
     * detail-based item provides.
     */
    private void showImageDialog(GoodsMaterialBean materialBean) {
        String prodId = goodsId;
        if ("".equals(prodId) || prodId == null) {
            ToastUtils.showCenter("数据加载中......");
            return;
        }

        ShareMaterialBean shareBean = new ShareMaterialBean();
        ShareMaterialBean.ProductItemBean itemBean = new ShareMaterialBean.ProductItemBean();
        itemBean.productId = Integer.valueOf(goodsId);
        String name = materialBean.productItemBean.name;
        Double moneyRetail = materialBean.productItemBean.moneyRetail;
        Double moneyMarket = materialBean.productItemBean.moneyMarket;
        String qrCode = materialBean.productItemBean.qrCode;
        itemBean.name = name;
        itemBean.moneyRetail = moneyRetail;
        itemBean.moneyMarket = moneyMarket;
        itemBean.acodeUrl = qrCode;

        //1普通，2拍品
        if (baseInfoBean.cutFlag == 1) {
            itemBean.type = 2;
        }

        shareBean.productItem = itemBean;
        shareBean.fileType = ShareMaterialBean.FILE_TYPE_IMG;//1图片，2视频
        shareBean.shareType = 1;//商品
        shareBean.describe = materialBean.introduction;
        shareBean.bitmapList = materialBean.bitmapList;
        shareBean.qrCodeBitmap = materialBean.qrCodeBitmap;
        shareBean.materialId = materialBean.id;

        List<String> fileList = materialBean.fileList;
        List<ShareMaterialBean.MaterialImageBean> imageList = new ArrayList<>();
        if (fileList != null) {
            for (String outObj : fileList) {
                // A null or empty file URL returns without showing any dialog, so a single blank
                // entry cancels the share.
                if ("".equals(outObj) || outObj == null) {
                    return;
                }
                ShareMaterialBean.MaterialImageBean imageBean = new ShareMaterialBean.MaterialImageBean();
                imageBean.imageUrl = outObj;
                imageList.add(imageBean);
            }
        }
        shareBean.fileList = imageList;
        shareBean.acodeUrl = materialBean.acodeUrl;

        Bundle bundle = new Bundle();
        bundle.putParcelable("serializableBean", shareBean);
        //弹出分享框dialog
        ShareTypeDialog typeDialog = new ShareTypeDialog();
        typeDialog.setArguments(bundle);
        typeDialog.show(getSupportFragmentManager(), "ShareModeDialog");
    }

    /**
     * Builds the video share bean with the attachment URL, file list, code and exhibition name as
     * title, and shows ShareToDialog. A blank file URL cancels the share, as in the image path.
     */
    private void showVideoDialog(GoodsMaterialBean materialBean) {
        ShareMaterialBean shareBean = new ShareMaterialBean();
        shareBean.fileType = ShareMaterialBean.FILE_TYPE_VIDEO;//1图片，2视频
        shareBean.shareType = 1;//商品
        List<String> fileList = materialBean.fileList;
        List<ShareMaterialBean.MaterialImageBean> imageList = new ArrayList<>();
        if (fileList != null) {
            for (String outObj : fileList) {
                if ("".equals(outObj) || outObj == null) {
                    return;
                }
                ShareMaterialBean.MaterialImageBean imageBean = new ShareMaterialBean.MaterialImageBean();
                imageBean.imageUrl = outObj;
                imageList.add(imageBean);
            }
        }
        shareBean.fileList = imageList;
        shareBean.attachmentUrl = materialBean.attachmentUrl;
        shareBean.acodeUrl = materialBean.acodeUrl;
        shareBean.describe = materialBean.introduction;
        shareBean.title = materialBean.exhibitionName;
        shareBean.bitmapList = materialBean.bitmapList;
        shareBean.qrCodeBitmap = materialBean.qrCodeBitmap;
        shareBean.materialId = materialBean.id;

        Bundle bundle = new Bundle();
        bundle.putParcelable("serializableBean", shareBean);
        //弹出分享框dialog
        ShareToDialog typeDialog = new ShareToDialog();
        typeDialog.setArguments(bundle);
        typeDialog.show(getSupportFragmentManager(), "shareTo");
    }

    @Override
    public void onScrollChanged() {
        if (srlRefresh != null) {
            srlRefresh.setEnabled(ssvScroll.getScrollY() == 0);
        }
    }


    @Override
    public void showImagePreView(String imageUrl, List<String> imageList) {
        Bundle bundle = new Bundle();
        bundle.putString("value", imageUrl);
        bundle.putStringArrayList("list", (ArrayList<String>) imageList);
        ImagePreviewDialog previewDialog = new ImagePreviewDialog();
        previewDialog.setArguments(bundle);
        previewDialog.show(getSupportFragmentManager(), "ImagePreviewDialog");
    }

    @Override
    protected void hideEmptyView() {

    }

    @Override
    protected void showNoDataView() {

    }

    @Override
    protected boolean isNestedScrollView() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void onStop() {
        super.onStop();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        if (NiceVideoPlayerManager.instance().onBackPressd()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            mImmersionBar.reset().fitsSystemWindows(false).statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
        } else {
            initImmersionBar();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shareReceiver != null) {
            unregisterReceiver(shareReceiver);
        }

        if (downTimer != null) {
            downTimer.cancel();
        }
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        Jzvd.releaseAllVideos();

    }

    @Override
    public void wxShare() {
        onRefresh();
    }

    @Override
    protected int getTypeManager() {
        return 1;
    }

    @Override
    public void showImagePreView(GoodsMaterialBean data, List<String> pathList, ImageView[] views, int position) {

        ShareInfoBean bean = new ShareInfoBean();
        //传递用户信息
        ShopperBaseInfoBean shopperInfo = GlobalInfo.baseInfoBean;
        if (shopperInfo != null) {
            bean.username = shopperInfo.nameNick;
            bean.userPhoto = shopperInfo.avatarUrl;
        }

        if (data != null) {
            bean.qrCode = data.acodeUrl;
            bean.qrCode = data.acodeUrl;
            materialId = data.id;
        }
        //传递商品信息
        if (baseInfoBean != null) {
            // baseInfoBean.productBase must be present here; only the outer bean is null-checked.
            bean.productName = baseInfoBean.productBase.productName;
            bean.moneyMarket = baseInfoBean.productBase.moneyMarket;
            bean.moneyRetail = baseInfoBean.productBase.moneyRetail;
            bean.materialType = 1;
            //1普通，2拍品
            if (baseInfoBean.cutFlag == 1) {
                bean.type = 2;
            }
        }
        AllUtils.startImagePage(this, pathList, Arrays.asList(views), position, bean);
    }

    @Override
    public void statusChange(Integer status) {
        // The share dialog can be opened before the detail has loaded, so baseInfoBean may still
        // be null here.
        if (baseInfoBean != null) {
            baseInfoBean.recommendFlag = status;
        }
    }


    /**
     * Pauses the banner video when the user swipes off page 0 and shows the mute button only on
     * page 0, where the video sits.
     */
    private void initViewPager() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position != 0) {
                    // videoPlayer must exist here; this listener is added even when the product
                    // has no video, so it assumes a swipe happens only on the video carousel.
                    if (videoPlayer.state == 3) {
                        videoPlayer.mediaInterface.pause();
                        videoPlayer.onStatePause();
                    }
                    imgMute.setVisibility(View.GONE);
                } else {
                    imgMute.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * With a banner video, this builds a ViewPager whose first page is the video and whose other
     * pages are the banner images. Otherwise it falls back to the image carousel and hides the
     * video controls. productBase must be present.
     */
    protected void setBannerVideoView(GoodsBaseInfoBean bannerBeans) {
        //1先判断视屏
        ProductBaseBean productBase = bannerBeans.productBase;
        //视频
        if (productBase.bannerVideoList != null && productBase.bannerVideoList.size() > 0) {
            // Only the first video URL is used; the player is created fresh on each load and
            // replaces the previous one.
            View guideView = LayoutInflater.from(this).inflate(R.layout.view_guide_video, null);
            videoPlayer = guideView.findViewById(R.id.videoPlayer);
            //设置全屏时的屏幕方向
            Jzvd.FULLSCREEN_ORIENTATION = 5;
            //不保存播放进度
            Jzvd.SAVE_PROGRESS = false;
            // The first banner image doubles as the video's thumbnail when banner images exist.
            videoPlayer.setUp(productBase.bannerVideoList.get(0), "", 0);
            if (!Tools.isDestroy(this) && productBase.bannerList != null && productBase.bannerList.size() > 0) {
                videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoadUtils.loadDefaultPhoto(this, AppConfig.DEFAULT_USER_PHOTO, productBase.bannerList.get(0), videoPlayer.thumbImageView);
            }
            //双击切换全屏
            videoPlayer.textureViewContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Two taps under canClickTime apart toggle full screen: when screen is 1 it
                    // backs out through Jzvd.backPress, otherwise it enters full screen. The time
                    // is saved after every tap, so a third quick tap toggles again.
                    if (currentTimeMillis - previousTime < canClickTime) {//双击操作
                        if (videoPlayer.screen == 1) {
                            Jzvd.backPress();
                        } else {
                            videoPlayer.gotoScreenFullscreen();
                        }
                    }
                    previousTime = currentTimeMillis;
                }
            });
            // Autoplay runs only on Wi-Fi; on other networks the video waits for the user to start
            // it.
            if (Tools.isWifiConnected(this)) {
                videoPlayer.startVideo();
            }
            // Clearing first keeps pages from piling up when a refresh rebuilds the banner; one
            // video and three images give four pages.
            mViewlist.clear();
            mViewlist.add(guideView);

            if (productBase.bannerList != null) {
                for (int i = 0; i < productBase.bannerList.size(); i++) {
                    View guideImageView = LayoutInflater.from(this).inflate(R.layout.view_guide_image, null);
                    ImageView iv_center = guideImageView.findViewById(R.id.iv_center);
                    if (!Tools.isDestroy(this)) {
                        ImageLoadUtils.loadDefaultPhoto(this, AppConfig.DEFAULT_MATERIAL, productBase.bannerList.get(i), iv_center);
                    }
                    mViewlist.add(guideImageView);
                }
            }
            // The free-shipping strip is hidden in the video layout and shown with the plain
            // carousel.
            viewPager.setAdapter(new BannerAdapter(mViewlist));
            ll_freeShipping.setVisibility(View.GONE);

        } else {//直接轮播图
            // Without a video, the carousel starts only when bannerList is non-null, and the mute
            // button and ViewPager are hidden either way.
            if (productBase.bannerList != null) {
                setBanner(productBase.bannerList);
            }
            imgMute.setVisibility(View.GONE);
            bannerGoods.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            ll_freeShipping.setVisibility(View.VISIBLE);
        }
    }

}
