package com.hs.common.util.date;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化
 */
public class DateUtils {

    /**
     * 毫秒时间转为 yyyy/MM/dd
     */
    public static String getDateToString(long milliseconds) {
        return new SimpleDateFormat("yyyy/MM/dd").format(new Date(milliseconds));
    }
}
