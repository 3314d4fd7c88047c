/*
 * Holds one presale order row for a list view: its code, total, payment text, description, item
 * count, status and pay flag, and its items. Each field is written and read only through its
 * matching setter and getter, with no validation or conversion in between.
 */
package com.hs.bean.advance;

import java.util.List;

public class PreSellOrderListBean {

    /**
     * id : 0
     * orderCode : string
     * moneyTotal : 0
     * payment : string
     * cartDescription : string
     * itemAmount : 0
     * orderStatus : 0
     * payFlag : 0
     */

    private int id;
    private String orderCode;
    /**
     * Held as a double, so unlike the int fields it keeps fractional amounts; it reads 0.0 until
     * set.
     */
    private double moneyTotal;
    private String payment;
    private String cartDescription;
    private int itemAmount;
    private int orderStatus;
    private int payFlag;
    /**
     * Not listed in the sample block above; it stays null until setOrderItems is called, so
     * callers must check before iterating.
     */
    private List<PreSellItemBean> orderItems;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public double getMoneyTotal() {
        return moneyTotal;
    }

    public void setMoneyTotal(double moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getCartDescription() {
        return cartDescription;
    }

    public void setCartDescription(String cartDescription) {
        this.cartDescription = cartDescription;
    }

    public int getItemAmount() {
        return itemAmount;
    }

    public void setItemAmount(int itemAmount) {
        this.itemAmount = itemAmount;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public List<PreSellItemBean> getOrderItems() {
        return orderItems;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getOrderItems.
     */
    public void setOrderItems(List<PreSellItemBean> orderItems) {
        this.orderItems = orderItems;
    }

    public int getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(int payFlag) {
        this.payFlag = payFlag;
    }


}
