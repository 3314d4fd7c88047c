/*
 * One income record: member name, avatar and time, level, commission type and status codes,
 * amount, ids, and the ProductInfoBean items it covers.
 */
package com.hs.bean.shop.shopper;

import java.util.List;

public class ListBean {

    public String nameNick;
    public String avatarUrl;
    public String createTime;
    /**
     * Boxed, so it may be null, unlike the int codes below.
     */
    public Integer levelType;
    public String levelTypeName;
    public int commissionType;
    public int commissionStatus;
    public double moneyAmount;
    public int memberId;
    public int id;
    public List<ProductInfoBean> items;
}
