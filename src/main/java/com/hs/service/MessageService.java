/*
 * Wraps the message-centre endpoints for two separate streams, order messages and recommendation
 * messages. Each stream has the same three operations: an unread count parsed into
 * MessageAmountBean, a paged list of MessageItemBean, and a per-message update that sends the
 * message id as a path segment over GET. The paged lists post a map built only by
 * assemblePagingMap and use PagingResponseListener. A final call marks messages read in bulk.
 * Results reach callers only through the supplied listeners.
 */
package com.hs.service;

import com.google.gson.reflect.TypeToken;
import com.hs.base.Viewable;
import com.hs.bean.shop.message.MessageAmountBean;
import com.hs.bean.shop.message.MessageItemBean;
import com.hs.common.paging.PagingBean;
import com.hs.service.listener.CommonResponseListener;
import com.hs.service.listener.CommonResultListener;
import com.hs.service.listener.PagingResponseListener;
import com.hs.service.listener.ResultListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 
 * Description: 消息中心相关接口
 *
 */
public class MessageService extends BaseService {
    /**
     * 获取订单未读消息
     */
    private static final String URL_SHOP_MSG_UN_READ_NUM = "shop/message/unread/amount";

    /**
     * 订单消息分页
     */
    private static final String URL_SHOP_MSG_PAGING = "shop/message/paging";

    /**
     * 更新消息
     */
    private static final String URL_SHOP_MSG_UPDATE = "shop/message/update";
    
    /**
     * 获取推荐消息未读消息
     */
    private static final String URL_RECOMMEND_MSG_UN_READ_NUM = "/shop/message/recommend/unread/amount";

    /**
     * 推荐消息分页
     */
    private static final String URL_RECOMMEND_MSG_PAGING = "shop/message/recommend/paging";

    /**
     * 更新推荐消息
     */
    private static final String URL_RECOMMEND_MSG_UPDATE = "shop/message/recommend/update";
    
    /**
     * 全部消息设为已读
     */
    private static final String URL_SET_ALLREAD = "shop/message/read/all";
    
    
    /**
     * The context handed to every listener in this class is inherited from BaseService, which this
     * call sets up.
     */
    public MessageService(Viewable viewable) {
        super(viewable);
    }
    
    /**
     * TODO (获取订单未读消息) 
     * @param listener
     *
     */
    public void getShopMsgUnReadAmount(ResultListener<MessageAmountBean> listener) {
        get(URL_SHOP_MSG_UN_READ_NUM, null, new CommonResponseListener<MessageAmountBean>(context, listener,
                new TypeToken<MessageAmountBean>() {
                }));
    }

    /**
     * TODO (分页获取订单消息列表) 
     * @param currentPage
     * @param showCount
     * @param listener
     *
     */
    public void pagingShopMsgList(int currentPage, int showCount, CommonResultListener<PagingBean<MessageItemBean>> listener) {
        // Only paging values are sent, so the order-message page cannot be filtered from here.
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters = assemblePagingMap(currentPage, showCount, parameters);
        // Items are parsed as MessageItemBean, the same bean used by the recommendation-message
        // page, so one adapter type can render both.
        postJsonObject(URL_SHOP_MSG_PAGING, parameters, new PagingResponseListener<PagingBean<MessageItemBean>>(context,
                listener, new TypeToken<PagingBean<MessageItemBean>>() {
                }));
    }

    /**
     * TODO (修改订单消息阅读状态) 
     * @param messageId
     * @param listener
     *
     */
    public void updateShopMsgDetailById(Integer messageId, ResultListener<JSONObject> listener) {
        get(URL_SHOP_MSG_UPDATE+"/"+messageId, null,
                new CommonResponseListener<JSONObject>(context, listener, new TypeToken<JSONObject>() {
                }));
    }
    
    /**
     * TODO (获取推荐消息未读数量) 
     * @param listener
     *
     */
    public void getRecommendMsgUnReadAmount(ResultListener<MessageAmountBean> listener) {
        get(URL_RECOMMEND_MSG_UN_READ_NUM, null, new CommonResponseListener<MessageAmountBean>(context, listener,
                new TypeToken<MessageAmountBean>() {
                }));

    }

    /**
     * TODO (推荐消息分页) 
     * @param currentPage
     * @param showCount
     * @param listener
     *
     */
    public void pagingRecommendMsgList(int currentPage, int showCount,
            CommonResultListener<PagingBean<MessageItemBean>> listener) {
        // Same paging-only request as the order-message list, sent to the recommendation path.
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters = assemblePagingMap(currentPage, showCount, parameters);
        // Shares its TypeToken target with the order-message page, so a field added to
        // MessageItemBean affects both streams.
        postJsonObject(URL_RECOMMEND_MSG_PAGING, parameters, new PagingResponseListener<PagingBean<MessageItemBean>>(
                context, listener, new TypeToken<PagingBean<MessageItemBean>>() {
                }));
    }
    
    /**
     * TODO (修改推荐消息阅读状态) 
     * @param messageId
     * @param listener
     *
     */
    public void updateRecommendMsgDetailById(Integer messageId, ResultListener<JSONObject> listener) {
        get(URL_RECOMMEND_MSG_UPDATE+"/"+messageId, null,
                new CommonResponseListener<JSONObject>(context, listener, new TypeToken<JSONObject>() {
                }));
    }

    /**
     * 
     * :TODO 全部消息设为已读
     * @param messageId
     * @param listener
     *
     */
    public void setAllMessageRead(int messageId, ResultListener<JSONObject> listener){
        // Despite the "all" endpoint, the given id is appended as a path segment, and unlike the
        // per-message updates this call uses post with no body.
        post(URL_SET_ALLREAD+"/"+messageId, null,
                new CommonResponseListener<JSONObject>(context, listener, new TypeToken<JSONObject>() {
                }));
    }
}
