/*
 * Plain holder for fan and visitor totals; the fields are boxed Integers, so any of them can be
 * null.
 */
package com.hs.bean.shop.team;

public class FansBasicBean {
    public Integer amountAllFans;//累计粉丝总量
    public Integer amountTodayFans;//今日粉丝总量
    public Integer amountTodayVisitor;//今日访客总量

}
