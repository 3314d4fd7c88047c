package com.hs.bean.shop.shopper;

import java.util.List;

/**
 * Same fields as IncomingDetailBean, except moneyAmount is an int.
 */
public class IncomingProgressBean {

    public String orderCode;
    public int moneyAmount;
    public String information;
    public int status;
    public int countdown;
    public List<ProgressBean> progress;
}
