/*
 * Builds the market home screen: a banner carousel, a horizontal hot-sale list, a flipping strip
 * of platform notices and a tabbed pager of market sections. The notices, hot-sale list and
 * banners load once from the goods and market services in initView; the section types load there
 * too and again on each pull-to-refresh. Each successful response rebuilds only its own widget.
 * Hot-sale item clicks share through WeChat mini programs, recommend or cancel a recommendation,
 * or open goods, market and presale pages. Click handlers store the chosen item's ids and flags in
 * fields that later dialog and network callbacks read back.
 */
package com.hs.fragment.market;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.hs.R;
import com.hs.activity.advance.AdvanceSaleActivity;
import com.hs.activity.market.MarketActivity;
import com.hs.activity.market.OutUrlActivity;
import com.hs.activity.search.GoodsSearchActivity;
import com.hs.activity.shop.GoodsDetailActivity;
import com.hs.activity.shop.SuitDetailActivity;
import com.hs.adapter.BaseViewPagerAdapter;
import com.hs.adapter.market.HotSaleAdapter;
import com.hs.base.GlobalInfo;
import com.hs.bean.market.BannerBean;
import com.hs.bean.market.MarketBaseBean;
import com.hs.bean.market.MarketTypeBean;
import com.hs.bean.market.PlatformQuickBean;
import com.hs.bean.shop.GoodsBaseBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.enums.SmallRoutinePathEnum;
import com.hs.common.util.ClipboardUtils;
import com.hs.common.util.ToastUtils;
import com.hs.common.util.WxShareUtils;
import com.hs.common.util.glide.ResourceReadyListener;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.view.dialog.RecommendDialog;
import com.hs.fragment.BaseFragment;
import com.hs.listener.OpenDrawLayoutListener;
import com.hs.service.GoodsDataService;
import com.hs.service.MarketService;
import com.hs.service.listener.CommonResultListener;
import com.youth.banner.Banner;
import com.youth.banner.loader.GlideImageLoader;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

import org.json.JSONException;
import org.json.JSONObject;

