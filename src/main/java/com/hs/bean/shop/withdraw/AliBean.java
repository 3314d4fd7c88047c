/*
 * Alipay payee account with public fields for the account, the ID card number and the real name.
 */
package com.hs.bean.shop.withdraw;

/**
 * 支付宝收款账户，字段与 saveAlipay 提交的一致
 */
public class AliBean {
    public String aliAccount;
    public String idCardNum;
    public String realName;
}
