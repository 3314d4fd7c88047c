/*
 * Builds and sends the shop's goods and suit requests. Each public method turns its arguments into
 * either a path suffix or a parameter map, then calls one of the inherited helpers get, post,
 * postJson or postJsonObject. It passes a listener that converts the reply into the type captured
 * by a Gson TypeToken before calling the caller's ResultListener. Paged queries merge their
 * filters with page number and size through assemblePagingMap and use createPagingListener.
 * Single-object queries use createBeanListener, a CommonResponseListener built with the inherited
 * context, or a Boolean or Integer listener. Methods return nothing and the class holds only
 * static endpoint constants, so results arrive solely through the listener.
 */
package com.hs.service;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hs.base.Viewable;
import com.hs.bean.MaterialAcCodeBean;
import com.hs.bean.category.CategoryBean;
import com.hs.bean.category.WarehouseKindBean;
import com.hs.bean.material.SuitMaterialBean;
import com.hs.bean.regist.RegistDefaultSkuBean;
import com.hs.bean.search.HotSearchBean;
import com.hs.bean.shop.CommentBean;
import com.hs.bean.shop.GoodsBaseBean;
import com.hs.bean.shop.GoodsDetailBean;
import com.hs.bean.shop.GoodsMaterialBean;
import com.hs.bean.shop.SuitDetailBean;
import com.hs.bean.shop.goods.AllLevelCommissionBean;
import com.hs.bean.shop.goods.CanShopSuitBean;
import com.hs.bean.shop.goods.GoodsBaseInfoBean;
import com.hs.bean.shop.goods.SkuListBean;
import com.hs.bean.shop.suit.SuitSkuBean;
import com.hs.common.paging.PagingBean;
import com.hs.service.listener.BaseBooleanResponseListener;
import com.hs.service.listener.BaseIntegerResponseListener;
import com.hs.service.listener.CommonResponseListener;
import com.hs.service.listener.CommonResultListener;
import com.hs.service.listener.ResultListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 商城商品接口
 */

public class GoodsDataService extends BaseService {

    /**
     * Endpoint paths are relative. Calls that take an id append "/" and the id to the path instead
     * of sending it in a body.
     */
    private static final String URL_CATEGORY_LIST = "shop/product/category/list";                   // 品类列表
    private static final String URL_PAGING_PRODUCT = "shop/product/search/paging";                  // 分页获取商品
    private static final String URL_SEARCH_LIST = "shop/product/hot/search/list";                   // 获取热门搜素列表
    private static final String URL_RECOMMEND_PRODUCT = "shop/product/recommend/product";           // 推荐至微商
    private static final String URL_RECOMMEND_PRODUCT_CANCEL = "shop/product/recommend/cancel";     // 取消推荐
    private static final String URL_HOT_LIST = "shop/product/hot/list";                             // 查询本月热销品牌
    private static final String URL_PAGING_MATERIAL = "shop/product/material/noacode/paging";       // 查询本月热销商品素材（不带活动码）
    private static final String URL_PAGING_COMMENT = "shop/product/comment/paging";                 // 分页获取商品评论
    private static final String URL_HOT_SALE_DETAIL = "shop/product/hotSale/detail";                // 获取本月热销商品详情
    private static final String URL_PREHEAT_DETAIL = "shop/product/preheat/detail";                 // 获取预热商品详情
    private static final String URL_PRODUCT_DETAIL = "shop/product/detail";                         // 根据商品id获取商品详情
    private static final String URL_PRODUCT_DETAIL_BASE = "shop/product/detail/base";               // 获取商品详情基本信息
    private static final String URL_SKU_LIST = "shop/suit/sku";                                     // 获取sku及规格组合
    private static final String URL_PRODUCT_DETAIL_SKU = "shop/product/detail/sku";                 // 获取商品sku列表
    private static final String URL_PRODUCT_AC_CODE = "shop/product/acode";                         // 根据skuid获取商品活动码
    private static final String URL_SUIT_AC_CODE = "shop/suit/acode";                               // 获取搭配活动码
    private static final String URL_PRODUCT_SUIT = "shop/product/suit/list";                        // 获取含有本商品的搭配
    /**
     * These public constants can be read from outside this class, unlike the private paths above.
     */
    public static final String URL_COLLECT = "app/shop/collect/product/add";                        // 收藏产品
    public static final String URL_UN_COLLECT = "app/shop/collect/product/delete";                  // 取消收藏产品
    private static final String URL_SUIT_DETAILS = "shop/suit";                                     // 获取搭配详情
    private static final String URL_DEFAULT_SKU = "shop/suit/default/sku";                          // 获取搭配sku列表
    public static final String URL_SUIT_COLLECT = "shop/suit/collect";                              // 收藏搭配
    public static final String URL_SUIT_UN_COLLECT = "shop/suit/cancel/collect";                    // 取消收藏搭配
    public static final String URL_SUIT_MATERIAL = "shop/suit/material/paging";                     // 搭配推广素材
    public static final String URL_RECOMMEND_SUIT = "shop/suit/recommend";                          // 推荐搭配至微商
    public static final String URL_CANCLE_SUIT_RECOMMEND = "shop/suit/cancel/recommend";            // 取消推荐
    public static final String URL_HIND_PRICE = "shop/product/hide";                                // 隐藏价格
    public static final String URL_CANCEL_HIND_PRICE = "shop/product/cancel/hide";                  // 取消隐藏商品价格
    public static final String URL_WAREHOUSE_FIRST = "shop/product/warehouse/list";                 // 品牌仓库首页
    public static final String URL_COMMISSION = "shop/product/commission/all";                      // 获取所有层级分佣比例信息
    public static final String SUIT_COMMISSION = "shop/suit/commission/all";                        // 获取所有层级搭配分佣比例信息
    public static final String URL_MARKET_QR_CODE = "shop/exhibition/acode";                        // 获取展会二维码
    public static final String GOOD_REMIND = "shop/product/stock/remind";                           // 售罄商品到货通知


