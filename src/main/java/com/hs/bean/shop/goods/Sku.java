/*
 * Mutable SKU model for the SKU picker: setters fill stock, price, commission, the reminder flag,
 * the warehouse and an ordered attribute list. The warehouse id and name have setters but no
 * getters, so this class never returns them once written.
 */
package com.hs.bean.shop.goods;

import java.util.List;

/**
 * SKU选择器中的一个SKU：由 SkuListBean 生成，属性依次为发货仓和各规格
 */
public class Sku {

    private int skuId;
    private int amount;//库存
    private String imageUrl;
    /**
     * Both money fields are boxed Doubles that may be null when unset; unboxing a null one into a
     * double throws NullPointerException.
     */
    private Double moneyRetail;//售价
    private Double moneyCommission;//佣金
    private int stockRemindFlag;//1已设置到货提醒
    private int warehouseId;
    private String warehouseName;
    /**
     * Ordered key/value list; the warehouse entry comes first and each spec follows, so code that
     * reads attributes by position depends on that order.
     */
    private List<SkuAttribute> attributes;

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Double getMoneyRetail() {
        return moneyRetail;
    }

    public void setMoneyRetail(Double moneyRetail) {
        this.moneyRetail = moneyRetail;
    }

    public Double getMoneyCommission() {
        return moneyCommission;
    }

    public void setMoneyCommission(Double moneyCommission) {
        this.moneyCommission = moneyCommission;
    }

    public int getStockRemindFlag() {
        return stockRemindFlag;
    }

    public void setStockRemindFlag(int stockRemindFlag) {
        this.stockRemindFlag = stockRemindFlag;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public List<SkuAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<SkuAttribute> attributes) {
        this.attributes = attributes;
    }
}
