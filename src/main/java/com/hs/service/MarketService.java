/*
 * Wraps the exhibition, banner and new-arrival endpoints of the shop backend. Each public method
 * turns its arguments into a path suffix, a parameter map or nothing. It then passes that and a
 * relative endpoint path to an inherited request helper (get, postJson or postJsonObject),
 * together with a listener that is told through a Gson TypeToken which type to parse the reply
 * into. Every method returns void, so results reach the caller only through the listener it
 * supplies. Paged calls take currentPage and showCount and use PagingResponseListener or
 * createPagingListener; the rest use createBeanListener or CommonResponseListener. The remind,
 * cancel-remind and detail calls put the id after a slash in the path, so a null id is sent as the
 * text "null".
 */
package com.hs.service;

import com.google.gson.reflect.TypeToken;
import com.hs.base.Viewable;
import com.hs.bean.market.BannerBean;
import com.hs.bean.market.CarefullyMarketBean;
import com.hs.bean.market.MarketBaseBean;
import com.hs.bean.market.MarketDetailBean;
import com.hs.bean.market.MarketTypeBean;
import com.hs.bean.market.NewMarketBean;
import com.hs.bean.market.PlatformQuickBean;
import com.hs.bean.shop.GoodsBaseBean;
import com.hs.bean.shop.GoodsBean;
import com.hs.common.paging.PagingBean;
import com.hs.service.listener.CommonResponseListener;
import com.hs.service.listener.CommonResultListener;
import com.hs.service.listener.PagingResponseListener;
import com.hs.service.listener.ResultListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 
 * Description: 展会相关接口
 *
 */
public class MarketService extends BaseService {

    /**
     * 获取新品列表
     */
    public static final String URL_NEW_MARKER_LIST = "shop/exhibition/getExhibitionList";

    /**
     * 精心推选展会列表
     */
    public static final String URL_NEW_MARKET_CAREFULLY = "shop/exhibition/getChoiceExhibition";

    /**
     * 获取新品分类图标
     */
    public static final String URL_NEW_MARKET_TYPE = "shop/exhibition/get/type";

    /**
     * 首页品牌推荐
     */
    private static final String URL_BANNER_LIST = "shop/platform/banner/list";

    /**
     * 品牌推荐banner
     */
    private static final String URL_QUICK_LIST = "shop/platform/quick/list";

    /**
     * 展会列表
     */
    private static final String URL_MARKET_LIST_SIMPLE = "shop/exhibition/list";

    /**
     * 即将开展
     */
    private static final String URL_MARKET_PAGING_PREHEAT = "shop/exhibition/preheat/paging";

    /**
     * 热卖中
     */
    private static final String URL_MARKET_PAGING_HOT = "shop/exhibition/hotSale/paging";

    /**
     * 展会详情
     */
    private static final String URL_MARKET_DETAIL = "shop/exhibition/detail";

    /**
     * 展会-商品
     */
    private static final String URL_MARKET_PRODUCT_PAGING = "shop/exhibition/product/paging";

    /**
     * 点击加入提醒
     */
    private static final String URL_MARKET_ADD_ALARM = "shop/exhibition/remind/add";
     
     /**
     *  点击删除提醒
     **/
    private static final String URL_MARKET_CANCEL_ALARM = "/shop/exhibition/remind/delete";

    /**
     * 展会推荐
     */
    private static final String URL_RECOMMEND_MARKET = "shop/exhibition/recommend/exhibition";

    /**
     * 取消展会推荐
     */
    private static final String URL_MARKET_CANCEL_RECOMMEND = "shop/exhibition/recommend/cancel";

    /**
     * 获取推荐后的展会信息
     */
    private static final String URL_RECOMMEND_LIST = "shop/exhibition/recommend/paging";

    /**
     * Hands the viewable to BaseService; the context field given to listeners in this class is
     * inherited, not declared here, so this constructor must run through super before any request
     * method is used.
     */
    public MarketService(Viewable viewable) {
        super(viewable);
    }

