package com.hs.bean.shop.withdraw;

/**
 * 微信信息（应用不读取其中字段）
 */
public class WechatBean {
}
