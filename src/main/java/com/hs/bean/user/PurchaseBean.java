/*
 * Carries one order id as a boxed Integer, so a missing id reads as null.
 */
package com.hs.bean.user;

public class PurchaseBean {
    public Integer orderId;//订单id
}
