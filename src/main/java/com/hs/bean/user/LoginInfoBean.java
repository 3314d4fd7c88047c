/*
 * Login response data: existence and VIP flags, the shop token, login action, review status and
 * shop id. loginFlag is a primitive int, so an unset value reads 0, which is none of its listed
 * values 1 to 5.
 */
package com.hs.bean.user;

import java.io.Serializable;

public class LoginInfoBean implements Serializable {
    public Integer mobileExistFlag;//手机号是否存在
    public Integer vipFlag;//是否是vip用户
    public String shopToken;//token
    public int loginFlag;//登录操作类型：1：第一次拉取授权码和定位；2：登录失败；3：手机号码不存在；4：拉取手机号码；5：手机号更改,重新登录
    public Integer reviewStatus;//系统：1通过审核，审核未通过且无需再次申请,2提示微信号审核通过,关注公众号可免费登录
    public String reviewWechatAccount;//系统：公众号提示语的要微信号
    public Integer shopId;
}
