package com.hs.bean.shop.goods;

/**
 * 规格标题（应用不读取其中字段）
 */
public class SkuTitleBean {
}
