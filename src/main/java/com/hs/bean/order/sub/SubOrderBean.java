/*
 * Parameters for submitting an order: the delivery address, an optional coupon, the cart entries
 * and package SKUs being bought, and the warehouse.
 */
package com.hs.bean.order.sub;

import java.util.List;

/**
 * describe: 提交订单参数bean
 */
public class SubOrderBean {

    private Integer addressId;//收货地址id
    /**
     * Boxed so it can be null when no coupon applies, while the int warehouseId defaults to 0 if
     * it is never set.
     */
    private Integer couponId;//优惠券id
    /**
     * Only a getter exists and the field is private, so it stays null unless it is filled by
     * reflection.
     */
    private String formId;
    private List<Integer> orderCartIdList;//购物车id集合
    private List<Integer> suitSkuIdList;//套餐id集合
    private int warehouseId;//仓库id

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public String getFormId() {
        return formId;
    }

    public List<Integer> getOrderCartIdList() {
        return orderCartIdList;
    }

    public void setOrderCartIdList(List<Integer> orderCartIdList) {
        this.orderCartIdList = orderCartIdList;
    }

    public List<Integer> getSuitSkuIdList() {
        return suitSkuIdList;
    }

    public void setSuitSkuIdList(List<Integer> suitSkuIdList) {
        this.suitSkuIdList = suitSkuIdList;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }
}
