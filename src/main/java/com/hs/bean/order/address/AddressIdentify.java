/*
 * Read-only result of address recognition, split into person, phone, province, city, county, town
 * and detail. Any part that was not supplied stays null, so each getter needs a null check before
 * use.
 */
package com.hs.bean.order.address;

/**
 * 服务端从粘贴的文本中识别出的地址
 */
public class AddressIdentify {

    private String person;//收货人
    private String phonenum;//手机号
    private String province;
    private String city;
    private String county;
    private String town;//街道
    private String detail;//详细地址

    public String getPerson() {
        return person;
    }

    public String getPhonenum() {
        return phonenum;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getTown() {
        return town;
    }

    public String getDetail() {
        return detail;
    }
}
