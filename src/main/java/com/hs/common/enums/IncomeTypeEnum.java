/*
 * Maps income type codes to sales-commission or new-user-reward labels, with UNKNOWN as the
 * fallback.
 */
package com.hs.common.enums;

/**
 * 收益类型枚举
 *
 */
public enum IncomeTypeEnum {

    SALE_COMMISSION(1, "销售佣金"),
    NEW_USER_REWARD(2, "纳新奖励"),
    UNKNOWN(3, "未知"),;

    /* 编号*/
    private int incomeType;
    /* 描述*/
    private String des;

    // 枚举定义
    private IncomeTypeEnum(int incomeType, String des) {
        this.incomeType = incomeType;
        this.des = des;
    }

    /*
    * Get方法
    * */
    public int getIncomeType() {
        return incomeType;
    }

    public String getDes() {
        return des;
    }

    /**
     * 通过IncomeType，获取对应的枚举对象
     */
    public static IncomeTypeEnum getByIncomeType(int incomeType) {
        // Codes 1 and 2 match their entries; 3 matches UNKNOWN itself, and any other code also
        // returns UNKNOWN.
        for (IncomeTypeEnum t : IncomeTypeEnum.values()) {
            if (t.getIncomeType() == incomeType) {
                return t;
            }
        }
        return UNKNOWN;
    }

}
