/*
 * Holds one login code string as a public field, null until assigned.
 */
package com.hs.bean.user;

public class LoginAuthCode {
    public String code;//登录凭证
}
