/*
 * Header row for one warehouse in a single-cart list. Callers set the warehouse, the free-shipping
 * rule, the total price and the selection, but only the warehouse name and the free-shipping
 * threshold can be read back.
 */
package com.hs.bean.shopcart.oneshopcart;

/**
 * 单个购物车列表中一个仓库的头部行
 */
public class OrderHeaderInfo {

    private int warehouseId;
    private String warehouseName;
    private int freePostageFlag;//是否包邮
    private int freePostageCondition;//满多少包邮
    private double totalPrice;
    /**
     * Selection state has a setter only and stays false until it is set.
     */
    private boolean select;

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public int getFreePostageCondition() {
        return freePostageCondition;
    }

    public void setFreePostageCondition(int freePostageCondition) {
        this.freePostageCondition = freePostageCondition;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setFreePostageFlag(int freePostageFlag) {
        this.freePostageFlag = freePostageFlag;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
