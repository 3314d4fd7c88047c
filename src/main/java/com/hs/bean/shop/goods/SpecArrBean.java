package com.hs.bean.shop.goods;

/**
 * One spec of a SKU, such as 口味 3221 with value 5669.
 */
public class SpecArrBean {
    /**
     *  "specName": "口味",
     *             "specNameId": 3221,
     *             "specValueId": 5669,
     *             "specValue": "默认"
     */

    public String specName;
    public int specNameId;
    public String specValue;
    public int specValueId;
}
