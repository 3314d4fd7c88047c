/*
 * Describes one venue in the venue list, with its main image and a row of products. The nested
 * ProductVOListBean holds each product's kind and prices, all read-only.
 */
package com.hs.bean.market;

import java.util.List;

/**
 * 会场列表的一个会场，带一排商品
 */
public class NewMarketBean {

    private int id;
    private String name;
    private String materialMainUrl;//会场主图
    private List<ProductVOListBean> productVOList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMaterialMainUrl() {
        return materialMainUrl;
    }

    public List<ProductVOListBean> getProductVOList() {
        return productVOList;
    }

    public static class ProductVOListBean {

        private int id;
        private String name;
        private String imageUrl;
        /**
         * A missing type reads as 0, outside the 1 to 4 range listed here.
         */
        private int type;//1.商品 2.套餐 3.预售 4.秒杀
        /**
         * The prices are boxed Doubles, so any of them can be null when absent, and unboxing one
         * without a check throws NullPointerException.
         */
        private Double moneyRetail;//售价
        private Double moneyMarket;//市场价
        private Double moneyDown;//立减

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getType() {
            return type;
        }

        public Double getMoneyRetail() {
            return moneyRetail;
        }

        public Double getMoneyMarket() {
            return moneyMarket;
        }

        public Double getMoneyDown() {
            return moneyDown;
        }
    }
}
