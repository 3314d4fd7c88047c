package com.hs.bean.shop.team;

/**
 * Counts are primitives and default to 0; salesPerformance and reward are boxed and may be null.
 */
public class PersonalInfoBean {
    public String id;//推广账号id
    public int levelType;//所属等级
    public String nameNick;//导师昵称
    public String avatarUrl;//导师头像
    public String wechatAccountQrUrl;//微信号二维码
    public String createTime;//申请时间
    public int fansNum;//粉丝数
    public int apprenticeNum;//门徒数
    public int apprenticeFansNum;//门徒粉数
    public Double salesPerformance;//销售业绩
    public Double reward;//奖励
    public String recommendCode;
}
