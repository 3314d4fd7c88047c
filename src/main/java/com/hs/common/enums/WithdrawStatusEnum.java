/*
 * Maps withdrawal status codes to the label of the time shown for that status; getByStatus returns
 * UNKNOWN for unmatched codes.
 */
package com.hs.common.enums;

public enum WithdrawStatusEnum {

    /**
     * Declaration order differs from code order, so ordinal() does not equal status; look
     * constants up by status instead.
     */
    SUCCESS(2, "通过时间"),
    AUDIT(1,"提审时间"),
    FAIL(3,"审核时间"),
    UNKNOWN(4, "未知");

    private int status;
    private String des;

    WithdrawStatusEnum(int status,String des){
        this.status = status;
        this.des = des;
    }

    public static WithdrawStatusEnum getByStatus(int status) {
        for (WithdrawStatusEnum withdrawStatusEnum : values()) {
            if(withdrawStatusEnum.getStatus() == status) {
                return withdrawStatusEnum;
            }
        }

        return UNKNOWN;
    }

    public int getStatus() {
        return status;
    }

    public String getDes() {
        return des;
    }
}
