/*
 * Validates mobile numbers against a precompiled pattern, and rejects null input before matching.
 */
package com.hs.common.util;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class ValidateUtil {

    /* 大陆手机号：1开头的11位数字 */
    private static final Pattern MOBILE_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * matches() must cover the whole string: 11 digits, starting with 1 and then a digit from 3 to
     * 9, with no spaces.
     */
    public static boolean isMobilePhone(String mobile) {
        return mobile != null && MOBILE_PHONE.matcher(mobile).matches();
    }
}
