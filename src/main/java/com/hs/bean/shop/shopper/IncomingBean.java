package com.hs.bean.shop.shopper;

/**
 * @Title : 收益概览
 * //获取"moneyTodayCommission":float,"今日收益", 表示头部收益
 * // //获取"moneyTodaysale":float,"今日销售"；表示中间销售额
 * // //获取"moneyMonthCommission":float,"本月收益"；表示底部左面收益
 * //获取"moneyOrderCommission":float,"订单收益"；表示底部中间收益
 * // //获取"moneyNewVIPCommission":float,"新V收益"；表示底部右面收益
 */

public class IncomingBean {
    /**
     * All fields are double, so absent values read 0.0. Counts such as studentAmount arrive as
     * whole doubles, for example 3.0.
     */
    public double moneyTodayCommission;
    public double moneyTodaysale;
    public double moneyMonthCommission;
    public double moneyOrderCommission;
    public double moneyNewVIPCommission;

    /**
     * 本月订单收益
     * totalIncome	float	累计收益
     * settleIncome	float	结算中收益
     * unsettleIncome	float	未结算收益
     * studentAmout	float	学员数
     * amountTodayVisitor	float	今日好友请求数
     * amountTodayFans	float	今日好友数
     * amountAllFans	float	总好友数
     */

    public double totalIncome;
    /**
     * ShopFinanceBean carries the same keys boxed, so there an absent value is null instead.
     */
    public double settleIncome;
    public double unsettleIncome;
    public double studentAmount;
    public double amountTodayVisitor;
    public double amountTodayFans;
    public double amountAllFans;
}
