/*
 * Real-name identity record holding a user's name and ID card number, read through getters.
 */
package com.hs.bean.user;

/**
 * 实名信息（跨境商品下单需要）
 */
public class RealNameBean {

    private String realName;
    private String idCardNum;//身份证号

    public String getRealName() {
        return realName;
    }

    public String getIdCardNum() {
        return idCardNum;
    }
}
