/*
 * Order summary with amount, status, countdown and a list of ProgressBean steps; the primitive
 * fields default to zero.
 */
package com.hs.bean.shop.shopper;

import java.util.List;

/**
 * Same fields as IncomingDetailBean.
 */
public class IncomingProgressBean {

    public String orderCode;
    public double moneyAmount;
    public String information;
    public int status;
    public int countdown;
    public List<ProgressBean> progress;
}
