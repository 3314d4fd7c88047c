/*
 * Shows one suit (a product bundle) on a detail page and lets the user buy it, add it to the cart,
 * collect it, share it and browse its marketing material. `initView` reads the suit id and type
 * from the launching Intent and starts three independent requests: suit detail, SKU list and cart
 * count. The detail callback stores `suitDetailBean` and fills every section from it: layout for
 * normal or VIP suits, exhibition, banner or video pager, texts, commission, tax flags and
 * buyability. Later clicks read that stored state (`suitDetailBean`, `suitSkuBean`, `collectFlag`,
 * `isCanBuy`, `type`, `suitFlag`) through the single `onClick` switch. The two top tabs swap
 * between the suit sections and a material fragment.
 */
package com.hs.activity.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.activity.MainActivity;
import com.hs.activity.chat.ChatActivity;
import com.hs.activity.market.MarketActivity;
import com.hs.activity.order.ConfirmOrderActivity;
import com.hs.adapter.BannerAdapter;
import com.hs.adapter.market.SuitMaterialAdapter;
import com.hs.base.GlobalInfo;
import com.hs.bean.ShareMaterialBean;
import com.hs.bean.market.ExhibitionVO;
import com.hs.bean.material.SuitMaterialBean;
import com.hs.bean.order.sub.SubConfirmOrderBean;
import com.hs.bean.regist.RegistDefaultSkuBean;
import com.hs.bean.shop.SuitDetailBean;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;
import com.hs.bean.shop.suit.SpecItemBean;
import com.hs.bean.shop.suit.SuitSkuBean;
import com.hs.common.JzvdStdVolume;
import com.hs.common.constant.AppConfig;
import com.hs.common.enums.ShoperLeavelEnum;
import com.hs.common.intent.IntentStartActivityHelper;
import com.hs.common.util.ContextHolder;
import com.hs.common.util.DialogUtil;
import com.hs.common.util.ToastUtils;
import com.hs.common.util.Tools;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.util.ui.WebViewUtil;
import com.hs.common.view.dialog.CommissionPopView;
import com.hs.common.view.dialog.ImagePreviewDialog;
import com.hs.common.view.dialog.ShareOperationDialog;
import com.hs.common.view.dialog.ShareToDialog;
import com.hs.common.view.dialog.ShareTypeDialog;
import com.hs.common.view.dialog.SuitSkuSelectDialog;
import com.hs.fragment.material.FeaturedFrag;
import com.hs.listener.DataChangeListener;
import com.hs.listener.ShowImageGalleryListener;
import com.hs.service.GoodsDataService;
import com.hs.service.ShopCartService;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for its own clicks, for the material adapter's child clicks and image
 * previews, and for the share dialog's recommend-status change, so each callback below runs on
 * this activity.
 */
