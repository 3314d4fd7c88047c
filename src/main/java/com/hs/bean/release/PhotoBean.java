/*
 * One selected picture, identified only by its URL, which callers read through the getter.
 */
package com.hs.bean.release;

/**
 * 已选的一张图片
 */
public class PhotoBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
