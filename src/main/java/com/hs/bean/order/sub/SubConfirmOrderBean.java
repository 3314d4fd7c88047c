/*
 * Serializable parameters for placing an order at once: a coupon id, a warehouse id, and two id
 * lists for cart entries and suit skus.
 */
package com.hs.bean.order.sub;

import java.io.Serializable;
import java.util.List;

/**
 * describe: 立即下单传递参数bean
 */

public class SubConfirmOrderBean implements Serializable {

    /**
     * Both ids are primitive ints, so an unset coupon or warehouse reads 0 rather than null.
     */
    private int couponId;
    private int warehouseId;

    /**
     * List<?> accepts a list of any element type. Each getter returns the same reference its
     * setter stored.
     */
    private List<?> orderCartIdList;
    private List<?> suitSkuIdList;

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public List<?> getOrderCartIdList() {
        return orderCartIdList;
    }

    public void setOrderCartIdList(List<?> orderCartIdList) {
        this.orderCartIdList = orderCartIdList;
    }

    public List<?> getSuitSkuIdList() {
        return suitSkuIdList;
    }

    public void setSuitSkuIdList(List<?> suitSkuIdList) {
        this.suitSkuIdList = suitSkuIdList;
    }
}
