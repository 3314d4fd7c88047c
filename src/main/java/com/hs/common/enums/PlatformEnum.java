/*
 * Ties numeric page codes to descriptive labels and resolves a constant either by code or by exact
 * label, returning UNKNOWN when nothing matches.
 */
package com.hs.common.enums;

import java.util.Objects;

public enum PlatformEnum {
    LOGIN_ADVICEMENT(101,"启动广告页"),
    LOGIN_PURCHASE_VIP(102,"购买会员介绍"),
    LOGIN_BECOMING_SHOPPER(103,"成为店主"),

    SHOP_VIP_LEVEL(201,"会员等级介绍"),
    SHOP_INVITE_NEW_VIP(202,"纳新培育页面"),

    SYSTEM_ABOUT_US(301,"关于我们"),
    SYSTEM_SERVICE_CONTRACT(302,"用戶协议"),
    SYSTEM_COMMITMENT(303,"雪糕承诺"),
    PRIVATE_AGREEMENT(106,"隐私政策"),
    /**
     * Shares code 302 with SYSTEM_SERVICE_CONTRACT, so getByCode(302) returns
     * SYSTEM_SERVICE_CONTRACT, the earlier of the two.
     */
    USER_AGREEMENT(302,"用户协议"),

    UNKNOWN(null,null);
    public Integer code;
    public String strDes;

    PlatformEnum(Integer code ,String strDes){
        this.code = code;
        this.strDes =strDes;

    }
    public static PlatformEnum getByCode (int code){
        PlatformEnum[] platformEnums = PlatformEnum.values();
        for (PlatformEnum item : platformEnums){
            // UNKNOWN has a null code, so the null check keeps it out of the match and avoids
            // unboxing null.
            if (item.code != null && item.code == code) {
                return item;
            }
        }
        return UNKNOWN;
    }

    public static PlatformEnum getByKeyWords (String  keyWords){
        PlatformEnum[] platformEnums = PlatformEnum.values();
        for (PlatformEnum item : platformEnums){
            // Objects.equals treats two nulls as equal, so a null keyWords matches UNKNOWN, whose
            // label is null.
            if (Objects.equals(item.strDes, keyWords)) {
                return item;
            }
        }
        return UNKNOWN;
    }

    public Integer getCode() {
        return code;
    }

    public String getStrDes() {
        return strDes;
    }
}
