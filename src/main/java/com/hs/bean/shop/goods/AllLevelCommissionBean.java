/*
 * Commission for one member level, pairing the level number and its display name with an amount;
 * the amount is a boxed Double and may be null.
 */
package com.hs.bean.shop.goods;

/**
 * 各等级佣金
 */
public class AllLevelCommissionBean {

    private int memberType;//会员等级
    private String memberTypeName;
    private Double moneyCommission;//佣金

    public int getMemberType() {
        return memberType;
    }

    public String getMemberTypeName() {
        return memberTypeName;
    }

    public Double getMoneyCommission() {
        return moneyCommission;
    }
}
