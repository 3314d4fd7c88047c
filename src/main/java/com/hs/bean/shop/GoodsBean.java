/*
 * Goods item held in public fields: name, image, reason, two boxed prices, an item id, a type and
 * a show-time string.
 */
package com.hs.bean.shop;

public class GoodsBean {

    public String name;
    public String imageUrl;
    public String recommendReason;
    public Double moneyRetail;
    public Double moneyMarket;
    public Integer itemId;
    public Integer type;
    public String showTime;
}
