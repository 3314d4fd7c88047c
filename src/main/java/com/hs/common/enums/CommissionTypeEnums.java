/*
 * Maps commission type codes to labels, with UN_KNOWN as the fallback.
 */
package com.hs.common.enums;

/**
 * 佣金类型
 */
public enum CommissionTypeEnums {
    /**
     * NEW1 and NEW2 share one label, so only the code tells them apart.
     */
    NEW1("纳新奖励", 101),
    NEW2("纳新奖励", 102),
    SALE("销售佣金", 201),
    RAISE("培育奖励", 202),
    UN_KNOWN(null, null);

    public String name;
    public Integer type;

    CommissionTypeEnums(String name, Integer type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Returns the first code match before UN_KNOWN, whose null type ends the scan; getByType(102)
     * gives NEW2.
     */
    public static CommissionTypeEnums getByType(Integer type) {
        for (CommissionTypeEnums t : CommissionTypeEnums.values()) {
            if (t == null || t.type == null) {
                return UN_KNOWN;
            }
            if (t.type.equals(type)) {
                return t;
            }
        }
        return UN_KNOWN;
    }


}