    /**
     * The Viewable goes straight to BaseService, which supplies the context field that the
     * listener constructors below use.
     */
    public GoodsDataService(Viewable viewable) {
        super(viewable);
    }

    /**
     * Sends a GET with no parameters. The anonymous TypeToken subclass keeps the full generic type
     * List<CategoryBean> at runtime, so the reply can be deserialized into a typed list instead of
     * raw objects.
     */
    public void getCategoryList(final ResultListener<List<CategoryBean>> listener) {
        get(URL_CATEGORY_LIST, null, createBeanListener
                (listener, new TypeToken<List<CategoryBean>>() {
                }));
    }

    public void pagingProduct(int pageNo, int pageSize, Map<String, Object> map,
                              final CommonResultListener<PagingBean<GoodsBaseBean>> listener) {
        // The caller's filter map is combined with pageNo and pageSize by assemblePagingMap and
        // sent as a JSON object body. createPagingListener then delivers a PagingBean of
        // GoodsBaseBean.
        postJsonObject(URL_PAGING_PRODUCT, assemblePagingMap(pageNo, pageSize, map),
                createPagingListener
                        (listener, new TypeToken<PagingBean<GoodsBaseBean>>() {
                        }));
    }

    /**
     * Same pattern as getCategoryList, with only the endpoint and element type changed.
     */
    public void getHotSearchList(final ResultListener<List<HotSearchBean>> listener) {
        get(URL_SEARCH_LIST, null, createBeanListener
                (listener, new TypeToken<List<HotSearchBean>>() {
                }));
    }

    /**
     * 推荐至微商
     */
    public void recommendProduct(final Integer productId, final String reason,
                                 final ResultListener<JSONObject> listener) {
        // Both keys are always put, even when productId or reason is null, because HashMap accepts
        // null values.
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        map.put("reason", reason);

        // Uses postJson with the plain map rather than postJsonObject with a paging map, so no
        // page fields are added. The reply is kept as a raw JSONObject.
        postJson(URL_RECOMMEND_PRODUCT, map, createBeanListener
                (listener, new TypeToken<JSONObject>() {
                }));
    }

    public void recommendProductCancel(final Integer productId,
                                       final ResultListener<JSONObject> listener) {
        // The body has the same shape as recommendProduct without the reason.
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        postJson(URL_RECOMMEND_PRODUCT_CANCEL, map, createBeanListener
                (listener, new TypeToken<JSONObject>() {
                }));
    }

