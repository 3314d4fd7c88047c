/*
 * Plain key/value pair naming one SKU property, such as the shipping warehouse or a spec; both
 * fields are mutable strings and may be null.
 */
package com.hs.bean.shop.goods;

/**
 * SKU的一个属性，例如 key=发货仓 value=某仓库、key=颜色 value=黑色
 */
public class SkuAttribute {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
