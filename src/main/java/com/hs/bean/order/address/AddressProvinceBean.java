/*
 * Top node of the address tree. Its children are AddressCityBean entries, and that list stays null
 * when the data omits it.
 */
package com.hs.bean.order.address;

import java.util.List;

/**
 * ProvinceCity.json 中的一个省：{value, label, children}
 */
public class AddressProvinceBean {

    private String value;
    private String label;
    private List<AddressCityBean> children;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public List<AddressCityBean> getChildren() {
        return children;
    }
}
