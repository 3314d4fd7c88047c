package com.hs.bean.shop.withdraw;

/**
 * 支付宝信息（应用不读取其中字段）
 */
public class AliBean {
}
