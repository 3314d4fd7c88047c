/*
 * Tests user input for emoji or special characters using precompiled patterns that are shared
 * across calls.
 */
package com.hs.common.util;

import java.util.regex.Pattern;

/**
 * 输入内容校验
 */
public class RegularUtil {

    /* 特殊字符 */
    private static final Pattern SPECIAL_CHAR = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？\\\\\"]");

    /* emoji：代理对及常用符号区 */
    private static final Pattern EMOJI = Pattern.compile("[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\ud83e\\udc00-\\ud83e\\udfff]|[\\u2600-\\u27ff]");

    /**
     * 是否含有emoji
     */
    public static boolean isEmoji(String str) {
        // Uses find() rather than matches(): a single matching character anywhere is enough, and
        // an empty string gives false.
        return EMOJI.matcher(str).find();
    }

    /**
     * 是否含有特殊字符
     */
    public static boolean isSpecialChar(String str) {
        // Same rule as isEmoji, so the comma in "a,b" alone makes the result true.
        return SPECIAL_CHAR.matcher(str).find();
    }
}
