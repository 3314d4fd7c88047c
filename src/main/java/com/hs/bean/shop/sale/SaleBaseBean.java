package com.hs.bean.shop.sale;

/**
 * @Title : 销售業績概覽
 */

public class SaleBaseBean {
//    "moneySale":float	销售金额
//    "moneyCommission":float	佣金(收益)
    public Double moneySale;
    /**
     * Both money fields are boxed and null when absent.
     */
    public Double moneyCommission;
}