public class SuitDetailActivity  extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, SuitMaterialAdapter.ShowImagePreviewListener, ShowImageGalleryListener, ShareOperationDialog.RecommendStatusListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    @BindView(R.id.rv_material)
    RecyclerView rvMaterial;
    @BindView(R.id.tv_suit_name)
    TextView tvSuitName;
    @BindView(R.id.tv_second_name)
    TextView tvSecondName;
    @BindView(R.id.tv_real_price)
    TextView tvRealPrice;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.tv_full_reduction)
    TextView tvFullReduction;
    @BindView(R.id.tv_freeShipping_total)
    TextView tvFreeShippingTotal;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.iv_promise)
    ImageView ivPromise;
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
    @BindView(R.id.ssv_scroll)
    NestedScrollView ssvScroll;
    @BindView(R.id.img_shopcart)
    RelativeLayout imgShopcart;
    @BindView(R.id.img_like)
    ImageView imgLike;
    @BindView(R.id.tv_buy_vip)
    TextView tvBuyVip;
    @BindView(R.id.tv_by_vip)
    TextView tvByVip;
    @BindView(R.id.wv_goods)
    WebView wvGoods;
    @BindView(R.id.wv_faq)
    WebView wvFaq;
    @BindView(R.id.tv_to_shopcart)
    TextView tvToShopcart;
    @BindView(R.id.ll_degree)
    LinearLayout llDegree;
    @BindView(R.id.tv_degree)
    TextView tvDegree;
    @BindView(R.id.tv_free_postage)
    TextView tvFreePostage;
    @BindView(R.id.tv_free_tax)
    TextView tvFreeTax;
    @BindView(R.id.tv_commission_price)
    TextView tvCommissionPrice;
    @BindView(R.id.tv_degree_price)
    TextView tvDegreePrice;
    @BindView(R.id.tv_shopcart_num)
    TextView tvShopcartNum;
    @BindView(R.id.line_bottom)
    LinearLayout line_bottom;
    @BindView(R.id.line_select)
    LinearLayout line_select;
    @BindView(R.id.line_sku)
    LinearLayout lineSku;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.top_open_suit)
    RelativeLayout topOpenSuit;
    @BindView(R.id.iv_open_back)
    ImageView ivOpenBack;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.line_top_venue)
    View lineTopVenue;
    @BindView(R.id.tv_sku_by_vip)
    TextView tvSkuByVip;
    @BindView(R.id.top_normal_suit)
    FrameLayout topNormalSuit;
    @BindView(R.id.riv_shop)
    RoundedImageView rivShop;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.line_venue)
    LinearLayout lineVenue;
    @BindView(R.id.tv_giveaway)
    TextView tvGiveaway;

    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;

    @BindView(R.id.point_tab1)
    View pointTab1;
    @BindView(R.id.point_tab2)
    View pointTab2;
    @BindView(R.id.ll_suit)
    LinearLayout llSuit;

    @BindView(R.id.rl_tab1)
    RelativeLayout rlTab1;
    @BindView(R.id.rl_tab2)
    RelativeLayout rlTab2;
    @BindView(R.id.material_pager)
    FrameLayout materialPager;

    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.suitViewPager)
    ViewPager viewPager;
    @BindView(R.id.img_mute)
    ImageView img_mute;
    @BindView(R.id.banner_goods)
    GoodsBanner bannerGoods;

    /**
     * The same list instance is handed to `SuitMaterialAdapter`, so clearing it on refresh empties
     * the adapter's backing data as well.
     */
    private List<SuitMaterialBean> beanList = new ArrayList<>();
    private List<View> mViewlist = new ArrayList<>();
    private SuitMaterialAdapter materialAdapter;
    /**
     * Raised by one each time the material list asks for more items.
     */
    private int pageNum = 0; //加载更多-页码
    private int pageSize = 10;

    private SuitSkuBean suitSkuBean; //规格数据
    /**
     * Starts from the Intent extra, but `loadSuitData` overwrites it with the server's suit type,
     * so later branches follow the server value.
     */
    private Integer type = 1; //组合类型 1-普通 2-vip组合
    private Integer suitId; //组合id
    private Integer exhibitonId; //展会id
    /**
     * Stays -1 until the SKU list arrives; it then holds the id of the first spec value, the one
     * shown as preselected.
     */
    private Integer suitSkuId = -1;
    /**
     * A value of 1 means the user has collected this suit and any other value means not collected.
     * It flips only after a collect or uncollect request succeeds.
     */
    private int collectFlag; //收藏标志

    /**
     * Stays null unless the detail has at least one video file, because only `setBannerVideoView`
     * assigns it.
     */
    private JzvdStdVolume videoPlayer;
    /**
     * Time of the last tap on the video surface. Together with `canClickTime` (300 ms) it detects
     * a double tap.
     */
    private long previousTime;
    private long canClickTime = 300;
    /**
     * True means the player is muted. It is read and flipped by the mute button.
     */
    private boolean muteFlag = true;
    /**
     * Written by `setExhibitionInfo` and read by `suitCanBuy`, so the exhibition must be evaluated
     * before buyability is applied.
     */
    private boolean isCanBuy;
    private FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Guards `initMaterialPager` so the material fragment is added only once, even though every
     * detail reload calls it.
     */
    private boolean isPageInit;
    private float distance;

    private SuitDetailBean suitDetailBean;
    /**
     * 0 while the suit tab is shown and 1 while the material tab is shown. The pull-to-refresh
     * handler branches on it.
     */
    private int suitFlag = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suit_detail;
    }

    /**
     * Reads the id and type first because `loadSuitData` sends `suitId` with every request it
     * starts.
     */
    @Override
    protected void initView() {
        suitId = getId();
        type = getType();
        initServiceData();
        addListener();

        // On the suit tab a pull reloads all three requests, and the detail callback stops the
        // spinner. On the material tab it only empties the shared material list.
        refreshLayout.setOnRefreshListener(() -> {
            if(suitFlag == 0) {
                loadSuitData();
            } else {
                beanList.clear();
            }
        });
    }

    /**
     * Builds the material fragment from the loaded detail, so it must run after `suitDetailBean`
     * is set. `commitAllowingStateLoss` avoids an exception when a network response arrives after
     * the activity's state was saved, at the cost of the add possibly being lost.
     */
    private void initMaterialPager() {
        if(isPageInit) return;
        isPageInit = true;
        FeaturedFrag featuredFrag = new FeaturedFrag(suitDetailBean, 2);
        supportFragmentManager = getSupportFragmentManager();
        fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.material_pager, featuredFrag, "featuredFrag");
        fragmentTransaction.commitAllowingStateLoss();
    }


    private void loadMaterialData() {
    }

    /**
     * Connects the material `RecyclerView` to `beanList` and registers this activity for share
     * clicks, single-image previews and gallery previews.
     */
    private void initMaterialRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvMaterial.setLayoutManager(layoutManager);

        materialAdapter = new SuitMaterialAdapter(beanList);
        rvMaterial.setAdapter(materialAdapter);
        materialAdapter.setOnItemChildClickListener(this);
        //设置点击查看大图的监听
        materialAdapter.setSkipToImagePreviewListener(this);
        //图片点击显示原图预览
        materialAdapter.setShowImageGalleryListener(this);
        //分页加载更多
        materialAdapter.setOnLoadMoreListener(() -> {
            pageNum++;
        }, rvMaterial);
    }

    /**
     * Every view registered here is routed through the `onClick` switch by view id. A view not
     * listed here does not react to taps.
     */
    private void addListener() {
        line_select.setOnClickListener(this);
        llDegree.setOnClickListener(this);
        tvToShopcart.setOnClickListener(this);
        imgShopcart.setOnClickListener(this);
        tvByVip.setOnClickListener(this);
        imgLike.setOnClickListener(this);
        tvEnter.setOnClickListener(this);
        rlTab1.setOnClickListener(this);
        rlTab2.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivChat.setOnClickListener(this);
        ivOpenBack.setOnClickListener(this);
        img_mute.setOnClickListener(this);
        rlGoodDetail.setOnClickListener(this);
        rlGoodFaq.setOnClickListener(this);
    }

    private void initServiceData() {
        loadSuitData();
    }

    /**
     * Shows the wait dialog and fires the detail, SKU and cart-count requests back to back. Their
     * callbacks can complete in any order, so none of them may depend on another having run. The
     * wait dialog is dismissed in the SKU callback.
     */
    @SuppressLint("SetTextI18n")
    private void loadSuitData() {
        DialogUtil.showKZDialog(this);
        mGoodsDataService.getSuitDetails(suitId, new CommonResultListener<SuitDetailBean>() {
            @Override
            public void successHandle(SuitDetailBean suitDetailBean) throws JSONException {
                // A null detail leaves every field and view as it was.
                if (suitDetailBean == null) {
                    return;
                }
                // Stored before `initMaterialPager`, which hands this bean to the fragment.
                SuitDetailActivity.this.suitDetailBean = suitDetailBean;
                initMaterialPager();

                //添加类型判断， 1-普通 2-vip组合
                type = suitDetailBean.getSuitType();
                // Type 1 shows the normal header and bottom bar. Any other value takes the VIP
                // layout: the spec selector and commission row are hidden and only the VIP buy
                // button remains.
                if (type == 1) { //普通模式。
                    line_bottom.setVisibility(View.VISIBLE);
                    tvSkuByVip.setVisibility(View.GONE);
                    topNormalSuit.setVisibility(View.VISIBLE);
                    topOpenSuit.setVisibility(View.GONE);
                } else { //vip组合
                    tvByVip.setVisibility(View.VISIBLE);
                    line_select.setEnabled(false);
                    tvSkuByVip.setVisibility(View.VISIBLE);
                    lineSku.setVisibility(View.GONE);

                    topNormalSuit.setVisibility(View.GONE);
                    topOpenSuit.setVisibility(View.VISIBLE);
                    llDegree.setVisibility(View.GONE);

                    ll_select.setVisibility(View.GONE);

                    tvTitleName.setText(suitDetailBean.getName());

                    // Compares the logged-in user's level with the level the suit upgrades from,
                    // which assumes `GlobalInfo.baseInfoBean` is already set. For example, if the
                    // user's `levelType` equals `fromLevel`, the button is enabled and names the
                    // target level. Otherwise it is greyed out and names the level the user must
                    // reach first.
                    boolean isSelf = GlobalInfo.baseInfoBean.levelType.equals(suitDetailBean.getFromLevel());
                    if (isSelf) {
                        tvByVip.setText("购买立刻升级" + suitDetailBean.getToLevelName());
                        tvByVip.setEnabled(true);
                        tvByVip.setBackground(ContextHolder.getDrawable(R.drawable.bg_gradient_brown1));
                    } else {
                        tvByVip.setText("成为" + suitDetailBean.getFromLevelName() + "等级" + "才能购买");
                        tvByVip.setEnabled(false);
                        tvByVip.setBackground(ContextHolder.getDrawable(R.drawable.bg_gray_brown1));
                        tvByVip.setTextColor(getResources().getColor(R.color.color_ffffff));
                    }
                }

                // Only the exact value 1 shows the filled heart. Any other value shows the empty
                // one.
                collectFlag = suitDetailBean.getCollectFlag();
                if(collectFlag == 1) {
                    imgLike.setImageResource(R.drawable.rad_heart);
                }else {
                    imgLike.setImageResource(R.drawable.rad_heart_normal);
                }

                // Order matters: `setExhibitionInfo` sets `isCanBuy` before `suitCanBuy` reads it.
                // `suitCanBuy` runs last, so it can hide the bottom bar that the type-1 branch
                // made visible.
                setExhibitionInfo(suitDetailBean);
                initViewPager();
                setBannerVideoView(suitDetailBean);
                setTextInfo(suitDetailBean);
                setCommissionInfo(suitDetailBean);
                setTax(suitDetailBean);
                suitCanBuy();
                // Stops the pull-to-refresh spinner only when this load came from a pull gesture.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            }
        });

        // Preselects the first spec value: its id goes to `suitSkuId` and its name to the spec
        // label. An empty value list leaves both unchanged. The code expects `getSpecItem()` and
        // `getWarehouseItem()` to be non-null.
        mGoodsDataService.getSuitSkuList(suitId, new CommonResultListener<SuitSkuBean>() {
            @Override
            public void successHandle(SuitSkuBean value) throws JSONException {
                suitSkuBean = value;
                if (suitSkuBean.getSpecItem().getValueList().size() > 0) {
                    SpecItemBean.ValueListBean valueBean = suitSkuBean.getSpecItem().getValueList().get(0);
                    boolean isSelect = valueBean.isSelect();
                    suitSkuId = suitSkuBean.getSpecItem().getValueList().get(0).getId();
                    tvSpec.setText(suitSkuBean.getSpecItem().getValueList().get(0).getSuitSkuName());
                }
                // Shows the shipping warehouse name followed by the ship-from suffix.
                tvDescribe.setText(suitSkuBean.getWarehouseItem().getWarehouseName() + "发货");

                WaitDialog.dismiss();
            }
        });
        // Started together with the other two requests, so the cart badge refreshes on every load
        // and every pull.
        getShopCartNum();
    }

    /**
     * Writes the server's cart count into the badge and hides the badge when the count is 0. It is
     * also called after the SKU dialog reports a change.
     */
    private void getShopCartNum() {
        mShopCartService.getShopCartAmount(new CommonResultListener<Integer>() {
            @Override
            public void successHandle(Integer value) throws JSONException {
                tvShopcartNum.setText(value +"");
                if(value == 0) {
                    tvShopcartNum.setVisibility(View.GONE);
                }else {
                    tvShopcartNum.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Flag 0 hides a tag and flag 1 shows it. Any other value, or a missing promotion object,
     * leaves the layout's visibility unchanged.
     */
    private void setTax(SuitDetailBean suitDetailBean) {
        if(suitDetailBean.getProductPromotionVO() != null) {
            SuitDetailBean.ProductPromotionVOBean productPromotionVO = suitDetailBean.getProductPromotionVO();
            if (productPromotionVO.getFreePostageFlag() == 0) {
                tvFreePostage.setVisibility(View.GONE);
            } else if (productPromotionVO.getFreePostageFlag() == 1) {
                tvFreePostage.setVisibility(View.VISIBLE);
            }
            if (productPromotionVO.getFreeTaxFlag() == 0) {
                tvFreeTax.setVisibility(View.GONE);
            } else if (productPromotionVO.getFreeTaxFlag() == 1) {
                tvFreeTax.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Without commission data both the commission price and the level row are hidden. Otherwise
     * the price, level name, level icon and next-level commission are filled in as far as each
     * value is present.
     */
    private void setCommissionInfo(SuitDetailBean suitDetailBean) {
        if(suitDetailBean.getProductCommissionVO() == null) {
            tvCommissionPrice.setVisibility(View.GONE);
            llDegree.setVisibility(View.GONE);
        } else {
            // A null amount leaves the commission text as it was.
            Double moneyCommission = suitDetailBean.getProductCommissionVO().getMoneyCommission();
            if (moneyCommission != null) {
                tvCommissionPrice.setText(getString(R.string.RMB) + moneyCommission);
            }

            // A missing member type, or one the enum does not recognise, returns early, so the
            // level text, icon and next-level commission below are all skipped.
            Integer memberType = suitDetailBean.getProductCommissionVO().getMemberType();
            if (memberType == null) {
                return;
            }
            ShoperLeavelEnum shoperLeavelEnum = ShoperLeavelEnum.getByType(memberType);
            if (shoperLeavelEnum == null) return;
            String levelDes = shoperLeavelEnum.getLevelDes();
            // The empty-string and null checks keep the layout's default level text when there is
            // no description.
            if (!"".equals(levelDes) && levelDes != null) {
                tvDegree.setText(levelDes);
            }

            Integer levelResource = shoperLeavelEnum.getLevelResource();
            if (levelResource != null) {
                Drawable drawable = ContextCompat.getDrawable(getTargetActivity(), levelResource);
                tvDegree.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // The padding of 7 is passed to `setCompoundDrawablePadding`, which takes pixels.
                tvDegree.setCompoundDrawablePadding(7);
            }

            String memberNextCommissionStr = suitDetailBean.getProductCommissionVO().getMemberNextCommissionStr();
            if (!"".equals(memberNextCommissionStr) && memberNextCommissionStr != null) {
                tvDegreePrice.setText("下一等级佣金：" + memberNextCommissionStr);
            }
        }
    }

    /**
     * Without an exhibition the suit is buyable and the venue rows are hidden. With one, the
     * exhibition id is kept for the enter button and buying is allowed only when the exhibition
     * status is 3.
     */
    private void setExhibitionInfo(SuitDetailBean suitDetailBean) {
        if(suitDetailBean.getExhibitionVO() == null) {
            isCanBuy = true; //默认可购买
            lineTopVenue.setVisibility(View.GONE);
            lineVenue.setVisibility(View.GONE);
        }else {
            ExhibitionVO exhibitionVO = suitDetailBean.getExhibitionVO();
            exhibitonId = exhibitionVO.getExhibitonId();

            String logoUrl = exhibitionVO.getLogoUrl();
            if(!TextUtils.isEmpty(logoUrl)) {
                ImageLoadUtils.loadDefaultPhoto(this, AppConfig.DEFAULT_USER_PHOTO, exhibitionVO.getLogoUrl(), rivShop);
            }

            tvShopName.setText(exhibitionVO.getExhibitionName());
            tvTime.setText(exhibitionVO.getTimeHotsaleEnd());

            if(exhibitionVO.getStatus() == 3) {
                isCanBuy = true;
            }else {
                isCanBuy = false;
            }
        }
    }

    /**
     * Applies `isCanBuy` to the bottom buy bar. The suit tab calls it again when it is reselected.
     */
    private void suitCanBuy() {
        if(isCanBuy) {
            line_bottom.setVisibility(View.VISIBLE);
        }else {
            line_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the names and prices, each price prefixed with the yuan sign. The detail and FAQ HTML
     * are loaded only when their text is non-empty, so an empty field leaves its WebView blank.
     */
    private void setTextInfo(SuitDetailBean suitDetailBean) {
        tvSuitName.setText(suitDetailBean.getName());
        tvSecondName.setText(suitDetailBean.getDescription());
        tvRealPrice.setText("¥" + suitDetailBean.getMoneyRetail());
        tvMarketPrice.setText("¥" + suitDetailBean.getMoneyMarket());
        Tools.addTextViewLine(tvMarketPrice);
        if (suitDetailBean.getProductPromotionVO() != null) {
            tvFreeShippingTotal.setText("满" + suitDetailBean.getProductPromotionVO().getMoneyPostage());
        }

        String introduction = suitDetailBean.getIntroduction();
        if (!"".equals(introduction) && introduction != null) {
            WebViewUtil.initWebView(wvGoods, this);
            // Wraps the server's HTML fragment in a full page with a fixed-scale viewport and
            // `img{width:100%}`, so inline images scale to the WebView width.
            String html ="<html><header><meta name=\"viewport\"  initial-scale=1.0 maximum-scale=1.0 user-scalable=no><style type=\"text/css\">img{width:100%} </style></header><body>"+introduction +"</body></html>";
            // A null base URL means relative links in the fragment have no origin to resolve
            // against.
            wvGoods.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }

        String doubtReply = suitDetailBean.getDoubtReply();
        if (!"".equals(doubtReply) && doubtReply != null) {
            WebViewUtil.initWebView(wvFaq, getTargetActivity());
            String html ="<html><header><meta name=\"viewport\"  initial-scale=1.0 maximum-scale=1.0 user-scalable=no><style type=\"text/css\">img{width:100%} </style></header><body>"+doubtReply +"</body></html>";
            wvFaq.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    /**
     * Used only when the suit has no video. It is then the sole image display, in place of the
     * ViewPager.
     */
    private void setBanner(List<String> fileList) {
        bannerGoods.setImageLoader(new GlideImageLoader()).setImages(fileList).start();
    }

    /**
     * Falls back to 0 when there is no Intent or no "id" extra. The requests then run with suit id
     * 0.
     */
    private Integer getId(){
        Intent intent = getIntent();
        if(intent == null) return 0;
        return intent.getIntExtra("id", 0);
    }

    /**
     * Falls back to 1 when the extra is absent. The detail callback later replaces this value
     * anyway.
     */
    private Integer getType() {
        Intent intent = getIntent();
        if(intent == null) return 1;
        return intent.getIntExtra("type", 1);
    }

    /**
     * Created at field initialisation with this activity, so they exist before `initView` starts
     * the first requests.
     */
    private GoodsDataService mGoodsDataService = new GoodsDataService(this);
    private ShopCartService mShopCartService = new ShopCartService(this);
    private UserService mUserService = new UserService(this);

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                operationDialogShow(v);
                break;
            case R.id.iv_chat:
                startActivity(ChatActivity.class);
                break;
            case R.id.line_select:
                showSkuDialog();
                break;
            case R.id.ll_degree:
                // Opens the commission popup for this suit at the centre of the window.
                new CommissionPopView(this, suitId, true).showAtLocation(llDegree.getRootView(), Gravity.CENTER, 0, 0);
                break;
            // The detail and FAQ tabs toggle together. The selected title gets the darker colour
            // and its underline, and only its WebView stays visible.
            case R.id.rl_good_detail:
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
            case R.id.img_shopcart:
                // Returns to `MainActivity` through a helper whose name says it clears the
                // activity stack.
                IntentStartActivityHelper.startActivityClearAllWithInt(this, MainActivity.class);
                break;
            case R.id.img_like:
                // Sends collect or uncollect depending on the current flag. The flag and heart
                // icon change only in the success callback, so a failed request leaves both as
                // they were.
                if(collectFlag == 0) {
                    mGoodsDataService.suitCollect(suitId, new CommonResultListener<Boolean>() {
                        @Override
                        public void successHandle(Boolean value) throws JSONException {
                            collectFlag = 1;
                            ToastUtils.showCenter("收藏成功");
                            imgLike.setImageResource(R.drawable.rad_heart);
                        }
                    });
                }else {
                    mGoodsDataService.suitUnCollect(suitId, new CommonResultListener<Boolean>() {
                        @Override
                        public void successHandle(Boolean value) throws JSONException {
                            collectFlag = 0;
                            ToastUtils.showCenter("取消收藏成功");
                            imgLike.setImageResource(R.drawable.rad_heart_normal);
                        }
                    });
                }
                break;
            case R.id.tv_enter:
                // The exhibition id is passed as a string under "id". Without an exhibition the
                // market screen is started with an empty bundle.
                Bundle bundle = new Bundle();
                if (exhibitonId != null) {
                    bundle.putString("id", String.valueOf(exhibitonId));
                }
                Intent intent = new Intent(getTargetActivity(), MarketActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_by_vip:
                byVip();
                break;
            case R.id.tv_to_shopcart: //加入购物车
                showSkuDialog();
                break;
            case R.id.iv_open_back:
                finish();
                break;
            case R.id.img_mute: //视频播放静音
                // `muteFlag ^= true` flips the flag. Each branch sets the icon for the new state
                // and switches the player's mute, but only when a video player exists.
                if(muteFlag) {
                    img_mute.setImageResource(R.drawable.play_icon);
                    if (videoPlayer != null) {
                        videoPlayer.setMute(false);
                        muteFlag ^= true;
                    }
                }else {
                    img_mute.setImageResource(R.drawable.mute_icon);
                    if (videoPlayer != null) {
                        videoPlayer.setMute(true);
                        muteFlag ^= true;
                    }
                }
                break;

            case R.id.rl_tab1:
                onSuitSelect();
                break;
            case R.id.rl_tab2:
                onMaterialSelect();
                break;
            default:
                break;
        }
    }

    /**
     * Passes the SKU data and the commission amount to the selection dialog, skipping whichever
     * has not loaded. Any change the dialog reports triggers a fresh cart-count request so the
     * badge stays current.
     */
    private void showSkuDialog() {
        Bundle bundle = new Bundle();
        if(suitSkuBean != null) {
            bundle.putSerializable("value", suitSkuBean);
        }
        if(suitDetailBean != null && suitDetailBean.getProductCommissionVO() != null) {
            bundle.putDouble("data", suitDetailBean.getProductCommissionVO().getMoneyCommission());
        }

        SuitSkuSelectDialog skuSelectDialog = new SuitSkuSelectDialog();
        skuSelectDialog.setArguments(bundle);
        skuSelectDialog.show(getSupportFragmentManager(), "GoodsSelectDialog");
        skuSelectDialog.setChangeListener(new DataChangeListener() {
            @Override
            public void handle(Object o) {
                getShopCartNum();
            }
        });
    }

    /**
     * Chains four steps, each started only from the previous success callback: fetch the default
     * SKU, delete it from the cart, add it again, then open order confirmation. If any step fails,
     * no later step runs.
     */
    private void byVip(){
        mUserService.getDefaultSku(suitId, new CommonResultListener<RegistDefaultSkuBean>() {
            @Override
            public void successHandle(RegistDefaultSkuBean skuResult) throws JSONException {
                //清除之前加入的sku数据后重新加入购物车
                mShopCartService.deleteShopCart(skuResult.getSuitSkuId(), 1, new CommonResultListener<Boolean>() {
                    @Override
                    public void successHandle(Boolean value) throws JSONException {
                        mShopCartService.addShopCart(1,skuResult.getSuitSkuId(), 1, new CommonResultListener<JSONObject>() {
                            @Override
                            public void successHandle(JSONObject jsonBean) throws JSONException {
                                //跳转到结算界面，并携带信息，是否是vip升级
                                List<Integer> orderCartIdList = new ArrayList<>();
                                List<Integer> suitSkuIdList = new ArrayList<>();
                                suitSkuIdList.add(skuResult.getSuitSkuId());

                                SubConfirmOrderBean subConfirmOrderBean = new SubConfirmOrderBean();
                                subConfirmOrderBean.setCouponId(0);
                                subConfirmOrderBean.setSuitSkuIdList(suitSkuIdList);
                                subConfirmOrderBean.setOrderCartIdList(orderCartIdList);
                                subConfirmOrderBean.setWarehouseId(skuResult.getWarehouseId());

                                Intent intent = new Intent(SuitDetailActivity.this, ConfirmOrderActivity.class);
                                intent.putExtra("confirmOrder", subConfirmOrderBean);
                                intent.putExtra("type", true);
                                startActivity(intent);
                                WaitDialog.dismiss();
                            }
                        });
                    }
                });

            }
        });
    }

    /**
     * Restores the suit tab. Type 1 re-applies `isCanBuy` to the bottom bar, and any other type
     * repeats the VIP layout set during loading.
     */
    private void onSuitSelect(){
        suitFlag = 0;
        llSuit.setVisibility(View.VISIBLE);

        rvMaterial.setVisibility(View.GONE);
        pointTab1.setVisibility(View.VISIBLE);
        pointTab2.setVisibility(View.GONE);
        if(type == 1) {
            suitCanBuy();
            tvSkuByVip.setVisibility(View.GONE);
        } else {
            tvByVip.setVisibility(View.VISIBLE);
            line_select.setEnabled(false);
            tvSkuByVip.setVisibility(View.VISIBLE);
            lineSku.setVisibility(View.GONE);
        }

        materialPager.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }
    /**
     * Material tab: hides the suit content, the buy bar and the VIP button, and shows the fragment
     * container. The refresh layout is hidden as well, so pull-to-refresh is unavailable here.
     */
    private void onMaterialSelect(){
        suitFlag = 1;
        llSuit.setVisibility(View.GONE);

        rvMaterial.setVisibility(View.VISIBLE);
        pointTab1.setVisibility(View.GONE);
        pointTab2.setVisibility(View.VISIBLE);
        line_bottom.setVisibility(View.GONE);
        tvByVip.setVisibility(View.GONE);

        materialPager.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    //营销素材分享,根据bean中的类型，判断弹窗类型，并将数据传输过去
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_share) {
            shareMaterial(adapter, position);
        }
    }
    /**
     * Looks up the tapped material through the adapter's own data. A null adapter or an empty list
     * shows a loading toast instead of a dialog. The lookup expects `position` to lie within the
     * list.
     */
    private void shareMaterial(BaseQuickAdapter adapter, int position) {
        if (adapter == null) {
            ToastUtils.showCenter("数据加载中......");
            return;
        }
        List<SuitMaterialBean> adapterList = adapter.getData();
        SuitMaterialBean suitMaterialBean = null;
        if(adapterList.size() > 0) {
            suitMaterialBean = (SuitMaterialBean) adapterList.get(position);
        }
        if (suitMaterialBean == null) {
            ToastUtils.showCenter("数据加载中......");
            return;
        }

        showImgOrVideoDialog(suitMaterialBean.getMaterialType(),suitMaterialBean);
    }

    //根据素材类型，跳转不同步版面
    private void showImgOrVideoDialog(Integer type, SuitMaterialBean suitMaterialBean) {
        if (type == null || suitMaterialBean == null) {
            ToastUtils.showCenter("数据加载中......");
            return;
        }

        if (type == 1) {
            showImageDialog(suitMaterialBean);
        } else if (type == 2) {
            showVideoDialog(suitMaterialBean);
        }

    }

    /**
     * Copies the material's files, links, text and bitmaps into a share bean marked `fileType` 2
     * and `isSuit`, and opens the share dialog. A null or empty file URL returns from the whole
     * method, so no dialog is shown at all.
     */
    private void showVideoDialog(SuitMaterialBean suitMaterialBean) {
        ShareMaterialBean shareMaterialBean = new ShareMaterialBean();
        shareMaterialBean.fileType = 2;
        shareMaterialBean.shareType = 1;

        List<String> fileList = suitMaterialBean.getFileList();
        List<ShareMaterialBean.MaterialImageBean> materialImageList = new ArrayList<>();

        if (fileList != null) {
            for (String img : fileList) {
                if ("".equals(img) || img == null) {
                    return;
                }
                ShareMaterialBean.MaterialImageBean imageBean = new ShareMaterialBean.MaterialImageBean();
                imageBean.imageUrl = img;
                materialImageList.add(imageBean);
            }
        }
        shareMaterialBean.fileList = materialImageList;

        shareMaterialBean.attachmentUrl = suitMaterialBean.getAttachmentUrl();
        shareMaterialBean.acodeUrl = suitMaterialBean.getAcodeUrl();
        shareMaterialBean.describe = suitMaterialBean.getIntroduction();
        shareMaterialBean.title = suitMaterialBean.getTitle();

        shareMaterialBean.bitmapList = suitMaterialBean.getBitmapList();
        shareMaterialBean.qrCodeBitmap = suitMaterialBean.getQrCodeBitmap();

        shareMaterialBean.isSuit = true;

        Bundle bundle = new Bundle();
        bundle.putParcelable("serializableBean", shareMaterialBean);

        ShareToDialog shareToDialog = new ShareToDialog();
        shareToDialog.setArguments(bundle);
        shareToDialog.show(getSupportFragmentManager(), "shareTo");
    }

    /**
     * Adds a product block taken from `suitDetailBean`, so the detail must have loaded before this
     * is called. The file list follows the same rule: one blank URL cancels the dialog.
     */
    private void showImageDialog(SuitMaterialBean suitMaterialBean) {
        ShareMaterialBean shareMaterialBean = new ShareMaterialBean();

        ShareMaterialBean.ProductItemBean productItemBean = new ShareMaterialBean.ProductItemBean();
        productItemBean.productId = suitDetailBean.getId();
        productItemBean.name = suitDetailBean.getName();
        productItemBean.moneyRetail = suitDetailBean.getMoneyRetail();
        productItemBean.moneyMarket = suitDetailBean.getMoneyMarket();
        productItemBean.acodeUrl = suitMaterialBean.getAcodeUrl();

        shareMaterialBean.productItem = productItemBean;

        //图片
        shareMaterialBean.fileType = 1;
        shareMaterialBean.shareType = 1;

        shareMaterialBean.describe = suitMaterialBean.getIntroduction();

        shareMaterialBean.bitmapList = suitMaterialBean.getBitmapList();
        shareMaterialBean.qrCodeBitmap = suitMaterialBean.getQrCodeBitmap();

        shareMaterialBean.isSuit = true;

        List<String> fileList = suitMaterialBean.getFileList();
        List<ShareMaterialBean.MaterialImageBean> materialImageList = new ArrayList<>();

        if (fileList != null) {
            for (String img : fileList) {
                if ("".equals(img) || img == null) {
                    return;
                }
                ShareMaterialBean.MaterialImageBean imageBean = new ShareMaterialBean.MaterialImageBean();
                imageBean.imageUrl = img;
                materialImageList.add(imageBean);
            }
        }
        shareMaterialBean.fileList = materialImageList;
        shareMaterialBean.acodeUrl = suitMaterialBean.getAcodeUrl();

        Bundle bundle = new Bundle();
        bundle.putParcelable("serializableBean", shareMaterialBean);

        ShareTypeDialog shareTypeDialog = new ShareTypeDialog();
        shareTypeDialog.setArguments(bundle);
        shareTypeDialog.show(getSupportFragmentManager(), "ShareModeDialog");
    }

    //实现图片预览列表中，点击单张预览图片
    @Override
    public void showImagePreView(String url, List<String> list) {
        Bundle bundle = new Bundle();
        bundle.putString("value", url);
        bundle.putStringArrayList("list", (ArrayList<String>) list);
        ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog();
        imagePreviewDialog.setArguments(bundle);
        imagePreviewDialog.show(getSupportFragmentManager(), "ImagePreviewDialog");
    }

    @Override
    public void showImagePreView(Object o, List fileList, ImageView[] imageViews, int currentNum) {
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        ShopperBaseInfoBean baseInfoBean = GlobalInfo.baseInfoBean;
        SuitMaterialBean suitMaterialBean = (SuitMaterialBean) o;
        if (baseInfoBean != null) {
            shareInfoBean.username = baseInfoBean.nameNick;
            shareInfoBean.userPhoto = baseInfoBean.avatarUrl;
        }
        if (o != null) {
            shareInfoBean.qrCode = suitMaterialBean.getAcodeUrl();
        }
        if (suitDetailBean != null) {
            shareInfoBean.productName = suitDetailBean.getName();
            shareInfoBean.moneyMarket = suitDetailBean.getMoneyMarket();
            shareInfoBean.moneyRetail = suitDetailBean.getMoneyRetail();
        }
        AllUtils.startImagePage(this, fileList, Arrays.asList(imageViews), currentNum, shareInfoBean);
    }

    /**
     * Passes the suit id and the current recommend flag as strings to the share-operation dialog.
     * It registers this activity so that `statusChange` receives the updated flag.
     */
    private void operationDialogShow(View anchorView) {
        //商品分享
        Bundle bundle = new Bundle();
        if (suitId != null) {
            bundle.putString("id", String.valueOf(suitId));
        }
        if(suitDetailBean != null) {
            bundle.putString("value", String.valueOf(suitDetailBean.getRecommendFlag()));
        }
        ShareOperationDialog dialog = new ShareOperationDialog(anchorView, 3);
        dialog.setTypeReason(3);
        dialog.setArguments(bundle);
        dialog.setStatusListener(this);
        dialog.show(getSupportFragmentManager(),"ShareOperationDialog");
    }

    /**
     * Page 0 holds the video, because `setBannerVideoView` adds it first. Moving to any other page
     * pauses playback if the player is in state 3 and hides the mute button. Returning to page 0
     * shows the button again.
     */
    private void initViewPager(){
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(position != 0) {
                    // 3: the player is playing
                    if (videoPlayer.state == 3) {
                        videoPlayer.mediaInterface.pause();
                        videoPlayer.onStatePause();
                    }
                    img_mute.setVisibility(View.GONE);
                }else {
                    img_mute.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * With at least one video, the pager shows the first video followed by one page per image, and
     * the first image serves as the video thumbnail. Without a video, the images go to the banner,
     * and the pager and mute button are hidden.
     */
    protected void setBannerVideoView(SuitDetailBean suitDetailBean) {
        List<String> videoFileList = suitDetailBean.getVideoFileList();
        if(videoFileList != null && videoFileList.size() > 0) {
            View viewVideo = LayoutInflater.from(this).inflate(R.layout.view_guide_video,null);
            videoPlayer = viewVideo.findViewById(R.id.videoPlayer);

            Jzvd.FULLSCREEN_ORIENTATION = 5;
            // Turns off the player's saved-progress option so each `setUp` starts from the
            // beginning.
            Jzvd.SAVE_PROGRESS = false;
            videoPlayer.setUp(videoFileList.get(0), "", 0);

            if(!Tools.isDestroy(this)) {
                if (suitDetailBean.getFileList() != null && suitDetailBean.getFileList().size() > 0) {
                    videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    ImageLoadUtils.loadDefaultPhoto(this,AppConfig.DEFAULT_USER_PHOTO,suitDetailBean.getFileList().get(0),videoPlayer.thumbImageView);
                }
            }

            // double tap toggles fullscreen
            videoPlayer.textureViewContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Two taps within `canClickTime` toggle fullscreen. For example, taps at 1000
                    // ms and 1200 ms are 200 ms apart, which is below 300, so the second tap
                    // toggles. `previousTime` is updated on every tap, so a third tap 100 ms later
                    // toggles again.
                    long curTime = System.currentTimeMillis();
                    if (curTime - previousTime < canClickTime) {
                        if (videoPlayer.screen == 1) {
                            Jzvd.backPress();
                        } else {
                            videoPlayer.gotoScreenFullscreen();
                        }
                    }
                    previousTime = curTime;
                }
            });

            // Autoplay starts only on Wi-Fi. On other networks the user starts playback by hand.
            if(Tools.isWifiConnected(this)) {
                videoPlayer.startVideo();
            }

            mViewlist.add(viewVideo);
            if (suitDetailBean.getFileList() != null) {
                for (int i = 0; i < suitDetailBean.getFileList().size(); i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.view_guide_image, null);
                    ImageView imageView = view.findViewById(R.id.iv_center);
                    if(!Tools.isDestroy(this)) {
                        ImageLoadUtils.loadDefaultPhoto(this,AppConfig.DEFAULT_MATERIAL,suitDetailBean.getFileList().get(i), imageView);
                    }
                    mViewlist.add(view);
                }
            }
            // Every collected page is handed to a single `BannerAdapter` set on the pager.
            viewPager.setAdapter(new BannerAdapter(mViewlist));
        }else {
            if(suitDetailBean.getFileList() != null) {
                setBanner(suitDetailBean.getFileList());
            }
            img_mute.setVisibility(View.GONE);
            bannerGoods.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the other video player's instance whenever the page leaves the foreground.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }
    @Override
    public void onBackPressed() {
        // Back first leaves Jzvd fullscreen, then the other player's fullscreen. Only when neither
        // consumes the press does the activity close.
        if (Jzvd.backPress()) {
            return;
        }
        if (NiceVideoPlayerManager.instance().onBackPressd()) {
            return;
        }
        super.onBackPressed();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd player so playback does not continue after the activity is gone.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void statusChange(Integer value) {
        // The share dialog reports its change here. It can be opened before the detail has
        // loaded, when there is no suitDetailBean to update yet.
        if (suitDetailBean != null) {
            // Updating the stored flag means the next share dialog opens with the status the user
            // just chose.
            suitDetailBean.setRecommendFlag(value);
        }
    }
}
