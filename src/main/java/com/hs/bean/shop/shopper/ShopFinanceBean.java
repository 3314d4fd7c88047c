package com.hs.bean.shop.shopper;

public class ShopFinanceBean {
//    moneyTodaysale	是	float	今日销售额
//    moneyTodayCommission	是	float	今日收益
//    moneyMonthCommission	是	float	本月收益
//    moneyOrderCommission	是	float	订单收益
//    moneyNewVIPCommission	是	float	新V收益
//    totalIncome	是	float	累计收益
//    settleIncome	是	float	已结算
//    unsettleIncome	是	float	未结算
//    studentAmount	是	int	学员数
//    amountTodayVisitor	是	int	今日访客数
//    amountTodayFans	是	int	今日新粉丝数
//    amountAllFans	是	int	总粉丝数


    public Integer amountTodayFans;
    /**
     * Same keys as IncomingBean, but boxed: an absent value is null here rather than 0.0, so guard
     * before unboxing.
     */
    public Double moneyOrderCommission;
    public Double totalIncome;
    public Double moneyTodayCommission;
    public Double moneyNewVIPCommission;
    public Double moneyMonthCommission;
    public Double unsettleIncome;
    public Double moneyTodaysale;
    public Integer amountTodayVisitor;
    public Integer amountAllFans;
    public Integer studentAmount;
    public Double settleIncome;


}
