/*
 * Holds one shipping address from the server, used for the address list and the default address.
 * There are no setters, so each field keeps whatever the parser wrote into it or its default.
 */
package com.hs.bean.order.address;

/**
 * 收货地址（地址列表/默认地址）
 */
public class DefaultAddressBean {

    private int id;
    private String receiverName;
    private String receiverMobile;
    private String addressProvinceName;
    private String addressCityName;
    private String addressCountyName;
    private String addressDetail;
    /**
     * The full address is a single string stored beside the province, city, county and detail
     * parts; nothing here builds it from them.
     */
    private String address;//完整地址
    private int defaultFlag;//1默认地址

    public int getId() {
        return id;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getAddressProvinceName() {
        return addressProvinceName;
    }

    public String getAddressCityName() {
        return addressCityName;
    }

    public String getAddressCountyName() {
        return addressCountyName;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getAddress() {
        return address;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }
}
