/*
 * Wraps the material, college and album endpoints, plus the label lookups for materials, goods and
 * outfit groups. Paged methods build a parameter map, pass it through the inherited
 * assemblePagingMap and post it with createPagingListener, so each page is parsed as
 * PagingBean<MaterialBaseBean>. The follow toggle and the three label lookups carry their ids only
 * in the URL path, joined by slashes, and send no body or query map. Label replies are parsed as a
 * plain List<String>, and every result reaches the caller only through the listener passed in.
 */
package com.hs.service;

import com.google.gson.reflect.TypeToken;
import com.hs.base.Viewable;
import com.hs.bean.material.MaterialBaseBean;
import com.hs.common.paging.PagingBean;
import com.hs.service.listener.CommonResponseListener;
import com.hs.service.listener.CommonResultListener;
import com.hs.service.listener.ResultListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 
 * Description: 素材相关接口
 *
 */
public class MaterialService extends BaseService {
    /** 已选专辑 **/
    private static final String URL_PAGING_SELECTED = "shop/platform/selection/paging";
    /** 已选专辑（新） **/
    private static final String URL_PAGING_SELECTED_NEW = "shop/platform/selection/noacode/paging";
    /** 学院 **/
    private static final String URL_PAGING_MATERIAL = "shop/platform/college/paging";

    /** 关注该素材 **/
    public static final String URL_FOLLOW_MATERIAL = "app/member/material/collection/confirm";

    /** 取消关注该素材 **/
    public static final String URL_UNFOLLOW_MATERIAL = "app/member/material/collection/cancel";

    /** 查看衣服标签 **/
    public static final String URL_GOODS_LABEL = "shop/product/labeltype";

    /** 查看学院/素材/专辑标签 **/
    public static final String URL_PLATFORM_LABEL = "shop/platform/contentKoc/list";

    /** ：TODO 查看服饰组合标签 */
    public static final String URL_SUIT_LABEL = "shop/suit/labeltype";
    
    /**
     * The context passed to CommonResponseListener below is inherited from BaseService, which this
     * call initializes.
     */
    public MaterialService(Viewable viewable) {
        super(viewable);
    }

    /**
     * TODO (已选专辑分页)
     * 
     * @param currentPage
     * @param showCount
     * @param listener
     *
     */
    public void pagingMaterialSelected(int currentPage, int showCount, CommonResultListener<PagingBean<MaterialBaseBean>> listener) {
        // The empty map is replaced by assemblePagingMap's result, so only paging values are sent
        // to the older selection endpoint.
        Map<String, Object> pageParam = new HashMap<String, Object>();
        pageParam = assemblePagingMap(currentPage, showCount, pageParam);
        postJsonObject(URL_PAGING_SELECTED, pageParam, createPagingListener(listener, new TypeToken<PagingBean<MaterialBaseBean>>() {
        }));
    }

    /**
     * TODO (已选专辑分页)
     * 
     * @param isHot 为1时按热门查询，否则按标签查询
     * @param labelType
     * @param currentPage
     * @param showCount
     * @param listener
     *
     */
    public void pagingMaterialSelectedNew(int isHot, String labelType,int currentPage, int showCount,
                                       CommonResultListener<PagingBean<MaterialBaseBean>> listener) {
        // Exactly one of two filters is sent. When isHot is 1 only isHot goes out and labelType is
        // ignored. For any other value, such as 0 with label "x", only labelType goes out, giving
        // {labelType=x}, and it is put even if it is null.
        Map<String, Object> paramMap = new HashMap<String, Object>();
        if(isHot == 1){
            paramMap.put("isHot", isHot);
        }else{
            paramMap.put("labelType", labelType);
        }
        // The filter map is passed in so the paging values are merged with the single filter key
        // before posting.
        Map<String, Object> pageParam = assemblePagingMap(currentPage, showCount, paramMap);
        // Posts to the newer selection endpoint, which differs from the older one only in its
        // path; items are still MaterialBaseBean.
        postJsonObject(URL_PAGING_SELECTED_NEW, pageParam,
                createPagingListener(listener, new TypeToken<PagingBean<MaterialBaseBean>>() {
        }));
    }

    /** TODO (学院分页) ***/
    public void pagingMaterialSnow(int currentPage, int showCount, CommonResultListener<PagingBean<MaterialBaseBean>> listener) {
        // Same paging-only request as the selection list, but sent to the college endpoint.
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap = assemblePagingMap(currentPage, showCount, paramMap);
        postJsonObject(URL_PAGING_MATERIAL, paramMap, createPagingListener(listener, new TypeToken<PagingBean<MaterialBaseBean>>() {
        }));
    }

    /** TODO (关注/取消关注该素材) **/
    public void followMaterial(Integer businessId, Integer businessType, boolean follow, ResultListener<JSONObject> listener) {
        // The flag only picks the endpoint; both branches send the same path suffix and parse the
        // reply as JSONObject.
        if (follow) {
            // The ids are sent as path segments rather than a body; for example, id 12 and type 3
            // give "app/member/material/collection/confirm/12/3", and a null Integer appears as
            // "null".
            post(URL_FOLLOW_MATERIAL + "/" + businessId + "/" + businessType, null,
                    new CommonResponseListener<JSONObject>(context, listener, new TypeToken<JSONObject>() {
                    }));
        } else {
            // Mirrors the follow branch on the cancel path, with the same two segments in the same
            // order.
            post(URL_UNFOLLOW_MATERIAL + "/" + businessId + "/" + businessType, null,
                    new CommonResponseListener<JSONObject>(context, listener, new TypeToken<JSONObject>() {
                    }));
        }
    }

    /** TODO (学院/素材/专辑标签) **/
    public void getLabel(Integer id, ResultListener<List<String>> listener) {
        get(URL_PLATFORM_LABEL + "/" + id, null, new CommonResponseListener<List<String>>(context, listener,
                new TypeToken<List<String>>() {
                }));
    }

    /** :TODO 获取衣服标签 **/
    public void getGoodsLabel(int productId, ResultListener<List<String>> listener) {
        get(URL_GOODS_LABEL + "/" + productId, null, new CommonResponseListener<List<String>>(context, listener,
                new TypeToken<List<String>>() {
                }));
    }
    
    /**
     * ：TODO 获取服饰分组标签
     * @param suitId
     * @param listener
     *
     */
    public void getSuitLabel(int suitId, ResultListener<List<String>> listener) {
        get(URL_SUIT_LABEL + "/" + suitId, null, new CommonResponseListener<List<String>>(context, listener,
                new TypeToken<List<String>>() {
                }));
    }
}
