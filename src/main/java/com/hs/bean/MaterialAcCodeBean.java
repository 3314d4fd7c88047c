/*
 * Data holder whose only field is the QR code image URL acodeUrl.
 */
package com.hs.bean;

/**
 * 素材获取二维码
 */
public class MaterialAcCodeBean {

    public String acodeUrl;
}