    /**
     * 查询本月热销品牌
     */
    public void getHotSaleList(final ResultListener<List<GoodsBaseBean>> listener) {
        get(URL_HOT_LIST, null, createBeanListener
                (listener, new TypeToken<List<GoodsBaseBean>>() {
                }));
    }

    /**
     * 查询本月热销商品素材
     */
    public void pagingProductMaterial(int pageNo, int pageSize, int isOwn, String labelType, Integer productId,
                                      final CommonResultListener<PagingBean<GoodsMaterialBean>> listener) {
        // productId is always sent. The two optional filters below are added only when they narrow
        // the result.
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        // Any isOwn other than 1 leaves the key out entirely rather than sending 0. For example,
        // isOwn 0 and isOwn 2 both produce a map holding only productId.
        if (isOwn == 1) {
            map.put("isOwn", 1);
        }
        // A null or empty labelType, or the literal label "全部", leaves labelType out of the map,
        // so no label filter is sent. Any other text is sent as given.
        if (!TextUtils.isEmpty(labelType) && !labelType.equals("全部")) {
            map.put("labelType", labelType);
        }
        // Same paging flow as pagingProduct, with GoodsMaterialBean as the element type.
        postJsonObject(URL_PAGING_MATERIAL, assemblePagingMap(pageNo, pageSize, map),
                createPagingListener
                        (listener, new TypeToken<PagingBean<GoodsMaterialBean>>() {
                        }));
    }

    /**
     * 获取本月热销商品详情
     */
    public void getRecommendInfo(String id, final ResultListener<GoodsDetailBean> listener) {
        // The id becomes a path segment. A null id turns into the text "null" through string
        // concatenation. Here the listener is built directly with the inherited context instead of
        // through createBeanListener.
        String url = URL_HOT_SALE_DETAIL + "/" + id;
        get(url, null, new CommonResponseListener<>
                (context, listener, new TypeToken<GoodsDetailBean>() {
                }));
    }

    public void pagingProductComment(int pageNo, int pageSize, Integer productId,
                                     final CommonResultListener<PagingBean<CommentBean>> listener) {
        // Only productId is sent as a filter. Page fields are added by assemblePagingMap.
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        postJsonObject(URL_PAGING_COMMENT, assemblePagingMap(pageNo, pageSize, map),
                createPagingListener
                        (listener, new TypeToken<PagingBean<CommentBean>>() {
                        }));
    }

    public void getGoodsPreheatInfo(String id, final ResultListener<GoodsDetailBean> listener) {
        // Same request shape as getRecommendInfo, with the preheat path. Both parse into
        // GoodsDetailBean.
        String url = URL_PREHEAT_DETAIL + "/" + id;
        get(url, null, new CommonResponseListener<>
                (context, listener, new TypeToken<GoodsDetailBean>() {
                }));

    }

    public void getProductInfoById(String id, final ResultListener<GoodsDetailBean> listener) {
        // General detail lookup by id. It shares the GoodsDetailBean result type with the hot-sale
        // and preheat lookups above.
        String url = URL_PRODUCT_DETAIL + "/" + id;
        get(url, null, new CommonResponseListener<>
                (context, listener, new TypeToken<GoodsDetailBean>() {
                }));
    }

    public void getProductBseInfoById(String id, final ResultListener<GoodsBaseInfoBean> listener) {
        // Returns the smaller GoodsBaseInfoBean from the base sub-path instead of the full
        // GoodsDetailBean.
        String url = URL_PRODUCT_DETAIL_BASE + "/" + id;
        get(url, null, new CommonResponseListener<>
                (context, listener, new TypeToken<GoodsBaseInfoBean>() {
                }));
    }

    public void getSkuListById(int id, final ResultListener<List<SkuListBean>> listener) {
        // The id is a primitive int, so it cannot be null. For example, id 42 requests
        // shop/product/detail/sku/42.
        String url = URL_PRODUCT_DETAIL_SKU + "/" + id;
        get(url, null, new CommonResponseListener<>(context, listener, new TypeToken<List<SkuListBean>>() {
        }));
    }

