/*
 * Maps commission status codes 1 to 3 to their labels, with UN_KNOWN for anything else.
 */
package com.hs.common.enums;

/**
 * 佣金状态，
 * 1：待结算，2：已结算，3：已失效
 */
public enum CommissionStatusEnums {
    WAIT("待结算", 1),
    FINISH("已结算", 2),
    INVALID("已失效", 3),
    UN_KNOWN(null, null);


    public String name;
    public Integer type;

    CommissionStatusEnums(String name, Integer type) {
        this.name = name;
        this.type = type;
    }

    /**
     * The entry with a null type ends the scan, so getByType(2) gives FINISH, and null or 4 gives
     * UN_KNOWN.
     */
    public static CommissionStatusEnums getByType(Integer type) {
        for (CommissionStatusEnums t : CommissionStatusEnums.values()) {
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
