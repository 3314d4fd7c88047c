/*
 * A sku option held in public fields: id, name, its spec list and an int amount that reads 0 until
 * set.
 */
package com.hs.bean.shop;

import com.hs.bean.shop.goods.SpecBean;

import java.util.List;

/**
 * describe: 组合类型展示信息Bean
 */

public class GoodsSkuBean {

    public Integer skuId;
    public String skuName;
    public List<SpecBean> specBeanList;
    public int amount;
}
