/*
 * Covers the shopping cart: adding, removing and changing item quantities, listing the cart,
 * invalid items, banners, coupons and suggestions, checking stock, and sharing the cart. Each
 * method builds an optional parameter map and makes one inherited GET, post, postJson or
 * postJsonObject call. The reply goes to a listener that either parses it into a bean through a
 * TypeToken or, for BaseBooleanResponseListener and BaseIntegerResponseListener, reads one value
 * from the data field. Callers receive results only through the supplied ResultListener.
 */
package com.hs.service;

import com.google.gson.reflect.TypeToken;
import com.hs.base.Viewable;
import com.hs.bean.market.BannerBean;
import com.hs.bean.order.sub.SubCheckAmountBean;
import com.hs.bean.shop.goods.GoodsExtraBean;
import com.hs.bean.shopcart.CouponBean;
import com.hs.bean.shopcart.EveryOneLookBean;
import com.hs.bean.shopcart.ShopCartBean;
import com.hs.bean.shopcart.ShopCartProductBean;
import com.hs.bean.shopcart.StockBean;
import com.hs.common.paging.PagingBean;
import com.hs.service.listener.BaseBooleanResponseListener;
import com.hs.service.listener.BaseIntegerResponseListener;
import com.hs.service.listener.CommonResponseListener;
import com.hs.service.listener.ResultListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ShopCartService extends BaseService {
    public static final String URL_SHOP_CART_DATA = "app/order/cart/paging";
    public static final String URL_SHOP_CART_TOTAL = "app/order/cart/amount";
    public static final String URL_ADD_SHOPCART = "app/order/cart/add";
    public static final String URL_DELETE_SHOPCART = "app/order/cart/delete";
    public static final String URL_EVERYONE_LOOK = "app/order/cart/hot/list";
    public static final String URL_SHOPCART_DELETE_ONE = "app/order/cart/amount/update";
    public static final String URL_SHOP_CART_BANNER = "app/order/cart/banner/list";
    public static final String URL_ORDER_COUPON = "app/coupon/list";
    public static final String URL_TAKEOFF_LIST = "app/order/cart/invalid/list";
    // 清空失效商品
    public static final String URL_CLEAR_TAKE_OFF = "app/order/cart/clear";
    // 购物车检查库存
    public static final String URL_CHECK_AMOUNT = "shop/order/check/stock";

    public static final String GOOD_BEW_FAQ = "shop/product/detail/extra";

    //购物车优惠券
    public static final String URL_GET_COUPON = "app/coupon/cart/list";
    // 购物车分享
    public static final String SHOP_CART_SHARE = "app/order/cart/share";

    public ShopCartService(Viewable viewable) {
        super(viewable);
    }


    /**
     * 添加商品到购物车
     *
     * @param amount     数量
     * @param skuId      skuid
     * @param listener
     * @param stype      购物车商品的类型（1：普通商品，2：尚衣库）
     */
    public void addShopCart(int amount, int skuId, int stype, ResultListener<JSONObject> listener) {
        // The stype argument is sent under the key whetherSuit. Callers must therefore use the
        // same item-kind codes as deleteShopCart and shopCartReduce.
        Map<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("skuId", skuId);
        map.put("whetherSuit", stype);

        // assembleObjectParam wraps the map before postJsonObject, and the reply is kept as a raw
        // org.json JSONObject rather than a bean.
        postJsonObject(URL_ADD_SHOPCART, assembleObjectParam(map), new CommonResponseListener<JSONObject>(context,
                listener, new TypeToken<JSONObject>() {
        }));
    }

    /**
     * 从购物车删除商品
     *
     * @param id           购物车id
     * @param whetherSuit  购物车商品的类型（1：普通商品，2：尚衣库）
     * @param listener
     */
    public void deleteShopCart(int id, int whetherSuit, ResultListener<Boolean> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("whetherSuit", whetherSuit);
        // BaseBooleanResponseListener is given the key data, so the flag delivered to the listener
        // is read from that field of the reply.
        postJsonObject(URL_DELETE_SHOPCART, assembleObjectParam(map), new BaseBooleanResponseListener(context,
                listener, "data"));
    }


    /**
     * 购物车banner列表
     *
     * @param listener
     */
    public void getBannerList(ResultListener<List<BannerBean>> listener) {
        get(URL_SHOP_CART_BANNER, null, new CommonResponseListener<List<BannerBean>>(context, listener, new
                TypeToken<List<BannerBean>>() {
                }));
    }

    /**
     * 查询购物车商品列表
     *
     * @param listener
     */
    public void getProductList(ResultListener<List<ShopCartBean>> listener) {
        // Sent as a post with no parameters even though the path names paging, and the caller
        // receives a plain List of ShopCartBean, not a PagingBean.
        post(URL_SHOP_CART_DATA, null, new CommonResponseListener<List<ShopCartBean>>(context, listener, new
                TypeToken<List<ShopCartBean>>() {
                }));
    }

    /**
     * 获取大家都在看列表
     *
     * @param listener
     */
    public void getEveryOneLooksList(int currentPage, int showCount, ResultListener<PagingBean<EveryOneLookBean>>
            listener) {
        // A fresh empty map goes to assemblePagingMap, so only paging values are sent. The diamond
        // on CommonResponseListener takes its type from the TypeToken and the listener argument.
        postJson(URL_EVERYONE_LOOK, assemblePagingMap(currentPage, showCount, new HashMap<>()),
                new CommonResponseListener<>(context, listener, new TypeToken<PagingBean<EveryOneLookBean>>() {
                }));
    }

    /**
     * 购物车商品 - 减少一件或者数量改变
     *
     * @param amount     数量
     * @param orderCartId 订单Id
     * @param listener
     * @param stype      购物车商品的类型（1：普通商品，2：尚衣库）
     */
    public void shopCartReduce(int amount, int orderCartId, int stype, ResultListener<JSONObject> listener) {
        // Keyed by orderCartId, the cart row, whereas addShopCart keys by skuId. Both send the
        // item kind under whetherSuit.
        Map<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("orderCartId", orderCartId);
        map.put("whetherSuit", stype);
        postJson(URL_SHOPCART_DELETE_ONE, assembleObjectParam(map),
                new CommonResponseListener<JSONObject>(context, listener, new TypeToken<JSONObject>() {
                }));
    }

    /**
     * 获取优惠券列表
     *
     * @param listener
     */
    public void getCouponList(ResultListener<List<CouponBean>> listener) {
        get(URL_GET_COUPON, null, new CommonResponseListener<List<CouponBean>>(context, listener, new
                TypeToken<List<CouponBean>>() {
                }));
    }

    /**
     * 购物车商品数量
     *
     * @param listener
     */
    public void getShopCartAmount(ResultListener<Integer> listener) {
        get(URL_SHOP_CART_TOTAL, null, new BaseIntegerResponseListener(context, listener, "data"));
    }

    /**
     * 商品详情页，优惠券列表
     *
     * @param moneyProductTotal 商品总金额
     * @param listener
     */
    public void getCouponList(Double moneyProductTotal, ResultListener<List<CouponBean>> listener) {
        // This overload posts the product total to app/coupon/list. The no-argument getCouponList
        // instead reads the cart coupon path by GET with no parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("moneyProductTotal", moneyProductTotal);
        postJson(URL_ORDER_COUPON, assembleObjectParam(map), new CommonResponseListener<List<CouponBean>>(context,
                listener, new TypeToken<List<CouponBean>>() {
        }));
    }

    /**
     * 获取失效的商品列表
     *
     * @param listener
     */
    public void getTakeOffList(ResultListener<List<ShopCartProductBean>> listener) {
        get(URL_TAKEOFF_LIST, null, new CommonResponseListener<List<ShopCartProductBean>>(context, listener, new
                TypeToken<List<ShopCartProductBean>>() {

                }));
    }

    /**
     * 清空失效商品
     *
     * @param listener
     */
    public void clearTakeOffList(ResultListener<JSONObject> listener) {
        // A post with no parameters; the result is whatever JSONObject the reply parses to.
        post(URL_CLEAR_TAKE_OFF, null, new CommonResponseListener<JSONObject>(context, listener, new
                TypeToken<JSONObject>() {

                }));
    }

    /**
     * 检查购物车商品库存，在点击去结算或生成订单时，都调用一次。一个购物车商品，如果List和ids和size三种属性都一样，那么这个商品在检查时会出现重复。故对这个结果处理时，需要相同库存号的商品合并计算才能得到真实的库存
     *
     * @param bean
     * @param listener
     */
    public void checkShopCartAmount(ResultListener<List<StockBean>> listener, SubCheckAmountBean bean) {
        // The bean must not be null, since its getters are called directly. Its two id collections
        // are forwarded under orderCartIds and suitSkuIds. The listener comes first in this
        // signature, unlike every other method here.
        Map<String, Object> map = new HashMap<>();
        map.put("orderCartIds", bean.getOrderCartIds());
        map.put("suitSkuIds", bean.getSuitSkuIds());
        postJson(URL_CHECK_AMOUNT, assembleObjectParam(map), new CommonResponseListener<List<StockBean>>(context,
                listener, new TypeToken<List<StockBean>>() {
        }));
    }

    /**
     * 商品详情广告位接口
     *
     * @param listener
     */
    public void getGoodsExtraWeb(ResultListener<List<GoodsExtraBean>> listener) {
        get(GOOD_BEW_FAQ, null, new CommonResponseListener<List<GoodsExtraBean>>(context, listener, new
                TypeToken<List<GoodsExtraBean>>() {
                }));
    }

    /**
     * 购物车分享
     *
     * @param listener
     */
    public void shopCartShare(ResultListener<Integer> listener) {
        // The share result is read as an Integer from the data field of the reply.
        post(SHOP_CART_SHARE, null, new BaseIntegerResponseListener(context, listener, "data"));
    }
}
