package com.hs.bean.shop.goods;

/**
 * 商品详情的广告位（应用不读取其中字段）
 */
public class GoodsExtraBean {
}
