/*
 * Team summary of two commission totals and an apprentice count, all boxed so each can be null.
 */
package com.hs.bean.shop.team;

public class TeamBasicBean {
    public Double moneyNewVIPCommission;//新VIP排位佣金
    public Double moneyOrderCommission;//订单排位佣金
    public Integer studentAmount;//门徒数量
}
