/*
 * Formats epoch milliseconds in the yyyy/MM/dd pattern through DateFormatUtil.
 */
package com.hs.common.util.date;

import java.util.Date;

/**
 * 日期格式化
 */
public class DateUtils {

    /**
     * 毫秒时间转为 yyyy/MM/dd
     */
    public static String getDateToString(long milliseconds) {
        return DateFormatUtil.date2String(new Date(milliseconds), "yyyy/MM/dd");
    }
}
