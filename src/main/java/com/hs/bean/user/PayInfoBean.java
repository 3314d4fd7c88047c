/*
 * Wraps a single WeChat pay bean for a recharge; the field is null until set.
 */
package com.hs.bean.user;

import com.hs.common.pay.WeChatPayBean;

public class PayInfoBean {
    public WeChatPayBean payInfo;//微信充值信息
}