    public void getProductAuCode(Integer productId, boolean isSuit,
                                 final ResultListener<MaterialAcCodeBean> listener) {
        // isSuit only chooses the path prefix, and both branches parse the same
        // MaterialAcCodeBean. When isSuit is true, productId is used as a suit id, so 7 requests
        // shop/suit/acode/7.
        if (isSuit) {
            get(URL_SUIT_AC_CODE + "/" + productId, null, createBeanListener(listener, new TypeToken<MaterialAcCodeBean>() {
            }));
        } else {
            get(URL_PRODUCT_AC_CODE + "/" + productId, null, createBeanListener(listener, new TypeToken<MaterialAcCodeBean>() {
            }));
        }
    }

    /**
     * The product id is the path segment. The reply is parsed as a list of CanShopSuitBean.
     */
    public void getProductSuit(Integer productId,
                               final ResultListener<List<CanShopSuitBean>> listener) {
        get(URL_PRODUCT_SUIT + "/" + productId, null, new CommonResponseListener<>
                (context, listener, new TypeToken<List<CanShopSuitBean>>() {
                }));
    }

    // 获取搭配详情
    public void getSuitDetails(Integer suitId, final ResultListener<SuitDetailBean> listener) {
        get(URL_SUIT_DETAILS + "/" + suitId, null, new CommonResponseListener<>
                (context, listener, new TypeToken<SuitDetailBean>() {
                }));
    }

    /**
     * Reads the suit's default SKU as RegistDefaultSkuBean. The URL_SKU_LIST path, not this one,
     * is used by getSuitSkuList below.
     */
    public void getSuitDefaultSku(Integer suitId, final ResultListener<RegistDefaultSkuBean> listener) {
        get(URL_DEFAULT_SKU + "/" + suitId, null, new CommonResponseListener<>
                (context, listener, new TypeToken<RegistDefaultSkuBean>() {
                }));
    }

    // 获取搭配sku列表
    public void getSuitSkuList(Integer suitId, final ResultListener<SuitSkuBean> listener) {
        get(URL_SKU_LIST + "/" + suitId, null, new CommonResponseListener<>
                (context, listener, new TypeToken<SuitSkuBean>() {
                }));
    }

    /**
     * Takes no parameters. The warehouse list is parsed as List<WarehouseKindBean>.
     */
    public void getWarehouseKind(final ResultListener<List<WarehouseKindBean>> listener) {
        get(URL_WAREHOUSE_FIRST, null, new CommonResponseListener<>
                (context, listener, new TypeToken<List<WarehouseKindBean>>() {
                }));
    }


    /**
     * 收藏产品
     */
    public void setCollectProduct(Integer productId, final ResultListener<Integer> listener) {
        // Only productId goes into the map.
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        // The map is wrapped by assembleObjectParam before posting, unlike the other postJson
        // calls here, which send their map directly. BaseIntegerResponseListener is built with the
        // field name "data" and delivers an Integer.
        postJson(URL_COLLECT, assembleObjectParam(map), new BaseIntegerResponseListener
                (context, listener, "data"));
    }

    /**
     * 取消收藏产品
     */
    public void cancelCollectProduct(Integer productId,
                                     final ResultListener<JSONObject> listener) {
        // Cancelling puts the id in the path and posts no body, whereas collecting sends the id in
        // a JSON body.
        String url = URL_UN_COLLECT + "/" +  productId;
        post(url, null, new CommonResponseListener<>
                (context, listener, new TypeToken<JSONObject>() {
                }));
    }


    /**
     * 收藏搭配
     */
    public void suitCollect(Integer suitId, final ResultListener<Boolean> listener) {
        // Posts with no body, and BaseBooleanResponseListener, built with "data", reports a
        // Boolean.
        String url =  URL_SUIT_COLLECT + "/" + suitId;
        post(url, null, new BaseBooleanResponseListener(context, listener, "data"));
    }

    /**
     * 取消收藏搭配
     */
    public void suitUnCollect(Integer suitId, final ResultListener<Boolean> listener) {
        // Mirror of suitCollect, using the cancel path.
        String url =  URL_SUIT_UN_COLLECT + "/" + suitId;
        post(url, null, new BaseBooleanResponseListener(context, listener, "data"));
    }

