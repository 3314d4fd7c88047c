/*
 * Status reply for a share link, holding only a url read through the getter.
 */
package com.hs.bean.user.share;

/**
 * 分享链接的生成状态：url 为空表示还没生成好
 */
public class WeChatStatusBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
