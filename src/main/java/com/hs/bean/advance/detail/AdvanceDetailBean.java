/*
 * Holds the detail of one presale order: its code, payment type and flag, submit time, status,
 * actual and reduced presale amounts, warehouse name, payment text and item list. It uses the same
 * PreSellItemBean item type as PreSellOrderListBean, so item handling can be shared between the
 * list and detail views. All fields are plain get/set pairs with no checks.
 */
package com.hs.bean.advance.detail;

import com.hs.bean.advance.PreSellItemBean;

import java.util.List;

public class AdvanceDetailBean {

    /**
     * orderCode : string
     * payType : 0
     * payFlag : 0
     * timeSubmit : string
     * orderStatus : 0
     * moneyPresellActual : 0
     * moneyPresellReduction : 0
     * warehouseName : string
     * payment : string
     */

    private String orderCode;
    /**
     * payType and payFlag are separate ints; nothing here ties one to the other.
     */
    private int payType;
    private int payFlag;
    private String timeSubmit;
    private int orderStatus;
    /**
     * Both presale amounts are primitives, so an unset value reads as 0.0 rather than null; no
     * relation between them is computed here.
     */
    private double moneyPresellActual;
    private double moneyPresellReduction;
    private String warehouseName;
    private String payment;
    /**
     * Absent from the sample block above; it is null until set, and the setter keeps the caller's
     * list reference.
     */
    private List<PreSellItemBean> orderItems;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(int payFlag) {
        this.payFlag = payFlag;
    }

    public String getTimeSubmit() {
        return timeSubmit;
    }

    public void setTimeSubmit(String timeSubmit) {
        this.timeSubmit = timeSubmit;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public double getMoneyPresellActual() {
        return moneyPresellActual;
    }

    public void setMoneyPresellActual(double moneyPresellActual) {
        this.moneyPresellActual = moneyPresellActual;
    }

    public double getMoneyPresellReduction() {
        return moneyPresellReduction;
    }

    public void setMoneyPresellReduction(double moneyPresellReduction) {
        this.moneyPresellReduction = moneyPresellReduction;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public List<PreSellItemBean> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<PreSellItemBean> orderItems) {
        this.orderItems = orderItems;
    }


}
