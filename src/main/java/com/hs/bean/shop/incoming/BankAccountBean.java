package com.hs.bean.shop.incoming;

import java.io.Serializable;

/**
 * Only bankCardNum and bankName are listed above; id and bankId are boxed and null when absent.
 */
public class BankAccountBean implements Serializable {
//    bankCardNum	string	是	银行卡账号
//    bankName	string	是	银行名称
//
    public String bankCardNum;
    public String bankName;
    public String memberMobile;
    public String idcardNum;
    public String memberName;
    public Integer id;
    public Integer bankId;
}
