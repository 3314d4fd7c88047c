/*
 * Builds a WeChat PayReq from the server's pay parameters and sends it through the WeChat SDK,
 * after registering the app id and checking that WeChat is installed.
 */
package com.hs.common.pay;

import android.app.Activity;

import com.hs.base.GlobalInfo;
import com.hs.common.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 调起微信支付；支付结果由 WXPayEntryActivity 以广播返回
 */
public class WXPayHelper {

    public static void pay(Activity activity, WeChatPayBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, bean.appid);
        // Registration comes before isWXAppInstalled and sendReq, which both go through this api
        // instance.
        api.registerApp(bean.appid);
        // When WeChat is missing, the user sees a toast and the global app id is left unchanged.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showCenter(activity, "用户未安装微信");
            return;
        }
        // WXPayEntryActivity 用这个 appId 处理支付回调
        GlobalInfo.we_chat_app_id = bean.appid;

        // Every field is copied one-to-one from the server bean; the sign covers these exact
        // values, so none of them may be altered.
        PayReq req = new PayReq();
        req.appId = bean.appid;
        req.partnerId = bean.partnerid;
        req.prepayId = bean.prepayid;
        req.packageValue = bean.packageValue;
        req.nonceStr = bean.noncestr;
        req.timeStamp = bean.timestamp;
        req.sign = bean.sign;
        api.sendReq(req);
    }
}
