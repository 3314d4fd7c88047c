package com.hs.bean.shop.team;

/**
 * One fan row; bindShopTime stays as text and is never parsed here.
 */
public class FansItemBean {
    public Integer fansId;//粉丝id
    public String nameNick;//粉丝昵称
    public String bindShopTime;//绑定推广时间
    public String wechatAccountQrUrl;//微信号二维码
    public String avatarUrl;//头像
}
