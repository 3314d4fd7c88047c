/*
 * Parsed from push message extras; both fields are primitives, so missing keys read as 0.
 */
package com.hs.bean.shop.fans;

/**
 * 推送消息的附加字段：type 决定跳转页面，id 是目标id
 */
public class JPushExtraBean {

    private int type;
    private long id;

    public int getType() {
        return type;
    }

    public long getId() {
        return id;
    }
}
