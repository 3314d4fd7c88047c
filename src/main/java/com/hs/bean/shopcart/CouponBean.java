/*
 * Coupon from the server, plus two local UI flags for whether it is checked and whether its
 * checkbox shows. Only those two flags have setters; the server fields are read-only.
 */
package com.hs.bean.shopcart;

/**
 * 优惠券
 */
public class CouponBean {

    private int id;
    private String couponName;
    private String activityName;//活动名称
    private double moneyCoupon;//优惠金额
    private double moneyCondition;//满多少可用
    /**
     * Start and end times are kept as the server's strings and are not parsed here.
     */
    private String timeStart;
    private String timeEnd;
    /**
     * 本地字段：是否选中、是否显示选择框
     */
    private boolean isCheck;
    /**
     * Defaults to false, so the checkbox stays hidden until setShowCb(true) is called.
     */
    private boolean isShowCb;

    public int getId() {
        return id;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getActivityName() {
        return activityName;
    }

    public double getMoneyCoupon() {
        return moneyCoupon;
    }

    public double getMoneyCondition() {
        return moneyCondition;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isShowCb() {
        return isShowCb;
    }

    public void setShowCb(boolean showCb) {
        isShowCb = showCb;
    }
}
