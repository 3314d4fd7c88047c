/*
 * Public-field holder for a market session's basic data, including times kept as strings, integer
 * flags and a nested product list.
 */
package com.hs.bean.market;

import java.util.List;

/**
 * 市场基本信息
 */
public class MarketBaseBean {
    public String backgroundUrl;
    public Long countdownNum;
    public Integer exhibitionId;
    /**
     * exhibitionId and exhibitonId are two separate fields; each is filled on its own and neither
     * copies the other.
     */
    public Integer exhibitonId;
    public String friendlyHint;
    public String introduction;
    public String labelOneUrl;
    public String labelTwoUrl;
    public String logoUrl;
    public String name;
    public Integer productAmount;
    public List<ProductListBean> productList;
    public Integer recommendFlag;
    public Integer remindFlag;
    public Integer status;
    public String timeHotSaleEnd;
    public String timeHotSaleStart;
    public String timePreheatStart;

    /**
     * Static nested, so products can be created without an outer instance.
     */
    public static class ProductListBean {
        public String imageUrl;
        public Double moneyDown;
        public Double moneyMarket;
        public Double moneyRetail;
        public String name;
        public Integer productId;
        public Integer type;
    }
}