    /**
     * :TODO 展会推荐
     * 
     * @param exhibitionId
     * @param reason
     * @param listener
     *
     */
    public void recommendMarket(Integer exhibitionId, String reason, ResultListener<JSONObject> listener) {
        // Both keys are put even when a value is null, so the map always has exactly these two
        // entries; how a null is written out is decided by postJson.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("exhibitionId", exhibitionId);
        map.put("reason", reason);
        // The empty anonymous TypeToken subclass is how Gson keeps the full generic target type at
        // runtime despite erasure; here the reply is bound to an org.json JSONObject rather than a
        // bean.
        postJson(URL_RECOMMEND_MARKET, map,
                createBeanListener(listener, new TypeToken<JSONObject>() {
                }));
    }

    /**
     * :TODO 取消展会推荐
     * 
     * @param exhibitionId
     * @param listener
     *
     */
    public void recommendMarketCamcel(Integer exhibitionId, ResultListener<JSONObject> listener) {
        // Only the exhibition id is sent; no reason is needed to withdraw a recommendation.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("exhibitionId", exhibitionId);
        postJson(URL_MARKET_CANCEL_RECOMMEND, map,
                createBeanListener(listener, new TypeToken<JSONObject>() {
                }));
    }

    /**
     * :TODO 分页获取推荐后的展会信息
     * 
     * @param currentPage
     * @param showCount
     * @param listener
     *
     */
    public void pagingRecommendList(int currentPage, int showCount,
            CommonResultListener<PagingBean<GoodsBean>> listener) {
        // Starting from an empty map means the request carries only what assemblePagingMap builds
        // from currentPage and showCount, with no filter keys.
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters = assemblePagingMap(currentPage, showCount, parameters);
        // Although the endpoint lists recommended exhibitions, the page items are parsed as
        // GoodsBean, and the wrapped reply reaches the caller through PagingResponseListener.
        postJsonObject(URL_RECOMMEND_LIST, parameters,
                new PagingResponseListener<PagingBean<GoodsBean>>(context, listener,
                        new TypeToken<PagingBean<GoodsBean>>() {
                        }));
    }

    /**
     * :TODO 首页品牌推荐banner
     * 
     * @param listener
     *
     */
    public void getBannerList(ResultListener<List<BannerBean>> listener) {
        get(URL_BANNER_LIST, null,
                createBeanListener(listener, new TypeToken<List<BannerBean>>() {
                }));
    }

    /**
     * :TODO 品牌快捷推荐
     * 
     * @param listener
     *
     */
    public void getPlatformQuickList(ResultListener<List<PlatformQuickBean>> listener) {
        get(URL_QUICK_LIST, null,
                createBeanListener(listener, new TypeToken<List<PlatformQuickBean>>() {
                }));
    }

    /**
     * :TODO 获取展会简单列表
     * 
     * @param listener
     *
     */
    public void getMarketListSimple(ResultListener<List<MarketBaseBean>> listener) {
        get(URL_MARKET_LIST_SIMPLE, null,
                createBeanListener(listener, new TypeToken<List<MarketBaseBean>>() {
                }));
    }

    /**
     * :TODO 即将开展
     * 
     * @param currentPage
     * @param showCount
     * @param listener
     *
     */
    public void pagingPreheatMarket(int currentPage, int showCount,
            CommonResultListener<PagingBean<MarketBaseBean>> listener) {
        // Same shape as the hot-sale call below; the two differ only in endpoint path, so a change
        // to paging parameters should be made in both.
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters = assemblePagingMap(currentPage, showCount, parameters);
        // Page items are parsed as MarketBaseBean, the same bean type the simple list and the
        // hot-sale page use.
        postJsonObject(URL_MARKET_PAGING_PREHEAT, parameters,
                new PagingResponseListener<PagingBean<MarketBaseBean>>(context, listener,
                        new TypeToken<PagingBean<MarketBaseBean>>() {
                        }));
    }

    /**
     * :TODO 热卖中
     * 
     * @param currentPage
     * @param showCount
     * @param listener
     *
     */
    public void pagingHotSaleMarket(int currentPage, int showCount,
            CommonResultListener<PagingBean<MarketBaseBean>> listener) {
        // A fresh map again, so no filter beyond page number and page size reaches the hot-sale
        // endpoint.
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters = assemblePagingMap(currentPage, showCount, parameters);
        // Goes to the hot-sale paging path; the listener and target type match the preheat call
        // exactly.
        postJsonObject(URL_MARKET_PAGING_HOT, parameters,
                new PagingResponseListener<PagingBean<MarketBaseBean>>(context, listener,
                        new TypeToken<PagingBean<MarketBaseBean>>() {
                        }));
    }

