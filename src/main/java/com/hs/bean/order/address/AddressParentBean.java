/*
 * Wraps a list of province beans under a single data field; the list reference is stored and
 * returned exactly as given.
 */
package com.hs.bean.order.address;

import java.util.List;

public class AddressParentBean {
    private List<AddressProvinceBean> data;

    public List<AddressProvinceBean> getData() {
        return data;
    }

    public void setData(List<AddressProvinceBean> data) {
        this.data = data;
    }
}
