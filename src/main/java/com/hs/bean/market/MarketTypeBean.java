/*
 * Read-only venue tab entry that pairs a numeric type with its display name.
 */
package com.hs.bean.market;

/**
 * 会场类型（会场页的标签）
 */
public class MarketTypeBean {

    private int type;
    private String typeName;

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
