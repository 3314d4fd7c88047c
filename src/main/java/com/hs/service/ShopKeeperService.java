/*
 * Serves the shop owner's account screens: profile details and their text or picture updates,
 * income and finance summaries, pending and unread counts, a gift dialog call, a stored WeChat
 * account, and review of fan applications. Each method turns its arguments into a path suffix, a
 * parameter map or a multipart form, then makes one inherited request. A listener turns the reply
 * into a bean, a raw JSON object or a single value from the data field. Several path constants
 * share a value, so different methods can hit the same endpoint and differ only in how they parse
 * the reply.
 */
package com.hs.service;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hs.base.Viewable;
import com.hs.bean.shop.AmountBean;
import com.hs.bean.shop.AuditReviewBean;
import com.hs.bean.shop.shopper.IncomingBean;
import com.hs.bean.shop.shopper.IncomingDetailBean;
import com.hs.bean.shop.shopper.SaleIncomingBean;
import com.hs.bean.shop.shopper.ShopFinanceBean;
import com.hs.bean.shop.shopper.ShopPhotoInfoBean;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;
import com.hs.service.listener.BaseIntegerResponseListener;
import com.hs.service.listener.BaseResponseListener;
import com.hs.service.listener.BaseStringResponseListener;
import com.hs.service.listener.CommonResponseListener;
import com.hs.service.listener.ResultListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 掌柜service
 */
public class ShopKeeperService extends BaseService {
    public static final String URL_MEMBER_REVIEW = "shop/member/get/review";
    public static final String URL_FANS_AUDIT = "shop/member/review";
    /**
     * Private paths used only by grantDialog and getMessageUnReadNum respectively.
     */
    private static final String URL_GRANT_DIALOG = "shop/member/update/grant";
    private static final String URL_MESSAGE_UNREAD = "shop/message/get/unread";
    //商家基础信息
    private static final String URL_MEMBER_DETAIL = "shop/member/detail";
    //商家基本信息更新
    private static final String URL_UPDATE_TEXT_INFO = "shop/member/info/update";
    /**
     * Picture updates have their own path because they go out through postFileMap as a multipart
     * upload rather than as a JSON body.
     */
    private static final String URL_UPDATE_IMG_INFO = "shop/member/pic/update";
    //收支管理总览
    private static final String URL_FINANCE_TOTAL = "shop/finance/total";
    /**
     * Holds the same value as URL_FINANCE_TOTAL. getTotalIncoming reads that endpoint as
     * IncomingBean, while getShopFinanceTotal reads it as ShopFinanceBean.
     */
    private static final String URL_FINANCE_TOTAL_NEW = "shop/finance/total";
    //销售收入列表
    private static final String URL_SALE_INCOME = "shop/finance/sale/income";
    //销售收入进度
    private static final String URL_INCOME_PROGRESS = "shop/finance/sale/income";
    //销售待进账
    private static final String URL_SALE_WAIT_ACCOUNT = "shop/finance/sale/waitcount";
    //累计进账
    public static final String URL_MEMBER_AMOUNT = "shop/member/mine/amount";
    //保存微信号
    public static final String URL_SAVE_WECHAT_CODE = "shop/member/save/wechataccount";
    //获取微信号
    public static final String URL_GET_WECHAT_CODE = "shop/member/get/wechataccount";

    public ShopKeeperService(Viewable viewable) {
        super(viewable);
    }

    /**
     * 查询商家基础信息
     *
     * @param listener
     */
    public void getShopBaseInfo(ResultListener<ShopperBaseInfoBean> listener) {
        get(URL_MEMBER_DETAIL, null, new CommonResponseListener<ShopperBaseInfoBean>(context, listener, new
                TypeToken<ShopperBaseInfoBean>() {
                }));
    }

    /**
     * 商家基本信息更新
     *
     * @param nameNick     昵称
     * @param introduction 掌柜介绍
     * @param listener
     */
    public void updateTextInfo(String nameNick, String introduction, ResultListener<JsonObject> listener) {
        // Both fields are always put, so a null nickname or introduction is stored in the map as
        // null rather than left out.
        Map<String, Object> map = new HashMap<>();
        map.put("nameNick", nameNick);
        map.put("introduction", introduction);
        // Plain postJson on the bare map, without assembleObjectParam. The reply is a Gson
        // JsonObject, not the org.json JSONObject used by other methods in this class.
        postJson(URL_UPDATE_TEXT_INFO, map, new CommonResponseListener<JsonObject>(context, listener, new
                TypeToken<JsonObject>() {
                }));
    }

    public void updateImgInfo(Integer picType, File picFile,
                              ResultListener<ShopPhotoInfoBean> listener) {
        // Text fields and files go in separate maps. String.valueOf turns picType into text, so a
        // null type becomes the string null.
        Map<String, String> fields = new HashMap<>();
        fields.put("picType", String.valueOf(picType));

        Map<String, File> files = new HashMap<>();
        files.put("picFile", picFile);

        // postFileMap sends the picType field and the picFile part in one request, and the reply
        // is parsed into ShopPhotoInfoBean.
        postFileMap(URL_UPDATE_IMG_INFO, fields, files, new CommonResponseListener<ShopPhotoInfoBean>(context,
                listener, new TypeToken<ShopPhotoInfoBean>() {
        }));
    }

    /**
     * 收支管理总览
     *
     * @param listener
     */
    public void getShopFinanceTotal(ResultListener<ShopFinanceBean> listener) {
        get(URL_FINANCE_TOTAL, null, new CommonResponseListener<ShopFinanceBean>(context, listener, new
                TypeToken<ShopFinanceBean>() {

                }));
    }


