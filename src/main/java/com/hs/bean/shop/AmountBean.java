/*
 * Holds per-type order counts for the personal center. Most counts are Strings; only the presell
 * count is an int.
 */
package com.hs.bean.shop;

/**
 * 个人中心订单各种类型数量
 */
public class AmountBean {

    /**
     * These counts are Strings, so arithmetic on them needs parsing, and a value never set stays
     * null.
     */
    private String waitPayAmount;
    private String waitSent;
    /**
     * Field and accessor names are used exactly as spelled, so any mapping of incoming keys to
     * these fields has to match that spelling.
     */
    private String sentAomunt;
    private String couponAomount;
    private String comment;
    /**
     * The only primitive count, so it reads 0 rather than null when absent.
     */
    private int presellAomount;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCouponAomount() {
        return couponAomount;
    }

    public void setCouponAomount(String couponAomount) {
        this.couponAomount = couponAomount;
    }

    public String getSentAomunt() {
        return sentAomunt;
    }

    public void setSentAomunt(String sentAomunt) {
        this.sentAomunt = sentAomunt;
    }

    public String getWaitPayAmount() {
        return waitPayAmount;
    }

    public void setWaitPayAmount(String waitPayAmount) {
        this.waitPayAmount = waitPayAmount;
    }

    public String getWaitSent() {
        return waitSent;
    }

    public void setWaitSent(String waitSent) {
        this.waitSent = waitSent;
    }

    public int getPresellAomount() {
        return presellAomount;
    }

    public void setPresellAomount(int presellAomount) {
        this.presellAomount = presellAomount;
    }
}
