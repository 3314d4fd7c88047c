/*
 * Maps income status codes to settled or unsettled labels, with UNKNOWN as the fallback.
 */
package com.hs.common.enums;

/**
 * 收益状态枚举
 *
 */
public enum IncomeStatusEnum {

    BALANCE_HAS(1, "已结算"),
    BALANCE_NOT(2, "未结算"),
    UNKNOWN(3, "未知"),;

    /* 编号*/
    private int incomeStatus;
    /* 描述*/
    private String des;

    // 枚举定义
    private IncomeStatusEnum(int incomeStatus, String des) {
        this.incomeStatus = incomeStatus;
        this.des = des;
    }

    /*
    * Get方法
    * */
    public int getIncomeStaus() {
        return incomeStatus;
    }

    public String getDes() {
        return des;
    }

    /**
     * 通过IncomeStaus，获取对应的枚举对象
     */
    public static IncomeStatusEnum getByIncomeStatus(int incomeStatus) {
        // UNKNOWN has code 3, so getByIncomeStatus(3) returns it exactly as an unmatched code such
        // as 0 does.
        for (IncomeStatusEnum t : IncomeStatusEnum.values()) {
            if (t.getIncomeStaus() == incomeStatus) {
                return t;
            }
        }
        return UNKNOWN;
    }

}
