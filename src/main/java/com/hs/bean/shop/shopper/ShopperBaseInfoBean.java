package com.hs.bean.shop.shopper;

import android.graphics.Bitmap;

public class ShopperBaseInfoBean {
//    avatarUrl	String	是	用户头像图片地址
//    nameNick	String	是	昵称，旧账号存在email
//    levelType	int	是	会员类型
//    levelTypeName	String	是	会员类型名称
//    wechatAccountQrUrl	String	否	店铺微信码
//    shopAcodeUrl	String	否	店铺小程序码
//    openTime	String	否	开店时间  yy-mm-dd
//    optenTime	String	否	入驻时间 yy-mm-dd  未入驻显示空
//    recommendCode	String	是	店铺推荐码
//    amountTargetFans	int	是	目标粉丝数
//    amountFans	int	是	粉丝数
//    amountTargetSale	float	是	目标营业额
//    amountSale	float	是	营业额
//    totalIncome	float	是	累计收益
//    shopId	int	是	店铺id
//    mobile	String	是	手机号码
//    introduction	String	否	简介
//    grantFlag	int	是	是否允许修改资料（0：不允许 1：允许）

    public String nameNick;
    public String avatarUrl;
    public String openTime;
    /**
     * Listed above as empty when the shop has not settled in yet.
     */
    public String optenTime;
    public Integer levelType;
    public String levelTypeName;
    public String wechatAccountQrUrl;
    public Integer amountTargetFans;
    public Double amountTargetSale;
    public Integer amountFans;
    public String introduction;
    public Double totalIncome;
    public String shopAcodeUrl;
    public Double amountSale;
    public Integer shopId;
    /**
     * Not in the listing above.
     */
    public String nextLevelTypeName;
    public String recommendCode;
    public String mobile;
    /**
     * 0 forbids editing the profile and 1 allows it; null when absent.
     */
    public Integer grantFlag;

    /**
     * Not part of the listing; holds a decoded image in memory, and Bitmap is not Serializable.
     */
    public Bitmap userPhotoBitmap;
}
