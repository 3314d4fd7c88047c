/*
 * A city node of the address tree, between AddressProvinceBean and AddressCountyBean. Its value is
 * a string, which AreaBean and CityBean parse to int.
 */
package com.hs.bean.order.address;

import java.util.List;

/**
 * ProvinceCity.json 中的一个市：{value, label, children}
 */
public class AddressCityBean {

    private String value;
    private String label;
    private List<AddressCountyBean> children;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public List<AddressCountyBean> getChildren() {
        return children;
    }
}
