/*
 * Shows the shopping cart screen: cart items grouped per warehouse, a section of sold-out or
 * removed products, a closable banner and a paged "everyone is looking" recommendation grid. Every
 * list is loaded through one ShopCartService, and each response updates its own view; any of the
 * three refresh requests may end the pull-to-refresh spinner. The cart adapter reports per-product
 * actions back through ShopCartCallBack. Those handlers change the beans in shopCartList in place
 * and then push the same list back with setNewData. Checkout goes from the pay button through
 * submitOrder, an optional confirmation pop for warehouse id 5 and a server stock check, then
 * opens either the confirm-order screen or a stock dialog. Adapters are built in initView before
 * any request can answer, and cart data is first loaded in onResume.
 */
package com.hs.fragment.shopcart;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.hs.R;
import com.hs.activity.advance.AdvanceSaleActivity;
import com.hs.activity.market.MarketActivity;
import com.hs.activity.market.OutUrlActivity;
import com.hs.activity.order.ConfirmOrderActivity;
import com.hs.activity.shop.GoodsDetailActivity;
import com.hs.activity.shop.SuitDetailActivity;
import com.hs.adapter.order.EveryoneLookAdapter;
import com.hs.adapter.order.EveryoneLookPagerAdapter;
import com.hs.adapter.shopcart.ShopCartAdapter;
import com.hs.adapter.shopcart.ShopCartTakeOffAdapter;
import com.hs.bean.market.BannerBean;
import com.hs.bean.order.sub.SubCheckAmountBean;
import com.hs.bean.order.sub.SubConfirmOrderBean;
import com.hs.bean.shopcart.CouponBean;
import com.hs.bean.shopcart.EveryOneLookBean;
import com.hs.bean.shopcart.ShopCartBean;
import com.hs.bean.shopcart.ShopCartProductBean;
import com.hs.bean.shopcart.StockBean;
import com.hs.common.paging.PagingBean;
import com.hs.common.util.MySharedPreference;
import com.hs.common.util.SpUtil;
import com.hs.common.util.ToastUtils;
import com.hs.common.view.CustomViewPager;
import com.hs.common.view.HeadView;
import com.hs.common.view.NoScrollRecyclerView;
import com.hs.common.view.dialog.CouponSelectDialog;
import com.hs.common.view.dialog.ShopCartPopView;
import com.hs.common.view.dialog.ShopCartSharePopView;
import com.hs.common.view.dialog.StockDialog;
import com.hs.fragment.BaseFragment;
import com.hs.listener.ShopCartCallBack;
import com.hs.service.ShopCartService;
import com.hs.service.listener.CommonResultListener;
import com.youth.banner.GoodsBanner;
import com.youth.banner.loader.GlideImageLoader;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the cart adapter's child-click listener (coupon and pay buttons), as its
 * ShopCartCallBack for per-product quantity, selection and navigation actions, and as the click
 * listener for the banner close and clear-sold-out buttons.
 */
public class ShopCartFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, ShopCartCallBack, View.OnClickListener {

