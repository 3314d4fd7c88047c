/*
 * Goods summary held in public fields. Prices are boxed Doubles, so an absent price is null, and
 * unboxing a null throws.
 */
package com.hs.bean.shop;

public class GoodsBaseBean {

    public String name;
    public Integer type;
    public String imageUrl;
    public Double moneyDown;
    public Double moneyMarket;
    public Double moneyRetail;
    public Double moneyCommssion;
    public Integer productId;
    public Integer recommendFlag;
}