    /**
     * 销售收入列表
     *
     * @param listener
     */
    public void getSaleIncoming(ResultListener<SaleIncomingBean> listener) {
        get(URL_FINANCE_TOTAL, null, new CommonResponseListener<SaleIncomingBean>(context, listener, new
                TypeToken<SaleIncomingBean>() {

                }));
    }

    /**
     * 销售收入列表
     *
     * @param currentPage
     * @param showCount
     * @param status      订单入账状态：
     *                    1-待进账
     *                    2-进账中
     *                    3-进账成功
     * @param listener
     */
    public void getSaleIncoming(int currentPage, int showCount, int status,
                                ResultListener<SaleIncomingBean> listener) {
        // Page number and size are always sent, but status is added only when it is non-zero.
        // Status 0 leaves the filter out of the request, while status 2 adds status=2.
        Map map = new HashMap<>();
        map.put("currentPage", currentPage);
        map.put("showCount", showCount);
        if (status != 0) {
            map.put("status", status);
        }
        // The paging map is built by hand here instead of through assemblePagingMap and is passed
        // straight to postJsonObject.
        postJsonObject(URL_SALE_INCOME, map,
                new CommonResponseListener<SaleIncomingBean>(context, listener, new
                        TypeToken<SaleIncomingBean>() {
                        }));
    }

    /**
     * 销售收入进度查询
     *
     * @param id
     * @param listener
     */
    public void getIncomingProgress(Integer id, ResultListener<IncomingDetailBean> listener) {
        // URL_INCOME_PROGRESS holds the same path as URL_SALE_INCOME, so id 7 requests
        // shop/finance/sale/income/7 by GET.
        String url = URL_INCOME_PROGRESS + "/" + id;
        get(url, null, new CommonResponseListener<IncomingDetailBean>(context, listener, new
                TypeToken<IncomingDetailBean>() {
                }));
    }

    /**
     * 销售待进账订单数量查询
     *
     * @param listener
     */
    public void getNumOfWaitIncoming(ResultListener<String> listener) {
        get(URL_SALE_WAIT_ACCOUNT, null, new BaseResponseListener<String>(context, listener, "data"));
    }

    /**
     * 收益余额查询
     *
     * @param listener
     */
    public void getTotalIncoming(ResultListener<IncomingBean> listener) {
        get(URL_FINANCE_TOTAL_NEW, null, new CommonResponseListener<IncomingBean>(context, listener, new
                TypeToken<IncomingBean>() {
                }));
    }

    /**
     * 累计进账
     *
     * @param listener
     */
    public void getMemberAmount(ResultListener<AmountBean> listener) {
        get(URL_MEMBER_AMOUNT, null, new CommonResponseListener<AmountBean>(context, listener, new
                TypeToken<AmountBean>() {
                }));
    }

    /**
     * 领取礼品弹框
     *
     * @param listener
     */
    public void grantDialog(ResultListener<JsonObject> listener) {
        // A POST with no parameters; the reply is kept as a Gson JsonObject for the caller to
        // read.
        post(URL_GRANT_DIALOG, null, new CommonResponseListener<JsonObject>(context, listener, new
                TypeToken<JsonObject>() {
                }));
    }

    /**
     * 查询消息是否已读
     *
     * @param listener
     */
    public void getMessageUnReadNum(ResultListener<Integer> listener) {
        // BaseIntegerResponseListener reads the unread count as an Integer from the data field.
        post(URL_MESSAGE_UNREAD, null, new BaseIntegerResponseListener(context, listener, "data"));
    }

    /**
     * 保存微信号
     *
     * @param weChatAccount
     * @param listener
     */
    public void saveWechatCode(String weChatAccount, ResultListener<JSONObject> listener) {
        // The account is wrapped by assembleObjectParam before postJson, unlike fansAudit and
        // updateTextInfo, which post the bare map.
        Map<String, Object> map = new HashMap<>();
        map.put("weChatAccount", weChatAccount);
        postJson(URL_SAVE_WECHAT_CODE, assembleObjectParam(map),
                new CommonResponseListener<JSONObject>(context, listener, new TypeToken<JSONObject>() {
                }));
    }

    /**
     * 获取微信号
     *
     * @param listener
     */
    public void getWechatCode(ResultListener<String> listener) {
        get(URL_GET_WECHAT_CODE, null, new BaseStringResponseListener(context, listener, "data"));
    }

    /**
     * 获取申请审核信息
     *
     * @param id
     * @param listener
     */
    public void getMemberReview(int id, ResultListener<AuditReviewBean> listener) {
        // The id is appended as the last path segment, so id 5 gives shop/member/get/review/5.
        String url = URL_MEMBER_REVIEW + "/" + id;
        get(url, null, new CommonResponseListener<AuditReviewBean>(context, listener, new
                TypeToken<AuditReviewBean>() {

                }));
    }

    /**
     * 粉丝申请审核
     *
     * @param id
     * @param reviewStatus 审核状态(1-是-邀请跟我学 2-否)
     * @param listener
     */
    public void fansAudit(int id, int reviewStatus, ResultListener<JSONObject> listener) {
        // Sends the application id beside reviewStatus, using the codes listed in the doc above.
        // Neither value is checked before sending.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("reviewStatus", reviewStatus);
        postJson(URL_FANS_AUDIT, map,
                new CommonResponseListener<JSONObject>(context, listener, new TypeToken<JSONObject>() {
                }));
    }


}
