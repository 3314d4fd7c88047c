/*
 * Serializable holder for the WeChat pay request parameters returned by the server and parsed with
 * Gson; every field is a string, including timestamp.
 */
package com.hs.common.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 微信支付参数（服务器下单后返回，字段名与微信支付接口一致）
 */
public class WeChatPayBean implements Serializable {
    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * package 是 Java 关键字，用 packageValue 接收
     */
    @SerializedName("package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}
