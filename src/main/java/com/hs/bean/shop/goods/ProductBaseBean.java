package com.hs.bean.shop.goods;

import java.io.Serializable;
import java.util.List;

/**
 * @Title : 商品基础信息
 */

public class ProductBaseBean implements Serializable {
//    moneyRetail	float	是	商品零售价
//    moneyMarket	float	是	商品划线价
//    productName	string	是	商品名称
//    productIntroduction	string	是	商品简介
//    attachmentUrl	string	是	商品详情
//    doubtReply	string	是	有疑必达
//    defaultSkuSpec	string	是	默认sku规格名称
//    bannerList	String数组	否	Banner图片集合
//    bannerVideoList	String数组	否	Banner视频集合

    public List<String> bannerList;
    /**
     * Both banner lists are marked optional above, so either may be null.
     */
    public List<String> bannerVideoList;
    public String productName;
    public String doubtReply;
    public String productIntroduction;
    /**
     * Prices are Double and null when absent; guard before unboxing.
     */
    public Double moneyRetail;
    public Double moneyMarket;
    public String attachmentUrl;
    public String defaultSkuSpec;

}
