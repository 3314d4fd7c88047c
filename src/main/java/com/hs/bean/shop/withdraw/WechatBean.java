/*
 * WeChat payee details with public fields for the ID card number and real name only; there is no
 * account field.
 */
package com.hs.bean.shop.withdraw;

/**
 * 微信收款账户，字段与 saveWechat 提交的一致
 */
public class WechatBean {
    public String idCardNum;
    public String realName;
}
