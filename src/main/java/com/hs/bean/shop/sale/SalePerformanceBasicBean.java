/*
 * Today's sales, today's commission and this month's commission as primitive doubles; unset fields
 * read 0.0.
 */
package com.hs.bean.shop.sale;

/**
 * <p>
 * "moneyTodaysale":float,
 * "moneyTodayCommission":float,
 * "moneyMonthCommission":float;
 */

public class SalePerformanceBasicBean {
    public double moneyTodaysale;

    public double moneyTodayCommission;

    public double moneyMonthCommission;
}
