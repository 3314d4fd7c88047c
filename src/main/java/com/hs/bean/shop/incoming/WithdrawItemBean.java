package com.hs.bean.shop.incoming;

public class WithdrawItemBean {
//    recordId	int	是	提现记录id
//    moneyAmount	是	float	金额
//    yyyy-MM-dd
    public Integer recordId;
    public Double moneyAmount;
    /**
     * Date text in yyyy-MM-dd form, per the note above.
     */
    public String showTime;
}
