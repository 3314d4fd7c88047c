/*
 * Extends the add-address fields with the record id, which an edit submits back along with them.
 */
package com.hs.bean.order.address;

/**
 * 地址详情；修改地址时原样提交（带上 id）
 */
public class AddressDetailBean extends AddAddressBean {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
