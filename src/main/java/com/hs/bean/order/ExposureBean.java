/*
 * One order item in the review list. commentFlag tells whether its review has been filled in, and
 * a missing flag reads as 0, meaning not filled.
 */
package com.hs.bean.order;

/**
 * 晒单列表中的一件商品
 */
public class ExposureBean {

    private int orderItemId;//订单商品id
    private String productName;
    private String productSkuImageUrl;
    private int commentFlag;//0表示未填写 1表示已填写

    public int getOrderItemId() {
        return orderItemId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSkuImageUrl() {
        return productSkuImageUrl;
    }

    public int getCommentFlag() {
        return commentFlag;
    }
}
