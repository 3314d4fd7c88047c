package com.hs.bean.shopcart;

import java.util.List;

/**
 * Represents one warehouse group in the shopping cart: the warehouse id and name, its
 * free-shipping flag and threshold, the product lines in the group, and a total price. It also
 * holds list-screen state next to that data: an adapter position, a header flag and a selection
 * flag. Nothing here computes anything. totalPrice is stored as set and is not derived from
 * productDTOList, so the two only agree if callers keep them in step.
 */
public class ShopCartBean {
    private int warehouseId;
    private String warehouseName;
    private int freePostageFlag;//是否包邮
    /**
     * Stored as int, so it holds whole amounts only, unlike the double price fields.
     */
    private int freePostageCondition;
    /**
     * The getter returns this same list reference, so changes made through it change this bean; it
     * is null until set.
     */
    private List<ShopCartProductBean> productDTOList;
    /**
     * Not recalculated when productDTOList changes.
     */
    private double totalPrice;
    private int position;//编辑时存入在adapter里的position
    private boolean isHeader;
    private boolean isSelect;
    /**
     * Boxed Double, so it is null when no limit is set; unboxing it without a null check throws.
     */
    private Double moneyLimit;//满足促销价格或者预约起送条件 单使用预约商品的满足条件弹窗依赖次属性

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public int getFreePostageFlag() {
        return freePostageFlag;
    }

    public void setFreePostageFlag(int freePostageFlag) {
        this.freePostageFlag = freePostageFlag;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getFreePostageCondition() {
        return freePostageCondition;
    }

    public void setFreePostageCondition(int freePostageCondition) {
        this.freePostageCondition = freePostageCondition;
    }

    public List<ShopCartProductBean> getProductDTOList() {
        return productDTOList;
    }

    public void setProductDTOList(List<ShopCartProductBean> productDTOList) {
        this.productDTOList = productDTOList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The boolean field isHeader maps to isHeader()/setHeader(), following the JavaBean boolean
     * naming pattern; isSelect below follows the same pattern.
     */
    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public Double getMoneyLimit() {
        return moneyLimit;
    }

    public void setMoneyLimit(Double moneyLimit) {
        this.moneyLimit = moneyLimit;
    }
}