    @BindView(R.id.hv_title)
    HeadView hvTitle;
    @BindView(R.id.warehouseRecycler)
    NoScrollRecyclerView warehouseRecycler;
    @BindView(R.id.refreshLayout)
    PtrClassicFrameLayout refreshLayout;
    @BindView(R.id.bannerShopCart)
    GoodsBanner bannerShopcart;
    @BindView(R.id.bannerClose)
    ImageView bannerClose;
    @BindView(R.id.shopCartViewPager)
    CustomViewPager shopCartViewPager;
    @BindView(R.id.pagerCurrent)
    TextView pagerCurrent;
    @BindView(R.id.pagerTotal)
    TextView pagerTotal;
    @BindView(R.id.takeOffRecycler)
    NoScrollRecyclerView takeOffRecycler;
    @BindView(R.id.tv_takeoff_out)
    TextView tvTakeoffOut;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.line_nothing)
    LinearLayout line_nothing;
    @BindView(R.id.topParentView)
    LinearLayout topParentView;
    @BindView(R.id.lineBanner)
    RelativeLayout lineBanner;
    @BindView(R.id.line_takeoff)
    FrameLayout lineTakeoff;

    /**
     * Mirrors the persisted "bannerClose" preference; it is read in init and read again right
     * after the close button stores true.
     */
    private boolean bannerClosed;
    /**
     * Sent as the coupon id in the confirm-order bean; this class assigns it only here.
     */
    private int couponId = 0;

    private ShopCartAdapter shopCartAdapter;
    private ShopCartTakeOffAdapter takeOffAdapter;
    /**
     * Null until the first getProductList response arrives, and replaced wholesale by each later
     * response. Every warehousePosition and position argument in the callbacks below indexes into
     * this list, so it must match what the adapter is showing.
     */
    private List<ShopCartBean> shopCartList;
    /**
     * Starts as the empty list given to the take-off adapter; a non-empty response replaces it.
     */
    private List<ShopCartProductBean> takeOffList;
    /**
     * Replaced by the list from each recommendation response and then split into pager pages.
     */
    private List<EveryOneLookBean> everyoneLookList;

    /**
     * Built with this fragment at field initialisation; every network call below goes through it
     * and reports back through a CommonResultListener's successHandle.
     */
    private ShopCartService mShopCartService = new ShopCartService(this);

    /**
     * Creates the fragment with an empty argument Bundle; it reads no arguments.
     */
    public static ShopCartFragment newInstance() {
        Bundle args = new Bundle();
        ShopCartFragment fragment = new ShopCartFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopcart;
    }

    @Override
    protected void initView() {
        super.initView();
        initActionBar();
        setWarehouseAdapter();
        initTakeOffRecycler();
        refreshPtr();
        setBannerList();
        setEveryOneLook();
        init();
    }

    private void init() {
        // Once the user closes the banner, the stored flag is true and the banner stays hidden on
        // later visits, because nothing here ever stores false.
        bannerClosed = SpUtil.getBoolean(getActivity(), "bannerClose", false);
        if (bannerClosed) {
            lineBanner.setVisibility(View.GONE);
        } else {
            lineBanner.setVisibility(View.VISIBLE);
        }

        bannerClose.setOnClickListener(this);
        tvTakeoffOut.setOnClickListener(this);

        // onPageScrolled reports the leftmost visible page while dragging, so the label follows
        // the drag. For example, position 0 shows "1" next to the "/N" total written in
        // initViewPager.
        shopCartViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                pagerCurrent.setText(String.valueOf(position + 1));
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The share pop is offered only when the cart has at least one warehouse group; a null or
        // empty list shows a toast and returns.
        hvTitle.setRightImageClickListener((v) -> {
            if (shopCartList == null || shopCartList.isEmpty()) {
                ToastUtils.showCenter("购物车里没有商品可分享哦~");
                return;
            }
            ShopCartSharePopView popView = new ShopCartSharePopView(getActivity());
            popView.showAtLocation(hvTitle.getRootView(), Gravity.CENTER, 0, 0);
        });
    }

    /**
     * 设置大家都在看
     */
    private void setEveryOneLook() {
        // Ensures the field is non-null while the request is in flight; the response replaces it
        // entirely.
        if (everyoneLookList==null){
            everyoneLookList = new ArrayList<>();
        }
        // Requests page 1 with 12 items. With the 2-by-2 grid passed to initViewPager, that gives
        // at most 3 pages.
        mShopCartService.getEveryOneLooksList(1, 12, new CommonResultListener<PagingBean<EveryOneLookBean>>() {
            @Override
            public void successHandle(PagingBean<EveryOneLookBean> bean) throws JSONException {
                // A null response keeps the old pager and does not end a running refresh; another
                // request's response has to end it.
                if (bean == null) {
                    return;
                }
                everyoneLookList = bean.list;
                initViewPager(everyoneLookList, 2, 2);
                // The banner, cart and recommendation responses each end the refresh if it is
                // still running, so the first one to arrive hides the spinner.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.refreshComplete();
                }
            }
        });
    }

    /**
     * Gives the take-off recycler an adapter over an empty list up front, so a later setNewData
     * always has a target.
     */
    private void initTakeOffRecycler() {
        takeOffList = new ArrayList<>();
        takeOffAdapter = new ShopCartTakeOffAdapter(takeOffList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getTargetActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        takeOffRecycler.setLayoutManager(layoutManager);
        takeOffRecycler.setAdapter(takeOffAdapter);
    }

    /**
     * Starts two independent requests, for the normal cart and for sold-out or removed items;
     * their responses can arrive in either order.
     */
    private void initShopCartData() {
        /*购物车一般数据*/
        mShopCartService.getProductList(new CommonResultListener<List<ShopCartBean>>() {
            @Override
            public void successHandle(List<ShopCartBean> bean) throws JSONException {
                // For a null or empty response, the list is hidden, the empty view is shown, and
                // the adapter still receives the response (possibly null) so it drops any rows
                // left from before.
                if (bean == null || bean.size() == 0) {
                    warehouseRecycler.setVisibility(View.GONE);
                    shopCartList = bean;
                    line_nothing.setVisibility(View.VISIBLE);
                    shopCartAdapter.setNewData(shopCartList);
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.refreshComplete();
                    }
                } else {
                    warehouseRecycler.setVisibility(View.VISIBLE);
                    shopCartList = bean;
                    // Removes warehouse groups with no products straight from the response list,
                    // so no empty group header is drawn. If every group is removed, the empty view
                    // is shown while the recycler itself stays visible.
                    Iterator<ShopCartBean> iterator = shopCartList.iterator();
                    while (iterator.hasNext()) {
                        ShopCartBean mBean = iterator.next();
                        if (mBean.getProductDTOList().size() == 0) {
                            iterator.remove();
                        }
                    }
                    shopCartAdapter.setNewData(shopCartList);
                    if (shopCartList.size() == 0) {
                        line_nothing.setVisibility(View.VISIBLE);
                    } else {
                        line_nothing.setVisibility(View.GONE);
                    }
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.refreshComplete();
                    }
                }
            }
        });

        /*购物车买光下架*/
        mShopCartService.getTakeOffList(new CommonResultListener<List<ShopCartProductBean>>() {
            @Override
            public void successHandle(List<ShopCartProductBean> bean) throws JSONException {
                // An empty response only hides the section; the adapter keeps whatever data it had
                // before.
                if (bean == null || bean.size() == 0) {
                    lineTakeoff.setVisibility(View.GONE);
                } else {
                    lineTakeoff.setVisibility(View.VISIBLE);
                    takeOffList = bean;
                    takeOffAdapter.setNewData(takeOffList);
                }
            }
        });
    }

    /**
     * Banner images are added in response order, so the click position given by the banner maps
     * straight back to the same BannerBean.
     */
    private void setBannerList() {
        mShopCartService.getBannerList(new CommonResultListener<List<BannerBean>>() {
            @Override
            public void successHandle(List<BannerBean> bean) throws JSONException {
                if (bean == null) {
                    return;
                }
                List<String> imageList = new ArrayList<>();
                for (int i = 0; i < bean.size(); i++) {
                    imageList.add(bean.get(i).showUrl);
                }
                // Uses banner style 0 and keeps 3 offscreen pages; start() begins display only
                // after images and the click listener are set.
                bannerShopcart.setImageLoader(new GlideImageLoader())
                        .setBannerStyle(0)
                        .setOffscreenPageLimit(3)
                        .setImages(imageList)
                        .setOnBannerListener(position -> {
                            BannerBean bannerBean = bean.get(position);
                            switch (bannerBean.linkType) {
                                case 1://商品
                                    Integer productId = Integer.valueOf(bannerBean.linkContent);
                                    skipGoodsDetailById(productId, false);
                                    break;
                                case 2://活动页
                                    Integer marketId = Integer.valueOf(bannerBean.linkContent);
                                    skipMarketById(marketId);
                                    break;
                                case 3://外链
                                    String linkContent = bannerBean.linkContent;
                                    skipOutUrl(linkContent);
                                    break;
                                case 4://无链接
                                    showToast("无链接");
                                    break;
                                case 5://优惠券
                                    showToast("优惠券活动功能完善中");
                                    break;
                                case 7://套装
                                    Integer suitProductId = Integer.valueOf(bannerBean.linkContent);
                                    Intent intent = new Intent(getActivity(), SuitDetailActivity.class);
                                    intent.putExtra("id", suitProductId);
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                    break;
                                case 8://预售
                                    Integer presellProductId = Integer.valueOf(bannerBean.linkContent);
                                    Intent intentPresell = new Intent(getActivity(), AdvanceSaleActivity.class);
                                    intentPresell.putExtra("id", presellProductId);
                                    startActivity(intentPresell);
                                    break;
                                default:
                                    break;
                            }
                        }).start();
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.refreshComplete();
                }
            }
        });
    }

    /**
     * Sets a white status bar with dark icons and fits content below it, applied to the hosting
     * activity.
     */
    private void initActionBar() {
        ImmersionBar.with(getTargetActivity())
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Splits the list into pages of columns times rows items, rounding up. For example, 12 items
     * with 2x2 gives pageSize 4 and 3 full pages, while 10 items give 10/4 = 2 plus a remainder of
     * 2, so 3 pages, the last holding items 8 and 9.
     */
    private void initViewPager(List<EveryOneLookBean> list, int columns, int rows) {

        int pageSize = columns * rows;
        int pageCount = list.size() / pageSize;
        if (list.size() % pageSize > 0) {
            pageCount++;
        }
        // The total label holds only the "/N" part; pagerCurrent supplies the current page number.
        pagerTotal.setText("/" + pageCount);

        List<RecyclerView> views = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            RecyclerView recyclerView = new RecyclerView(getActivity());
            // Vertical scrolling is turned off so each page grid lays out at full height and does
            // not compete with the outer NestedScrollView.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), columns) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The end index is clamped so the last, partial page stops at the list size instead of
            // running past it.
            int startIndex = i * pageSize;
            int endIndex = (i + 1) * pageSize;
            if (endIndex > list.size()) {
                endIndex = list.size();
            }
            // Copies the slice so each page adapter owns its own list, independent of the backing
            // list that a later response replaces.
            List<EveryOneLookBean> viewList = new ArrayList<>(list.subList(startIndex, endIndex));
            EveryoneLookAdapter adapter = new EveryoneLookAdapter(viewList);
            adapter.bindToRecyclerView(recyclerView);
            recyclerView.setAdapter(adapter);
            // The position is relative to this page's adapter, so it is looked up in that
            // adapter's own data slice and not in the full list.
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                EveryOneLookBean value = (EveryOneLookBean) adapter1.getData().get(position);
                switch (view.getId()) {
                    // The cart icon opens the product with showDialog true; the detail area opens
                    // it with false.
                    case R.id.iv_shopCart:
                        if (value != null) {
                            everySkipWhere(value, true);
                        }
                        break;
                    case R.id.lookDetail:
                        if (value != null) {
                            everySkipWhere(value, false);
                        }
                        break;
                    default:
                        break;
                }

            });
            views.add(recyclerView);
        }
        EveryoneLookPagerAdapter pagerAdapter = new EveryoneLookPagerAdapter(new ArrayList<>(views));
        shopCartViewPager.setAdapter(pagerAdapter);
        // Keeps every page alive by setting the offscreen limit to pageCount minus 1; for example,
        // 3 pages give a limit of 2.
        shopCartViewPager.setOffscreenPageLimit(pageCount - 1);
    }

    //大家都在看跳转
    private void everySkipWhere(EveryOneLookBean everyOneLookBean, boolean showDialog) {
        // Types 1 and 4 open goods detail and pass showDialog on, type 2 opens suit detail with
        // type extra 1, type 3 opens presale, and any other type does nothing.
        if (everyOneLookBean.getType() == 1) {
            skipGoodsDetailById(everyOneLookBean.getProductId(), showDialog);
        } else if (everyOneLookBean.getType() == 2) {
            Intent intent = new Intent(getActivity(), SuitDetailActivity.class);
            intent.putExtra("id", everyOneLookBean.getProductId());
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (everyOneLookBean.getType() == 3) {//预售商品
            Intent intent = new Intent(getActivity(), AdvanceSaleActivity.class);
            intent.putExtra("id", everyOneLookBean.getProductId());
            startActivity(intent);
        } else if (everyOneLookBean.getType() == 4) {
            skipGoodsDetailById(everyOneLookBean.getProductId(), showDialog);
        }
    }

    /**
     * The adapter is created while shopCartList is still null, so its data is set later by
     * initShopCartData through setNewData. This fragment receives both the child clicks and the
     * per-product callbacks.
     */
    private void setWarehouseAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getTargetActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        warehouseRecycler.setLayoutManager(layoutManager);
        shopCartAdapter = new ShopCartAdapter(shopCartList);
        warehouseRecycler.setAdapter(shopCartAdapter);
        shopCartAdapter.setOnItemChildClickListener(this);
        shopCartAdapter.setShopCartCallBack(this);
    }

    /**
     * A pull reloads all three sources: cart, banner and recommendations. Whichever answers first
     * ends the refresh.
     */
    private void refreshPtr() {
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initShopCartData();//购物车
                setBannerList();//广告
                setEveryOneLook();//大家都在看
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the NestedScrollView is scrolled to the very top;
                // otherwise a downward drag scrolls content and does not trigger a refresh.
                if (scrollView.getScrollY() != 0) {
                    return false;
                }
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    @Override
    public void onAmountOut(int warehousePosition, int proPosition) {


    }

    /**
     * Suit products are identified by productSkuId and all others by orderCartId, the same rule
     * used in onReduceClick, onDeleteClick and submitOrder. The new amount is sent through
     * shopCartReduce, and the local bean changes only after the server succeeds; for example,
     * amount 2 sends 3.
     */
    @Override
    public void onAddClick(int warehousePosition, int proPosition) {
        int whetherSuit = shopCartList.get(warehousePosition).getProductDTOList().get(proPosition).getWhetherSuit();
        int amount = shopCartList.get(warehousePosition).getProductDTOList().get(proPosition).getAmount();
        int cartId = whetherSuit == 1 ? shopCartList.get(warehousePosition).getProductDTOList().get(proPosition).getProductSkuId() :
                shopCartList.get(warehousePosition).getProductDTOList().get(proPosition).getOrderCartId();
        int amountAdded = ++amount;
        mShopCartService.shopCartReduce(amountAdded, cartId, whetherSuit, new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject bean) throws JSONException {
                shopCartList.get(warehousePosition).getProductDTOList().get(proPosition).setAmount(amountAdded);
                // Recomputes the group total as the sum of amount times moneyRetail over every
                // product in the warehouse, checked or not. For example, 3 × 10.0 plus 1 × 5.5
                // gives 35.5.
                double totalPrice = 0.0;
                for (int totalPriceIndex = 0; totalPriceIndex < shopCartList.get(warehousePosition).getProductDTOList().size(); totalPriceIndex++) {
                    double price = shopCartList.get(warehousePosition).getProductDTOList().get(totalPriceIndex).getAmount() * shopCartList.get(warehousePosition).getProductDTOList().get(totalPriceIndex).getMoneyRetail();
                    totalPrice += price;
                }
                shopCartList.get(warehousePosition).setTotalPrice(totalPrice);
                Log.v("totalPrice---------", String.valueOf(totalPrice));
                // Passes the same, now modified, list back to the adapter so it redraws the new
                // amount and total.
                shopCartAdapter.setNewData(shopCartList);
            }
        });
    }

    @Override
    public void onReduceClick(int warehousePosition, int proPosition) {
        int whetherSuit = shopCartList.get(warehousePosition).getProductDTOList().get(proPosition).getWhetherSuit();
        int amount = shopCartList.get(warehousePosition).getProductDTOList().get(proPosition).getAmount();
        int cartId = whetherSuit == 1 ? shopCartList.get(warehousePosition).getProductDTOList().get(proPosition).getProductSkuId() :
                shopCartList.get(warehousePosition).getProductDTOList().get(proPosition).getOrderCartId();
        int amountReduced = amount;
        if (amountReduced == 1) {
            onDeleteClick(warehousePosition, proPosition);
        } else {
            if (amountReduced != 0) {
                amountReduced -= 1;
            }
            // Copied into a final local so the anonymous listener can use it.
            int finalAmountReduced = amountReduced;
            mShopCartService.shopCartReduce(amountReduced, cartId, whetherSuit, new CommonResultListener<JSONObject>() {
                @Override
                public void successHandle(JSONObject bean) throws JSONException {
                    shopCartList.get(warehousePosition).getProductDTOList().get(proPosition).setAmount(finalAmountReduced);
                    double totalPrice = 0.0;
                    for (int totalPriceIndex = 0; totalPriceIndex < shopCartList.get(warehousePosition).getProductDTOList().size(); totalPriceIndex++) {
                        double price = shopCartList.get(warehousePosition).getProductDTOList().get(totalPriceIndex).getAmount() * shopCartList.get(warehousePosition).getProductDTOList().get(totalPriceIndex).getMoneyRetail();
                        totalPrice += price;
                    }
                    shopCartList.get(warehousePosition).setTotalPrice(totalPrice);
                    Log.v("totalPrice---------", String.valueOf(totalPrice));
                    shopCartAdapter.setNewData(shopCartList);
                }
            });
        }
    }

    @Override
    public void onDeleteClick(int warehousePosition, int proPosition) {
        int whetherSuit = shopCartList.get(warehousePosition).getProductDTOList().get(proPosition).getWhetherSuit();
        int cartId = whetherSuit == 1 ? shopCartList.get(warehousePosition).getProductDTOList().get(proPosition).getProductSkuId() :
                shopCartList.get(warehousePosition).getProductDTOList().get(proPosition).getOrderCartId();
        mShopCartService.deleteShopCart(cartId, whetherSuit, new CommonResultListener<Boolean>() {
            @Override
            public void successHandle(Boolean bean) throws JSONException {
                initShopCartData();
            }
        });
    }

    @Override
    public void onAllSelect(boolean isSelect, int warehousePosition) {
        for (int j = 0; j < shopCartList.get(warehousePosition).getProductDTOList().size(); j++) {
            ShopCartProductBean productBean = shopCartList.get(warehousePosition).getProductDTOList().get(j);
            // unpaid presale items are left as they are
            if (productBean.getIsPresell() != 1 || productBean.getPayFlag() != 0) {
                shopCartList.get(warehousePosition).getProductDTOList().get(j).setChecked(isSelect);
            }
        }
        // The group's select flag is set to isSelect even when some unpaid presale items above
        // kept their old checked state.
        shopCartList.get(warehousePosition).setSelect(isSelect);
        shopCartAdapter.setNewData(shopCartList);
    }

    @Override
    public void onDetailClick(int warehousePosition, int proPosition) {
        int whetherSuit = shopCartList.get(warehousePosition).getProductDTOList().get(proPosition).getWhetherSuit();
        int isPresell = shopCartList.get(warehousePosition).getProductDTOList().get(proPosition).getIsPresell();
        if (whetherSuit == 1) {
            Intent intent = new Intent(getActivity(), SuitDetailActivity.class);
            intent.putExtra("id", shopCartList.get(warehousePosition).getProductDTOList().get(proPosition).getProductId());
            intent.putExtra("type", 1);
            startActivity(intent);
        } else {
            if (isPresell == 1) {
                Intent intent = new Intent(getActivity(), AdvanceSaleActivity.class);
                intent.putExtra("id", shopCartList.get(warehousePosition).getProductDTOList().get(proPosition).getProductId());
                startActivity(intent);
            } else {
                skipGoodsDetailById(shopCartList.get(warehousePosition).getProductDTOList().get(proPosition).getProductId(), false);
            }
        }
    }

    @Override
    public void onChecked(int warehousePosition, int productPosition) {
        shopCartList.get(warehousePosition).getProductDTOList().get(productPosition).setChecked(true);
        System.out.println("onChecked" + shopCartList.get(warehousePosition).getProductDTOList().get(productPosition).isChecked());
        shopCartAdapter.setNewData(shopCartList);
    }

    @Override
    public void onUnChecked(int warehousePosition, int productPosition) {
        shopCartList.get(warehousePosition).getProductDTOList().get(productPosition).setChecked(false);
        System.out.println("onUnChecked" + shopCartList.get(warehousePosition).getProductDTOList().get(productPosition).isChecked());
        shopCartAdapter.setNewData(shopCartList);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_coupon:
                // The coupon response is used only to decide between a toast and opening the
                // selection dialog.
                mShopCartService.getCouponList(new CommonResultListener<List<CouponBean>>() {
                    @Override
                    public void successHandle(List<CouponBean> bean) throws JSONException {
                        if (bean == null || bean.size() == 0) {
                            ToastUtils.showCenter("暂无可用优惠券");
                        } else {
                            CouponSelectDialog couponSelectDialog = new CouponSelectDialog();
                            couponSelectDialog.show(getFragmentManager(), "coupon");
                        }
                    }
                });
                break;
            case R.id.tv_pay:
                submitOrder(position, view);
                break;
            default:
                break;
        }
    }

    /**
     * 判断是否提交订单,仓库5特殊处理
     */
    private void submitOrder(int position, View view) {
        // Only checked items are submitted, split into suit and non-suit lists. The suit list
        // carries productSkuId and the other list carries orderCartId.
        ShopCartBean bean = shopCartList.get(position);
        List<Integer> orderCartIds = new ArrayList<>();
        List<Integer> suitSkuIds = new ArrayList<>();
        for (int i = 0; i < bean.getProductDTOList().size(); i++) {
            ShopCartProductBean productBean = shopCartList.get(position).getProductDTOList().get(i);
            if (productBean.isChecked()) {
                if (productBean.getWhetherSuit() == 1) {//套装商品分开处理
                    suitSkuIds.add(productBean.getProductSkuId());
                } else {
                    orderCartIds.add(productBean.getOrderCartId());
                }
            }
        }
        // With nothing checked in this warehouse, a toast is shown and checkout stops before any
        // request.
        if (orderCartIds.size() == 0 && suitSkuIds.size() == 0) {
            ToastUtils.showCenter("请勾商品");
            return;
        }
        // Warehouse id 5 first goes through showPopView; every other warehouse goes straight to
        // the stock check.
        if (bean.getWarehouseId() == 5) {
            showPopView(view, bean, orderCartIds, suitSkuIds);
        } else {
            submitBeforeCheckAmount(orderCartIds, suitSkuIds, bean);
        }
    }

    /**
     * While the "shopCartCheck" preference is false, a pop is shown and checkout continues only
     * when the pop's change listener fires. Once the preference is true, the stock check runs at
     * once.
     */
    private void showPopView(View view, ShopCartBean bean, List<Integer> orderCartIds, List<Integer> suitSkuIds) {
        if (!MySharedPreference.getBoolean("shopCartCheck", false, getActivity())) {
            ShopCartPopView popView = new ShopCartPopView(getActivity());
            popView.showAtLocation(view.getRootView(), Gravity.CENTER, 0, 0);
            popView.setChangeListener((hapMarketBean) -> {
                submitBeforeCheckAmount(orderCartIds, suitSkuIds, bean);
            });

        } else {
            submitBeforeCheckAmount(orderCartIds, suitSkuIds, bean);
        }
    }

    //跳转至结算
    private void skipConfirmOrderAct(ShopCartBean bean, List<Integer> orderCartIds, List<Integer> suitSkuIds) {
        // Builds the confirm-order request from the two id lists, the current couponId and the
        // group's warehouse id, and hands it to the next screen under the "confirmOrder" extra.
        SubConfirmOrderBean submitOrderBean = new SubConfirmOrderBean();
        submitOrderBean.setOrderCartIdList(orderCartIds);
        submitOrderBean.setSuitSkuIdList(suitSkuIds);
        submitOrderBean.setCouponId(couponId);
        submitOrderBean.setWarehouseId(bean.getWarehouseId());
        Intent intent = new Intent(getContext(), ConfirmOrderActivity.class);
        intent.putExtra("confirmOrder", submitOrderBean);
        startActivity(intent);
    }

    //提交订单检查库存，弹框显示
    private void submitBeforeCheckAmount(List<Integer> orderCartIds, List<Integer> suitSkuIds, ShopCartBean shopCartBean) {
        // Sends both id lists for a stock check. A null or empty result means no shortage and
        // opens the confirm-order screen; a non-empty list is shown in StockDialog, and checkout
        // stops there.
        SubCheckAmountBean checkAmountBean = new SubCheckAmountBean();
        checkAmountBean.setOrderCartIds(orderCartIds);
        checkAmountBean.setSuitSkuIds(suitSkuIds);
        mShopCartService.checkShopCartAmount(new CommonResultListener<List<StockBean>>() {
            @Override
            public void successHandle(List<StockBean> bean) throws JSONException {
                if (bean == null || bean.size() == 0) {
                    skipConfirmOrderAct(shopCartBean, orderCartIds, suitSkuIds);
                } else {//库存不足
                    Bundle bundle = new Bundle();
                    // The cast requires the list returned by the service to be a Serializable
                    // implementation; otherwise a ClassCastException is thrown here.
                    bundle.putSerializable("serializableBean", (Serializable) bean);
                    StockDialog stockDialog = new StockDialog();
                    stockDialog.setArguments(bundle);
                    stockDialog.show(getFragmentManager(), "StockDialog");
                }

            }
        }, checkAmountBean);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bannerClose:
                lineBanner.setVisibility(View.GONE);
                SpUtil.putBoolean(getActivity(), "bannerClose", true);
                bannerClosed = SpUtil.getBoolean(getActivity(), "bannerClose", false);
                break;
            case R.id.tv_takeoff_out:
                mShopCartService.clearTakeOffList(new CommonResultListener<JSONObject>() {
                    @Override
                    public void successHandle(JSONObject bean) throws JSONException {
                        lineTakeoff.setVisibility(View.GONE);
                    }
                });

                break;
            default:
                break;
        }
    }

    /**
     * @param id 跳转到商品详情
     */
    final void skipGoodsDetailById(Integer id, boolean isShowDialog) {
        // A null id does nothing. Otherwise the id is sent as a string under "id", together with
        // the "showDialog" flag.
        if (id == null) {
            return;
        }
        Bundle mBundle = new Bundle();
        mBundle.putString("id", String.valueOf(id));
        mBundle.putBoolean("showDialog", isShowDialog);
        Intent intent = new Intent(getTargetActivity(), GoodsDetailActivity.class);
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    /**
     * @param id 跳转到市场
     */
    final void skipMarketById(Integer id) {
        // A null id does nothing; otherwise the market id is sent as a string under "id".
        if (id == null) {
            return;
        }
        Bundle mBundle = new Bundle();
        mBundle.putString("id", String.valueOf(id));
        Intent intent = new Intent(getTargetActivity(), MarketActivity.class);
        intent.putExtras(mBundle);
        startActivity(intent);
    }


    /**
     * @param value 跳转外链
     */
    final void skipOutUrl(String value) {
        Bundle bundle = new Bundle();
        // A null link still opens the screen, just without the "value" extra.
        if (value != null) {
            bundle.putSerializable("value", value);
        }
        Intent intent = new Intent(getTargetActivity(), OutUrlActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is where the cart is first loaded, because initView never calls initShopCartData.
        // The cart is reloaded every time the fragment resumes, so it matches the server after
        // returning from detail or order screens.
        initShopCartData();//购物车数据
    }

}