    /**
     * :TODO 加入提醒
     * 
     * @param marketId
     * @param listener
     *
     */
    public void addMarketRemind(Integer marketId, ResultListener<JSONObject> listener) {
        get(URL_MARKET_ADD_ALARM + "/" + marketId, null,
                createBeanListener(listener, new TypeToken<JSONObject>() {
                }));
    }

    /**
     * :TODO 取消展会提醒
     * 
     * @param marketId
     * @param listener
     *
     */
    public void cancelMarketRemind(Integer marketId, ResultListener<JSONObject> listener) {
        get(URL_MARKET_CANCEL_ALARM + "/" + marketId, null,
                createBeanListener(listener, new TypeToken<JSONObject>() {
                }));
    }

    /**
     * :TODO 展会详情
     * 
     * @param marketId
     * @param listener
     *
     */
    public void getMarketDetailById(Integer marketId, ResultListener<MarketDetailBean> listener) {
        get(URL_MARKET_DETAIL + "/" + marketId, null,
                createBeanListener(listener, new TypeToken<MarketDetailBean>() {
                }));

    }

    /**
     * :TODO 获取展会商品
     * 
     * @param currentPage
     * @param showCount
     * @param param
     * @param listener
     *
     */
    public void pagingProduct(int currentPage, int showCount, Map<String, Object> param,
            CommonResultListener<PagingBean<GoodsBaseBean>> listener) {
        // Unlike the other paged calls here, the caller's own map is passed to assemblePagingMap
        // rather than a new one, so any filter keys the caller put in (for example an exhibition
        // id) travel with the paging values.
        Map<String, Object> parameters = assemblePagingMap(currentPage, showCount, param);
        // Uses the inherited createPagingListener factory instead of constructing
        // PagingResponseListener directly; items are parsed as GoodsBaseBean.
        postJsonObject(URL_MARKET_PRODUCT_PAGING, parameters, createPagingListener(listener,
                new TypeToken<PagingBean<GoodsBaseBean>>() {
                }));
    }

    /**
     * :TODO 获取新品分类
     * 
     * @param listener
     *
     */
    public void getMarketType(ResultListener<List<MarketTypeBean>> listener) {
        get(URL_NEW_MARKET_TYPE, null,
                new CommonResponseListener<List<MarketTypeBean>>(context, listener,
                        new TypeToken<List<MarketTypeBean>>() {
                        }));
    }

    /**
     * :TODO 新品-获取列表
     * 
     * @param currentPage
     * @param showCount
     * @param type
     * @param listener
     *
     */
    public void getMarketList(int currentPage, int showCount, int type, ResultListener<PagingBean<NewMarketBean>> listener){
        // Builds the paging keys by hand instead of calling assemblePagingMap, so exactly three
        // keys are sent; for example, page 1, 20 per page and type 2 give {currentPage=1,
        // showCount=20, type=2}.
        Map<String, Object> param = new HashMap<>();
        param.put("currentPage", currentPage);
        param.put("showCount", showCount);
        param.put("type", type);
        // The listener parameter is a plain ResultListener, not the CommonResultListener used by
        // the other paged calls, yet it is still wrapped in PagingResponseListener.
        postJsonObject(URL_NEW_MARKER_LIST, param, new PagingResponseListener<PagingBean<NewMarketBean>>(context,
                listener, new TypeToken<PagingBean<NewMarketBean>>() {
        }));
    }

    /**
     * :TODO 精心推选展会列表
     * @param currentPage
     * @param showCount
     * @param type
     * @param listener
     *
     */
    public void getCarefullyList(int currentPage, int showCount, int type, ResultListener<PagingBean<CarefullyMarketBean>> listener){
        // Same three hand-built keys as the new-arrival list, so the two requests differ only in
        // endpoint path and result bean.
        Map<String, Object> param = new HashMap<>();
        param.put("currentPage", currentPage);
        param.put("showCount", showCount);
        param.put("type", type);
        // Page items are parsed as CarefullyMarketBean for the hand-picked exhibition list.
        postJsonObject(URL_NEW_MARKET_CAREFULLY, param, new PagingResponseListener<PagingBean<CarefullyMarketBean>>(context,
                listener, new TypeToken<PagingBean<CarefullyMarketBean>>() {
        }));
    }
}
