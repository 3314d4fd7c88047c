/*
 * Client for pre-sell orders: each method builds a request to a relative URL through inherited
 * BaseService helpers. It then wraps the caller's ResultListener in a CommonResponseListener,
 * whose TypeToken names the bean type the response is parsed into. Results reach the caller only
 * through that listener, never as a return value.
 */
package com.hs.service;

import com.google.gson.reflect.TypeToken;
import com.hs.base.Viewable;
import com.hs.bean.advance.PreSellOrderIdBean;
import com.hs.bean.advance.PreSellOrderListBean;
import com.hs.bean.advance.detail.AdvanceDetailBean;
import com.hs.bean.order.ConfirmOrderBean;
import com.hs.common.paging.PagingBean;
import com.hs.service.listener.CommonResponseListener;
import com.hs.service.listener.ResultListener;

import java.util.HashMap;
import java.util.Map;

public class AdvanceService extends BaseService {
    /**
     * URL_CONFIRM and URL_GET_DETAIL are used with "/" and an id appended, e.g. presellId 12 gives
     * "app/presell/order/generate/12".
     */
    private static final String URL_PRESELL_SUBMIT = "app/presell/order/submit";
    public static final String URL_CONFIRM = "app/presell/order/generate";
    public static final String URL_GET_DETAIL = "app/presell/order";
    private static final String URL_GET_PRESELL_LIST = "app/presell/order/list";

    public AdvanceService(Viewable viewable) {
        super(viewable);
    }

    /**
     * 提交
     */
    public void submitPreSell(Integer amount, Integer presellId, ResultListener<PreSellOrderIdBean> resultListener) {
        // amount and presellId are Integer, so nulls can be passed and HashMap stores them as null
        // values.
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        params.put("presellId", presellId);
        // The anonymous TypeToken subclass keeps the generic bean type available at runtime for
        // parsing.
        postJsonObject(URL_PRESELL_SUBMIT, assembleObjectParam(params),
                new CommonResponseListener<PreSellOrderIdBean>(context, resultListener, new TypeToken<PreSellOrderIdBean>() {
                }));
    }

    public void getPreSellOrderList(int currentPage, int type, ResultListener<PagingBean<PreSellOrderListBean>> resultResultListener) {
        // Paging requests send no extra filters: an empty map plus currentPage and type go to
        // assemblePagingMap.
        postJsonObject(URL_GET_PRESELL_LIST, assemblePagingMap(currentPage, type, new HashMap<>()), new CommonResponseListener<PagingBean<PreSellOrderListBean>>(context, resultResultListener, new TypeToken<PagingBean<PreSellOrderListBean>>() {
        }));
    }

    /**
     * 获取订单详情
     *
     * @param orderId 订单id
     */
    public void getOrderDetail(int orderId, ResultListener<AdvanceDetailBean> resultListener) {
        get(URL_GET_DETAIL + "/" + orderId, null,
                new CommonResponseListener<AdvanceDetailBean>(context, resultListener,
                        new TypeToken<AdvanceDetailBean>() {
                        }));
    }

    /**
     * 生成确认订单
     */
    public void getAdvanceConfirm(int presellId, ResultListener<ConfirmOrderBean> resultListener) {
        // The pre-sell id travels in the path, so no request parameters are sent.
        post(URL_CONFIRM + "/" + presellId, null,
                new CommonResponseListener<ConfirmOrderBean>(context, resultListener, new TypeToken<ConfirmOrderBean>() {
                }));
    }

}
