package com.hs.bean.shop.shopper;

/**
 * @Title :
 * {"name":"已下单",
 * "description": "您的订单已经提交成功，等待系统确认", String  详细
 * "key":"ORDER_CREATED",
 * "updateTime":2017-08-08 18:00:00 ,
 * "flag":int 1 可达 2未达 3当前
 * }
 */

public class ProgressBean {

    public String name;
    public String description;
    public String key;
    /**
     * An absent flag reads 0, which is outside the codes 1 to 3.
     */
    public int flag;
    public String updateTime;

}
