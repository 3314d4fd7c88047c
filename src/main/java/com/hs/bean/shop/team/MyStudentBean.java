/*
 * Holds one apprentice's profile, reward and performance figures as public fields. The class also
 * serves as a Comparator that orders such records by apprentice count.
 */
package com.hs.bean.shop.team;

import java.io.Serializable;
import java.util.Comparator;

public class MyStudentBean implements Serializable, Comparator<MyStudentBean> {
    public int id;//门徒id
    public Integer shopId;
    public String nameNick;//门徒昵称
    public double reward;//获得奖励
    public double salesPerformance;//销售业绩
    public String wechatAccountQrUrl;//微信号二维码
    public String avatarUrl;//头像
    public int apprenticeNum;
    public int fansNum;
    public String createTime;
    public String recommendCode;
    public Integer levelType;
    public Double moneyNewVIPCommission;//新VIP排位佣金
    public Double moneyOrderCommission;//订单排位佣金


    // 按门徒数降序排列
    @Override
    public int compare(MyStudentBean myStudentBean, MyStudentBean t1) {
        // Subtracting the first argument's count from the second's gives descending order. For
        // example, counts 3 and 5 give 5 - 3 = 2, so the record with 5 sorts first. The receiver
        // instance is never read.
        int result = t1.apprenticeNum - myStudentBean.apprenticeNum;
        return result;
    }
}