public class NewMarketFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener,
        RecommendDialog.RecommendReasonListener {
    /**
     * Recommend-type codes kept in recommendType; only the goods code leads to a recommend request
     * in recommendGoods.
     */
    private static final int RECOMMEND_TYPE_GOODS = 1;
    private static final int RECOMMEND_TYPE_MARKET = 2;
    /**
     * Share-type codes kept in shareType; shareSmallRoutine picks the goods or market branch from
     * this value.
     */
    private static final int TYPE_SHARE_GOODS = 1;
    private static final int TYPE_SHARE_MARKET = 2;
    private static final int TYPE_GOODS = 2;
    private static final int TYPE_MARKET = 3;
    @BindView(R.id.banner_snow)
    Banner bannerSnow;
    @BindView(R.id.iv_market)
    ImageView ivMarket;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;
    @BindView(R.id.rv_hot_sale)
    RecyclerView rvHotSale;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.refreshLayout)
    PtrClassicFrameLayout swipeRefreshLayout;
    @BindView(R.id.appBar)
    AppBarLayout appBarLayout;

    private GoodsDataService mGoodsDataService;
    private CommonNavigator commonNavigator;
    private HotSaleAdapter hotSaleAdapter;
    private List<GoodsBaseBean> hotSaleList;
    private RecommendDialog mRecommendDialog;
    /**
     * Id of the goods item last clicked for sharing or recommending; the recommend dialog and
     * network callbacks read it later, so it must be set before they run.
     */
    private Integer currentGoodsId = null;
    /**
     * Id of the market item last clicked for sharing or recommending, read back when the share
     * path is built.
     */
    private Integer currentMarketId = null;
    /**
     * Recommend flag of the last clicked item; 1 means already recommended and 0 means not.
     */
    private Integer recommendFlag = null;
    private Integer recommendType = RECOMMEND_TYPE_GOODS;
    private Integer shareType = TYPE_SHARE_GOODS;
    private MarketService mMarketService;
    private List<Fragment> fragmentList;
    /**
     * Pager page selected after every rebuild of the section tabs; nothing in this class changes
     * it, so each rebuild returns to page 0.
     */
    private int CurrentPosition = 0;
    private OpenDrawLayoutListener openDrawLayoutListener;

    /**
     * 专场菜单列表
     */
    List<MarketTypeBean> marketTypeList;

    /**
     * True only while the app bar is fully expanded; the pull-to-refresh handler reads it so a
     * pull cannot start a refresh while the header is partly scrolled away.
     */
    private boolean canDORefresh;

    /**
     * banner跳转数据
     */
    List<BannerBean> bannerBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_market_suspension;
    }

    /**
     * Creates both services before any request, since every loader below uses them. The hot-sale
     * adapter is set up before listHotProduct because that request's callback fills the adapter.
     * swipeRefresh comes last and only wires listeners.
     */
    @Override
    protected void initView() {
        super.initView();
        mGoodsDataService = new GoodsDataService(this);
        mMarketService = new MarketService(this);
        getBannerList();
        initHotSaleAdapter();
        listHotProduct();
        getPlatformQuickList();
        loadMarketType();
        swipeRefresh();
    }

    /**
     * Fetches the section types, stores them and rebuilds the tab indicator and pager. A null
     * response leaves the old tabs as they are. This is also the refresh action, and initViewPager
     * ends the refresh when the rebuild finishes.
     */
    private void loadMarketType() {
        mMarketService.getMarketType(new CommonResultListener<List<MarketTypeBean>>() {
            @Override
            public void successHandle(List<MarketTypeBean> data) throws JSONException {
                if (data == null) {
                    return;
                }
                // The old list object is emptied before the field is pointed at the new data.
                if ((marketTypeList != null) && (marketTypeList.size() != 0)) {
                    marketTypeList.clear();
                }
                marketTypeList = data;
                initViewPager();
            }
        });
    }

    private void swipeRefresh() {
        // AppBarLayout reports an offset of 0 when fully expanded and negative values as it
        // collapses, so offset >= 0 means the list is at its top.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            canDORefresh = verticalOffset >= 0;
        });
        swipeRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return canDORefresh;
            }

            // A refresh reloads only the section types; banners, hot sales and notices are not
            // fetched again.
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadMarketType();
            }
        });
    }

    /**
     * Rebuilds the navigator and the pager from marketTypeList. fragmentList is created fresh here
     * because initFragment clears and fills it. The offscreen limit equals the page count, so
     * every section fragment stays alive once created. When a pull-to-refresh started this
     * rebuild, the refresh indicator is closed at the end.
     */
    private void initViewPager() {
        CommonNavigator commonNavigator = getCommonNavigator();
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        fragmentList = new ArrayList<>();
        List<Fragment> fragments = initFragment();
        BaseViewPagerAdapter viewPagerAdapter = new BaseViewPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setOffscreenPageLimit(fragmentList.size());
        setCurrentItem(CurrentPosition);
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.refreshComplete();
        }
    }

    /**
     * Maps each section type to one page, in list order. Type 5 gets a CarefullySelectFrag and any
     * other type gets a ThemeFrag built with that type. For example, types [5, 1, 2] give one
     * CarefullySelectFrag and then ThemeFrag(1) and ThemeFrag(2).
     */
    private List<Fragment> initFragment() {
        fragmentList.clear();
        int typeFlag;
        for (int i = 0; i < marketTypeList.size(); i++) {
            typeFlag = marketTypeList.get(i).getType();
            if (typeFlag == 5) {
                fragmentList.add(CarefullySelectFrag.newInstance());
            } else {
                fragmentList.add(new ThemeFrag(typeFlag));
            }
        }
        return fragmentList;
    }

    /**
     * Assigns the field before setTitleViewAdapter runs, because that method attaches the adapter
     * to the field and not to a local.
     */
    private CommonNavigator getCommonNavigator() {
        commonNavigator = new CommonNavigator(getActivity());
        setTitleViewAdapter();
        return commonNavigator;
    }

    private void setTitleViewAdapter() {
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows marketTypeList, so the navigator shows no tabs until the
                // first section-type response arrives.
                return marketTypeList == null ? 0 : marketTypeList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(marketTypeList.get(position).getTypeName());
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_191919));

                // From Android 8.0 the title text scales uniformly between 14sp and 16sp in 1sp
                // steps to fit its tab; older versions use a fixed 12sp.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    titleView.setAutoSizeTextTypeUniformWithConfiguration(14, 16, 1, TypedValue.COMPLEX_UNIT_SP);
                } else {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                // Tapping a tab switches the pager. ViewPagerHelper.bind keeps the indicator in
                // step when the user swipes instead.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(position));
                badgePagerTitleView.setInnerPagerTitleView(titleView);
                // No badge view is set. The badge rules only place any later badge 10dp past the
                // right edge and above the top of the title text.
                badgePagerTitleView.setBadgeView(null);
                badgePagerTitleView.setXBadgeRule(
                        new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 10)));
                badgePagerTitleView.setYBadgeRule(
                        new BadgeRule(BadgeAnchor.CONTENT_TOP, -UIUtil.dip2px(context, 10)));
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 22dp width set below instead of
                // stretching it to the title or tab width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(Color.parseColor("#3F48EB"));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 1));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 22));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 0));
                return linePagerIndicator;
            }
        });
    }


    /**
     * Loads the banners and starts the carousel. Image URLs are collected in the same order as
     * bannerBeanList, so the position the banner reports on click indexes the matching BannerBean
     * in onBannerClick.
     */
    private void getBannerList() {
        mMarketService.getBannerList(new CommonResultListener<List<BannerBean>>() {
            @Override
            public void successHandle(List<BannerBean> data) {
                if (data == null) {
                    return;
                }
                bannerBeanList = data;
                List<String> urlList = new ArrayList<>();
                for (BannerBean banner : data) {
                    urlList.add(banner.showUrl);
                }
                bannerSnow.setImageLoader(new GlideImageLoader())
                        .setImages(urlList)
                        .setOnBannerListener(NewMarketFragment.this::onBannerClick).start();
            }
        });
    }


    /**
     * Sets up the hot-sale list as a horizontal row with an empty list, so it can render before
     * data arrives. Child-view clicks go to onItemChildClick.
     */
    private void initHotSaleAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getTargetActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHotSale.setLayoutManager(linearLayoutManager);
        hotSaleList = new ArrayList<>();
        hotSaleAdapter = new HotSaleAdapter(hotSaleList);
        rvHotSale.setAdapter(hotSaleAdapter);
        hotSaleAdapter.setOnItemChildClickListener(this);
    }

    /**
     * setNewData swaps the adapter's whole list for the response, so a null response keeps the
     * previous items.
     */
    private void listHotProduct() {
        mGoodsDataService.getHotSaleList(new CommonResultListener<List<GoodsBaseBean>>() {
            @Override
            public void successHandle(List<GoodsBaseBean> data) {
                if (data == null) {
                    return;
                }
                hotSaleList = data;
                hotSaleAdapter.setNewData(hotSaleList);
            }
        });
    }

    /**
     * Inflates one notice view per entry and adds it to the flipper, then starts automatic
     * flipping. An entry that is null or has empty content still adds a view, but its texts keep
     * the layout defaults. Views are appended and never removed; this loader runs only from
     * initView.
     */
    private void getPlatformQuickList() {
        mMarketService.getPlatformQuickList(new CommonResultListener<List<PlatformQuickBean>>() {
            @Override
            public void successHandle(List<PlatformQuickBean> data) {
                if (data == null) {
                    return;
                }
                for (int i = 0; i < data.size(); i++) {
                    View view = LayoutInflater.from(getTargetActivity()).inflate(R.layout.view_market_ad, null, false);
                    TextView tvAd1 = view.findViewById(R.id.tv_ad1);
                    TextView tvAd2 = view.findViewById(R.id.tv_ad2);
                    PlatformQuickBean quickBean = data.get(i);
                    if (quickBean != null) {
                        if (!quickBean.content.equals("")) {
                            tvAd1.setText(quickBean.title);
                            tvAd2.setText(quickBean.content);
                        }
                    }
                    viewFlipper.addView(view);
                }
                viewFlipper.startFlipping();
            }
        });
    }

    /**
     * Routes clicks on hot-sale row children by view id. Each share and recommend branch stores
     * the item's id, and sometimes its flag, before calling on, because the share builder and
     * later callbacks read those fields. Goods ids cast the row to GoodsBaseBean and market ids
     * cast it to MarketBaseBean, so the adapter's data must hold the matching type.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_goods_share:
                shareType = TYPE_SHARE_GOODS;
                currentGoodsId = ((GoodsBaseBean) adapter.getData().get(position)).productId;
                shareSmallRoutine(adapter, position);
                break;
            case R.id.ll_market:
                skipToMarketDetail(adapter, position);
                break;
            case R.id.ll_goods_text:
                skipToGoodsDetail(adapter, position);
                break;

            case R.id.iv_market_share:
                shareType = TYPE_SHARE_MARKET;
                currentMarketId = ((MarketBaseBean) adapter.getData().get(position)).exhibitonId;
                shareSmallRoutine(adapter, position);
                break;
            case R.id.iv_goods_recommend:
                recommendType = RECOMMEND_TYPE_GOODS;
                currentGoodsId = ((GoodsBaseBean) adapter.getData().get(position)).productId;
                recommendFlag = ((GoodsBaseBean) adapter.getData().get(position)).recommendFlag;
                recommendDialogShow(recommendType, recommendFlag);
                break;
            case R.id.iv_market_recommend:
                recommendType = RECOMMEND_TYPE_MARKET;
                currentMarketId = ((MarketBaseBean) adapter.getData().get(position)).exhibitonId;
                recommendFlag = ((MarketBaseBean) adapter.getData().get(position)).recommendFlag;
                recommendDialogShow(recommendType, recommendFlag);
                break;
        }
    }


    /**
     * A goods item whose flag is 1 is already recommended, so the click cancels that
     * recommendation at once with no dialog. Any other case opens the reason dialog, and its
     * answer comes back through reason().
     */
    private void recommendDialogShow(Integer recommendType, Integer recommendFlag) {
        if ((recommendType == RECOMMEND_TYPE_GOODS) && (recommendFlag != null && recommendFlag == 1)) {
            cancelProductRecommend();
        } else {
            mRecommendDialog = new RecommendDialog();
            mRecommendDialog.setReasonListener(this);
            mRecommendDialog.show(getTargetActivity().getSupportFragmentManager(), "recommendDialog");
        }
    }


    @Override
    public void reason(String reason) {
        if (!"".equals(reason) && reason != null) {
            recommendGoods(recommendType, reason);
        } else {
            showToast("请填写推荐理由");
        }
    }

    /**
     * 推荐商品
     */
    private void recommendGoods(Integer recommendType, String reason) {
        // Only the goods type sends a request; any other recommendType value returns without a
        // call.
        if (recommendType == RECOMMEND_TYPE_GOODS) {
            recommendProduct(currentGoodsId, reason); // 商品推荐
        }
    }

    /**
     * 商品推荐
     *
     * @param id     商品id
     * @param reason 推荐理由
     */
    private void recommendProduct(Integer id, String reason) {
        // A null id means no goods item was chosen, so no request is sent.
        if (id == null) {
            return;
        }
        mGoodsDataService.recommendProduct(id, reason, new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject data) {
                showToast("推荐成功");
                // The dialog is closed only on success, and the local list then flips the item's
                // flag so its row matches the server.
                mRecommendDialog.dismiss();
                updateGoodsRecommendStatus(id);
            }
        });
    }


    /**
     * Uses the stored currentGoodsId both for the cancel request and to update the list, so the
     * field must still hold the clicked item when the response arrives.
     */
    private void cancelProductRecommend() {
        if (currentGoodsId == null) {
            return;
        }
        mGoodsDataService.recommendProductCancel(currentGoodsId, new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject data) throws JSONException {
                ToastUtils.showCenter("已取消推荐");
                updateGoodsRecommendStatus(currentGoodsId);
            }
        });
    }

    /**
     * 更新商品推荐状态
     *
     * @param id 商品
     */
    private void updateGoodsRecommendStatus(Integer id) {
        if (id == null) {
            return;
        }
        if (hotSaleAdapter == null) {
            return;
        }
        List<GoodsBaseBean> data = hotSaleAdapter.getData();
        if (data.isEmpty()) {
            return;
        }
        for (GoodsBaseBean item : data) {
            if (item == null) {
                return;
            }
            Integer index = data.indexOf(item);
            // id
            Integer goodsId = item.productId;
            // 推荐状态
            Integer recommendFlag = item.recommendFlag;
            // 匹配到商品时切换推荐状态
            if (goodsId.equals(id)) {
                if (recommendFlag != null && recommendFlag == 1) {
                    item.recommendFlag = 0;
                } else if (recommendFlag != null && recommendFlag == 0) {
                    item.recommendFlag = 1;
                }
                hotSaleAdapter.setData(index, item);
            }

        }
    }

    /**
     * 分享小程序
     *
     * @param adapter  HotSaleAdapter
     * @param position 位置
     */
    private void shareSmallRoutine(BaseQuickAdapter adapter, int position) {
        String title = "";  // 标题
        String imgUrl = ""; // 图片
        String path = "";   // 页面路径
        String describe = "";   // 品牌文案

        if (shareType == TYPE_SHARE_GOODS) {    // 分享商品
            GoodsBaseBean goodsBaseBean = (GoodsBaseBean) adapter.getData().get(position);
            if (goodsBaseBean == null) {
                return;
            }
            title = goodsBaseBean.name;
            imgUrl = goodsBaseBean.imageUrl;
            SmallRoutinePathEnum smallRoutinePathEnum = SmallRoutinePathEnum.getPathByType(2);
            if (smallRoutinePathEnum != null) {
                // Goods path uses path type 2 with exhibtionId and shopId fixed at 0, for example
                // "<path>?exhibtionId=0&productId=42&shopId=0". If the enum has no entry for the
                // type, path stays empty.
                path = smallRoutinePathEnum.getPath() + "?exhibtionId=" + 0 + "&productId=" + currentGoodsId + "&shopId=" + 0;
            }
            describe = goodsBaseBean.name;

        } else if (shareType == TYPE_SHARE_MARKET) {  // 分享专场
            MarketBaseBean marketBaseBean = (MarketBaseBean) adapter.getData().get(position);
            if (marketBaseBean == null) {
                return;
            }
            title = marketBaseBean.name;
            imgUrl = marketBaseBean.backgroundUrl;
            SmallRoutinePathEnum smallRoutinePathEnum = SmallRoutinePathEnum.getPathByType(3);
            if (smallRoutinePathEnum != null) {
                // Market path uses path type 3 with the stored market id and the shop id from
                // GlobalInfo; productId is fixed at 0.
                path = smallRoutinePathEnum.getPath() + "?exhibtionId=" + currentMarketId
                        + "&productId=" + 0 + "&shopId=" + GlobalInfo.baseInfoBean.shopId;
            }
            describe = marketBaseBean.introduction;
        }
        // Copied into final locals because the anonymous listener below can only capture
        // effectively final variables, and the originals are reassigned above.
        String finalDescribe = describe;
        String finalTitle = title;
        String finalPath = path;
        ImageLoadUtils.loadPhoto(getTargetActivity(), AppConfig.DEFAULT_MATERIAL, imgUrl, new ResourceReadyListener() {
            @Override
            public void resourceReady(Bitmap resource) {
                // 商品分享品牌文案不为空时则复制文字到剪切板
                if (!"".equals(finalDescribe)) {
                    ClipboardUtils.getInstance().copyWord(getTargetActivity(), finalDescribe);
                    ToastUtils.showCenter(getTargetActivity(), "复制文字到剪切板成功");
                }
                WxShareUtils.shareSmallRoutine(getTargetActivity(), finalTitle, resource, finalPath, null);
            }
        });
    }

    /**
     * 根据商品ID跳转商品详情
     *
     * @param productId 产品ID
     */
    private void skipGoodsDetailById(Integer productId) {
        if (productId == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(productId));
        Intent intent = new Intent(getTargetActivity(), GoodsDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 跳转外部链接
     *
     * @param url 链接地址
     */
    private void skipOutUrl(String url) {
        // A null url leaves out the "value" extra, but the activity is still started.
        Bundle bundle = new Bundle();
        if (url != null) {
            bundle.putSerializable("value", url);
        }
        Intent intent = new Intent(getTargetActivity(), OutUrlActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 根据专场ID跳转专场详情
     *
     * @param marketId 专场ID
     */
    private void skipMarketById(Integer marketId) {
        if (marketId == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(marketId));
        Intent intent = new Intent(getTargetActivity(), MarketActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Goods of type 3 are presale items and open the presale detail screen; every other type opens
     * the normal goods detail.
     */
    private void skipToGoodsDetail(BaseQuickAdapter adapter, int position) {
        GoodsBaseBean goodsBaseBean = (GoodsBaseBean) adapter.getData().get(position);
        if (goodsBaseBean == null) {
            return;
        }
        Integer productId = goodsBaseBean.productId;
        if (goodsBaseBean.type == 3) {  //预售商品跳转预售详情
            skipAdvanceDetailById(productId);
        } else {
            skipGoodsDetailById(productId);
        }

    }

    /**
     * 根据商品ID跳转预售详情
     *
     * @param productId 商品ID
     */
    private void skipAdvanceDetailById(Integer productId) {
        if (productId == null) {
            return;
        }
        // The id goes in as an Integer extra, unlike skipGoodsDetailById, which sends a String.
        Intent intent = new Intent(getTargetActivity(), AdvanceSaleActivity.class);
        intent.putExtra("id", productId);
        startActivity(intent);
    }

    private void skipToMarketDetail(BaseQuickAdapter adapter, int position) {
        MarketBaseBean marketBaseBean = (MarketBaseBean) adapter.getData().get(position);
        if (marketBaseBean == null) {
            return;
        }
        Integer marketId = marketBaseBean.exhibitonId;
        skipMarketById(marketId);
    }

    /**
     * Called after the adapter is set, so the position refers to pages of the new adapter.
     */
    private void setCurrentItem(int position) {
        this.viewPager.setCurrentItem(position);
    }


    @OnClick({R.id.fl_search, R.id.iv_market})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_search:
                startActivity(new Intent(getTargetActivity(), GoodsSearchActivity.class));
                break;
            // Opening the drawer is handed to the listener registered through
            // setOpenDrawLayoutListener. Before one is set, the click does nothing.
            case R.id.iv_market:
                if (openDrawLayoutListener != null) {
                    openDrawLayoutListener.openDraw(this);
                }
                break;
        }
    }

    /**
     * banner跳转
     *
     * @param position banner位置
     */
    final void onBannerClick(int position) {
        if ((bannerBeanList == null) || bannerBeanList.isEmpty()) {
            return;
        }
        BannerBean bannerBean = bannerBeanList.get(position);
        if (bannerBean == null) {
            return;
        }
        switch (bannerBean.linkType) {
            case 4:
                showToast("无链接");
                break;
            case 2:
                Integer marketId = Integer.valueOf(bannerBean.linkContent);
                skipMarketById(marketId);
                break;
            case 1:
                Integer productId = Integer.valueOf(bannerBean.linkContent);
                skipGoodsDetailById(productId);
                break;
            case 3:
                String url = bannerBean.linkContent;
                skipOutUrl(url);
                break;
            case 5:
                showToast("优惠券活动功能完善中");
                break;
            // 跳转单品详情
            case 7:
                Integer suitId = Integer.valueOf(bannerBean.linkContent);
                Intent intent = new Intent(getActivity(), SuitDetailActivity.class);
                intent.putExtra("id", suitId);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            // 跳转预售详情
            case 8:
                Integer advanceId = Integer.valueOf(bannerBean.linkContent);
                Intent advance = new Intent(getActivity(), AdvanceSaleActivity.class);
                advance.putExtra("id", advanceId);
                startActivity(advance);
                break;
        }
    }

    /**
     * Registers the receiver for the market icon click in onViewClicked; passing null turns that
     * click into a no-op.
     */
    public void setOpenDrawLayoutListener(OpenDrawLayoutListener openDrawLayoutListener) {
        this.openDrawLayoutListener = openDrawLayoutListener;
    }
}
