/*
 * One order in the order list: id, code, status with its display name, item count, paid amount,
 * package type and product entries, all read-only.
 */
package com.hs.bean.order;

import java.util.List;

/**
 * 我的订单列表中的一个订单
 */
public class OrderParentBean {

    private int orderId;
    private String orderCode;
    private int orderStatus;
    private String orderStatusName;
    /**
     * productAmount is received as a total and not counted from productDTOList, so it can differ
     * from that list's size.
     */
    private int productAmount;//商品总数
    private double orderPrice;//实付
    private int suitType;//套餐类型（0表示没有 ，1表示新司机。2表示开店）
    private List<ProductDTOListBean> productDTOList;

    public int getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public int getProductAmount() {
        return productAmount;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public int getSuitType() {
        return suitType;
    }

    public List<ProductDTOListBean> getProductDTOList() {
        return productDTOList;
    }
}
