package com.hs.bean.shop.goods;

/**
 * All ids are boxed; unboxing an absent one throws NullPointerException.
 */
public class SpecBean {
    /**
     * specId	int	规格id
     * specName	String	规格名称
     * skuName	string	规格名称组合（口味 默认）
     * skuId	int	相应规格下的sku
     * specStatus	int	当前规格状态
     */

    public String specName;
    public String skuName;
    public Integer skuId;
    public Integer specStatus;
    public Integer specId;
}
