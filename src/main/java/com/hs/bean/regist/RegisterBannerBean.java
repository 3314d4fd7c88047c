/*
 * Banner image for the VIP sign-up page; it carries only an image address, read through the
 * getter.
 */
package com.hs.bean.regist;

/**
 * 开通VIP页的 banner
 */
public class RegisterBannerBean {

    private String showUrl;//图片地址

    public String getShowUrl() {
        return showUrl;
    }
}
