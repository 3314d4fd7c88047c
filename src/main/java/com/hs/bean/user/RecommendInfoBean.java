package com.hs.bean.user;

/**
 * All fields may be null; membershipFee is an Integer, so it holds whole amounts only.
 */
public class RecommendInfoBean {
    public Integer referrerId;//推荐人id
    public Integer reviewFlag;//审核操作类型：1：申请；2；审核；
    public Integer membershipFee;//会员费用
    public String nickName;//昵称
    public String mobile;//手机号
}
