/*
 * Takes the pay info the server returns for an order and passes its WeChat pay parameters to
 * WXPayHelper.
 */
package com.hs.common;

import android.app.Activity;

import com.hs.bean.user.PayInfoBean;
import com.hs.common.pay.WXPayHelper;

/**
 * 订单微信支付
 */
public class WxPayUtils {

    /**
     * 用服务器返回的支付参数调起微信支付；没有参数时不支付
     */
    public static void toWXPay(Activity activity, PayInfoBean payInfoBean) {
        // Returns without any message when either the bean or its payInfo is null.
        if (payInfoBean == null || payInfoBean.payInfo == null) {
            return;
        }
        WXPayHelper.pay(activity, payInfoBean.payInfo);
    }
}
