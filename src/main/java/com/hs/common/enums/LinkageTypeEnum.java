package com.hs.common.enums;

/**
 * 是否永久枚举类
 *
 */
public enum LinkageTypeEnum {
    TYPE_FOREVER(2, 1, "永久"),
    TYPE_TIMING(2, 2, "非永久");

    private int state;
    private Integer type;
    private String typeName;

    private LinkageTypeEnum(int state, Integer type, String typeName) {
        this.state = state;
        this.type = type;
        this.typeName = typeName;
    }

    public int getState() {
        return state;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public static LinkageTypeEnum getByCode(int state, Integer type) {
        for (LinkageTypeEnum t : LinkageTypeEnum.values()) {
            // Both entries have state 2, so the state and the type must both match. A null type
            // matches nothing.
            if (t.state == state && t.type.equals(type)) {
                return t;
            }
        }
        return TYPE_FOREVER;
    }
}
