package com.hs.bean.shop.incoming;

import java.io.Serializable;

/**
 * Only BankAccountVOBean implements Serializable; this class and WalletAccountVOBean do not.
 */
public class WithdrawAccountBean {
//    "walletAccountVO":{  钱包账户
//        "moneyBlance" :float 账户余额
//        "moneyTax" :float 税费
//        "moneyActualCanWithdrawal":fload 实际可提现金额
//    }
//    "bankAccountVO":{  银行账户
//        "accountId":int  银行账户id（爱信示/心动币账户为0）
//        "accountType":int 账户类型（1.爱心示/心动币    2.银行账户）
//        "bankCardNum": string
//        "bankName": string
//        "memberName":string 账户实名
//    }
// 3．是否有银行账户
//    "hasBankAccountFlag":int	是否有银行账户（0：没有 1：有）
    public BankAccountVOBean bankAccountVO;
    public WalletAccountVOBean walletAccountVO;
    /**
     * Boxed, so null (absent) is not the same as 0 (no bank account).
     */
    public Integer hasBankAccountFlag;

    public static class BankAccountVOBean implements Serializable{

        public String memberName;
        public String bankName;
        public String bankCardNum;
        public Integer accountId;
        public Integer accountType;
    }

    public static class WalletAccountVOBean {
        /**
         * Money fields are Double; guard for null before doing arithmetic.
         */
        public Double moneyBlance;
        public Double moneyTax;
        public Double moneyActualCanWithdrawal;
    }
}
