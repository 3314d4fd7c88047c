/*
 * Describes one coupon being handed out together with the members who received it. The outer bean
 * carries the two amounts, the coupon value and condition, name, logo and end time. The nested
 * bean carries each receiver's avatar, nickname and receipt time, plus a goneLine flag that is not
 * in the sample block. Both implement Serializable, which Java serialization needs for the nested
 * objects held in the list as well as for the outer one.
 */
package com.hs.bean.coupon;

import java.io.Serializable;
import java.util.List;

public class SendCouponListBean implements Serializable{

    /**
     * grantAmount : 0
     * hasAmount : 0
     * id : 0
     * logo : string
     * moneyCondition : 0
     * moneyCoupon : 0
     * name : string
     * timeEnd : string
     * couponMemberFansVOS : [{"avatarUrl":"string","nameNick":"string","receiveTime":"string"}]
     */

    private int grantAmount;
    /**
     * grantAmount and hasAmount are independent ints; no remaining count is derived from them
     * here.
     */
    private int hasAmount;
    private int id;
    private String logo;
    /**
     * moneyCondition and moneyCoupon are doubles that read 0.0 when unset, the same as a value set
     * to zero.
     */
    private double moneyCondition;
    private double moneyCoupon;
    private String name;
    private String timeEnd;
    /**
     * Null until set; the setter stores the given list reference without copying it.
     */
    private List<CouponMemberFansVOSBean> couponMemberFansVOS;

    public int getGrantAmount() {
        return grantAmount;
    }

    public void setGrantAmount(int grantAmount) {
        this.grantAmount = grantAmount;
    }

    public int getHasAmount() {
        return hasAmount;
    }

    public void setHasAmount(int hasAmount) {
        this.hasAmount = hasAmount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public double getMoneyCondition() {
        return moneyCondition;
    }

    public void setMoneyCondition(double moneyCondition) {
        this.moneyCondition = moneyCondition;
    }

    public double getMoneyCoupon() {
        return moneyCoupon;
    }

    public void setMoneyCoupon(double moneyCoupon) {
        this.moneyCoupon = moneyCoupon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public List<CouponMemberFansVOSBean> getCouponMemberFansVOS() {
        return couponMemberFansVOS;
    }

    public void setCouponMemberFansVOS(List<CouponMemberFansVOSBean> couponMemberFansVOS) {
        this.couponMemberFansVOS = couponMemberFansVOS;
    }

    /**
     * Static nested, so instances need no enclosing SendCouponListBean and can be built on their
     * own.
     */
    public static class CouponMemberFansVOSBean implements Serializable{
        /**
         * avatarUrl : string
         * nameNick : string
         * receiveTime : string
         */

        private String avatarUrl;
        private String nameNick;
        private String receiveTime;
        /**
         * A boolean with no sample entry; it reads false until set and, following bean naming, is
         * read through isGoneLine rather than a get method.
         */
        private boolean goneLine;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getNameNick() {
            return nameNick;
        }

        public void setNameNick(String nameNick) {
            this.nameNick = nameNick;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public boolean isGoneLine() {
            return goneLine;
        }

        public void setGoneLine(boolean goneLine) {
            this.goneLine = goneLine;
        }
    }
}
