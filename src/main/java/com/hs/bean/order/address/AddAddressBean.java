/*
 * Holds the receiver, region and street detail for a new address as a mutable bean with one getter
 * and one setter per field. Each region level (province, city, county) is stored as a numeric id
 * paired with a display name, and nothing here checks that the id and the name agree. No setter
 * validates or trims its input, so null or empty strings are stored and returned unchanged.
 */
package com.hs.bean.order.address;

public class AddAddressBean {

    private String receiverName;
    private String receiverMobile;


    /**
     * Each id and name pair is set independently. The int ids read 0 when never set, so a 0 cannot
     * be told apart from a level that was never filled in.
     */
    private int addressProvinceId;
    private String addressProvinceName;
    private int addressCityId;
    private String addressCityName;
    private int addressCountyId;
    private String addressCountyName;
    //详细地址
    private String addressDetail;

    /**
     * Plain int with no range check; it reads 0 if the setter is never called.
     */
    private int defaultFlag;

    public int getAddressCityId() {
        return addressCityId;
    }

    public void setAddressCityId(int addressCityId) {
        this.addressCityId = addressCityId;
    }

    public String getAddressCityName() {
        return addressCityName;
    }

    public void setAddressCityName(String addressCityName) {
        this.addressCityName = addressCityName;
    }

    public int getAddressCountyId() {
        return addressCountyId;
    }

    public void setAddressCountyId(int addressCountyId) {
        this.addressCountyId = addressCountyId;
    }

    public String getAddressCountyName() {
        return addressCountyName;
    }

    public void setAddressCountyName(String addressCountyName) {
        this.addressCountyName = addressCountyName;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public int getAddressProvinceId() {
        return addressProvinceId;
    }

    public void setAddressProvinceId(int addressProvinceId) {
        this.addressProvinceId = addressProvinceId;
    }

    public String getAddressProvinceName() {
        return addressProvinceName;
    }

    public void setAddressProvinceName(String addressProvinceName) {
        this.addressProvinceName = addressProvinceName;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }
}
