package com.hs.bean.shop.shopper;

/**
 * Wraps a single picture path; picUrl is null when absent.
 */
public class ShopPhotoInfoBean {
//    picUrl	String	是	图片路径
    public String picUrl;
}
