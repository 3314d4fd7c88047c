/*
 * Holds the full detail of one order as read-only values: status, package type, payment,
 * timestamps, the money breakdown, the latest tracking line, the receiver's address and the
 * product list. Nothing here computes or checks the amounts; each is taken as received.
 */
package com.hs.bean.order;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailNewBean {

    /**
     * Primitive fields read as 0 when absent. For the two flag fields this means the "needed"
     * case, and for money fields it means zero.
     */
    private int orderId;
    private String orderCode;
    private int orderStatus;//订单状态
    private String orderStatusDesc;
    private int suitType;//套餐类型（0表示没有 ，1表示新司机。2表示开店）
    private int payType;//1微信支付
    private String warehouseName;//发货仓
    /**
     * The times are kept as strings and never parsed here, so any formatting or comparison must
     * parse them first.
     */
    private String timeSubmit;//下单时间
    private String timePay;
    private String timeSend;
    private String timeReceive;
    private double moneyTotal;//商品总价
    private double moneyCoupon;//优惠券
    /**
     * A freeTaxFlag of 1 marks the order tax-free, but moneyConsolidatedTax is still whatever was
     * received; the two are not tied together here.
     */
    private int freeTaxFlag;//是否包税 0需要，1不需要
    private double moneyConsolidatedTax;//综合税
    private int freePostageFlag;//是否包邮  0需要，1不需要
    private String freePostageDesc;
    private double moneyDomesticLogistics;//国内运费
    /**
     * orderPrice is received, not derived from the total, coupon, tax and freight fields above.
     */
    private double orderPrice;//实付
    private String logisticsTime;//最新物流时间
    private String logisticsData;//最新物流描述
    /**
     * 没有物流时为null
     */
    private Object logisticsInfo;
    private String receiverName;
    private String receiverMobile;
    private String receiveAddressProvince;
    private String receiveAddressCity;
    private String receiveAddressCounty;
    private String receiveAddressDetail;
    /**
     * Product entries use ProductDTOListBean, the same type that OrderParentBean lists.
     */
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

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public int getSuitType() {
        return suitType;
    }

    public int getPayType() {
        return payType;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getTimeSubmit() {
        return timeSubmit;
    }

    public String getTimePay() {
        return timePay;
    }

    public String getTimeSend() {
        return timeSend;
    }

    public String getTimeReceive() {
        return timeReceive;
    }

    public double getMoneyTotal() {
        return moneyTotal;
    }

    public double getMoneyCoupon() {
        return moneyCoupon;
    }

    public int getFreeTaxFlag() {
        return freeTaxFlag;
    }

    public double getMoneyConsolidatedTax() {
        return moneyConsolidatedTax;
    }

    public int getFreePostageFlag() {
        return freePostageFlag;
    }

    public String getFreePostageDesc() {
        return freePostageDesc;
    }

    public double getMoneyDomesticLogistics() {
        return moneyDomesticLogistics;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public String getLogisticsTime() {
        return logisticsTime;
    }

    public String getLogisticsData() {
        return logisticsData;
    }

    /**
     * Returned as a plain Object with no typed accessor, so a caller must check it for null and
     * then inspect or convert it itself.
     */
    public Object getLogisticsInfo() {
        return logisticsInfo;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiveAddressProvince() {
        return receiveAddressProvince;
    }

    public String getReceiveAddressCity() {
        return receiveAddressCity;
    }

    public String getReceiveAddressCounty() {
        return receiveAddressCounty;
    }

    public String getReceiveAddressDetail() {
        return receiveAddressDetail;
    }

    public List<ProductDTOListBean> getProductDTOList() {
        return productDTOList;
    }
}
