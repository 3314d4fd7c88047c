/*
 * Formats the current time and compares two timestamp strings, leaving parsing and formatting to
 * DateFormatUtil.
 */
package com.hs.common.util;

import com.hs.common.util.date.DateFormatUtil;

import java.util.Date;

/**
 * 时间工具
 */
public class TimeUtil {

    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 按格式返回当前时间
     */
    public static String getCurrentDate(String pattern) {
        return DateFormatUtil.date2String(new Date(), pattern);
    }

    /**
     * 比较两个 yyyy-MM-dd HH:mm:ss 时间
     *
     * @return date1 晚于 date2 返回1，早于返回-1，相同或无法解析返回0
     */
    public static int compare_date(String date1, String date2) {
        Date dt1 = DateFormatUtil.string2Date(date1, DATE_PATTERN);
        Date dt2 = DateFormatUtil.string2Date(date2, DATE_PATTERN);
        // If either string fails to parse to a Date, the two are reported as equal instead of
        // throwing.
        if (dt1 == null || dt2 == null) {
            return 0;
        }
        // Compares epoch milliseconds, so a later date1 gives a positive result and an earlier one
        // a negative result.
        return Long.compare(dt1.getTime(), dt2.getTime());
    }
}
