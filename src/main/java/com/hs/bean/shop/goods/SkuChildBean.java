/*
 * One specification value, its id and text, as public fields.
 */
package com.hs.bean.shop.goods;

public class SkuChildBean {
    public int specValueId;
    public String specValue;
}
