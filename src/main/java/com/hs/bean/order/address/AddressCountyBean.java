/*
 * Leaf node of the address tree, with no children list below it.
 */
package com.hs.bean.order.address;

/**
 * ProvinceCity.json 中的一个区县：{value, label}
 */
public class AddressCountyBean {

    private String value;
    private String label;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