    /**
     * 搭配推广素材
     */
    public void getSuitMaterial(Integer pageNo, Integer pageSize, Integer suitId, int isOwn, String labelType,
                                final ResultListener<PagingBean<SuitMaterialBean>> listener) {
        // The suit id goes under the key "id", not "suitId". isOwn and labelType follow the same
        // omission rules as pagingProductMaterial.
        Map<String, Object> map = new HashMap<>();
        map.put("id", suitId);
        // Only the value 1 adds isOwn. Every other value sends no isOwn key.
        if (isOwn == 1) {
            map.put("isOwn", 1);
        }
        // An empty or null label, or "全部", sends no labelType.
        if (!TextUtils.isEmpty(labelType) && !labelType.equals("全部")) {
            map.put("labelType", labelType);
        }

        // pageNo and pageSize are boxed Integers here, unlike the int parameters of
        // pagingProductMaterial.
        postJsonObject(URL_SUIT_MATERIAL, assemblePagingMap(pageNo, pageSize, map),
                createPagingListener(listener, new TypeToken<PagingBean<SuitMaterialBean>>() {
                }));
    }

    /**
     * 推荐至微商
     */
    public void recommendSuit(Integer suitId, String reason,
                              final ResultListener<JSONObject> listener) {
        // The key "id" again carries the suit id, together with the free-text reason.
        Map<String, Object> map = new HashMap<>();
        map.put("id", suitId);
        map.put("reason", reason);

        // The reply is kept as a raw JSONObject, matching recommendProduct.
        postJson(URL_RECOMMEND_SUIT, map, createBeanListener
                (listener, new TypeToken<JSONObject>() {
                }));
    }

    public void recommendSuitCancel(Integer suitId,
                                    final ResultListener<JSONObject> listener) {
        // Cancelling puts the id in the path and posts no body, whereas recommendSuit sends a JSON
        // body.
        String url = URL_CANCLE_SUIT_RECOMMEND + "/" + suitId;
        post(url, null, createBeanListener
                (listener, new TypeToken<JSONObject>() {
                }));
    }

    /**
     * 取消隐藏商品价格
     */
    public void cancelHindPrice(String productId, final ResultListener<Boolean> listener) {
        // productId is a String here and is appended as given. hindPrice below takes an Integer
        // for the same path pattern.
        String url = URL_CANCEL_HIND_PRICE + "/" + productId;
        post(url, null, new BaseBooleanResponseListener(context, listener, "data"));
    }

    /**
     * 隐藏价格
     */
    public void hindPrice(Integer productId, final ResultListener<Boolean> listener) {
        // The reply is reduced to a Boolean by BaseBooleanResponseListener, built with "data".
        String url = URL_HIND_PRICE + "/" + productId;
        post(url, null, new BaseBooleanResponseListener(context, listener, "data"));
    }

    /**
     * 获取所有层级分佣比例信息
     */
    public void getAllLevelCommission(int productId, final ResultListener<List<AllLevelCommissionBean>> listener) {
        // A bodyless POST with the product id in the path. The reply list is parsed into
        // AllLevelCommissionBean elements.
        post(URL_COMMISSION + "/" + productId, null, new CommonResponseListener<>
                (context, listener, new TypeToken<List<AllLevelCommissionBean>>() {
                }));
    }

    /**
     * 获取所有层级搭配分佣比例信息
     */
    public void getSuitCommission(int suitId, final ResultListener<List<AllLevelCommissionBean>> listener) {
        // Same as getAllLevelCommission, with the suit commission path and a suit id.
        post(SUIT_COMMISSION + "/" + suitId, null, new CommonResponseListener<>
                (context, listener, new TypeToken<List<AllLevelCommissionBean>>() {
                }));
    }

    /**
     * 获取展会二维码
     */
    public void getMarketQRCode(int exhibitionId,
                                final ResultListener<MaterialAcCodeBean> listener) {
        get(URL_MARKET_QR_CODE + "/" + exhibitionId, null, new CommonResponseListener<>(context, listener, new TypeToken<MaterialAcCodeBean>() {
        }));
    }

    /**
     * 售罄商品到货通知
     *
     * @param productId 商品id
     */
    public void goodRemind(int productId, final ResultListener<JSONObject> listener) {
        // The primitive int id forms the path segment, and the empty POST reply is parsed as a raw
        // JSONObject.
        String url = GOOD_REMIND + "/" + productId;
        post(url, null, new CommonResponseListener<>
                (context, listener, new TypeToken<JSONObject>() {
                }));
    }
}
