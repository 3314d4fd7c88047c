/*
 * Shifts dates by whole days and breaks time spans into day, hour, minute and second parts. The
 * String form of addDays round-trips through DateFormatUtil's yyyy-MM-dd parse and format.
 */
package com.hs.common.util.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil{

    private static SimpleDateFormat  sf   = null;

    /***
     * 增加或减少天数
     * @param   date    日期
     * @param   num     天数
     */
    public static Date    addDays( Date date, int num ){
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Calendar startCal;

        startCal = Calendar.getInstance();
        startCal.setTime(date);
        // Calendar carries the overflow, so adding days past a month's end moves into the next
        // month or year.
        startCal.add(Calendar.DATE, num);

        return      startCal.getTime();
    }

    public static String  addDays( String date, int num ){
        // An unparsable string yields null here, and that null is passed on into addDays.
        Date  d =  DateFormatUtil.string2Date( date );
        d = addDays( d, num );

        return  DateFormatUtil.date2String( d );
    }

    /***
     * 计算当前时间与给定时间的差
     * 参数格式为 yyyy-MM-dd HH:mm:ss
     * @return   返回对象的计算结果(天、时、分、秒、总毫秒)。
     */
    public static DateItem    difTime( String sTime ){
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date now  = new Date();
        Date parsedTime  = null;

        try {
            parsedTime = f.parse( sTime );

            // Positive when sTime is in the past; for a future time every part comes out negative,
            // since Java division truncates toward zero.
            long diff = now.getTime() - parsedTime.getTime();

            // For diff = 90061000 ms this gives 1 day, 1 hour, 1 minute and 1 second.
            long diffSeconds = diff / 1000 % 60;
            long diffMinutes = diff / (60 * 1000) % 60;
            long diffHours = diff / (60 * 60 * 1000) % 24;
            long diffDays  = diff / (24 * 60 * 60 * 1000);

            return  new DateItem( diffDays, diffHours, diffMinutes, diffSeconds, diff );

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String friendlyHint( Long remainingSecond  ) {
        // For 90061 seconds: day 1, hour 25 - 24 = 1, minute 1501 - 1440 - 60 = 1, second 1,
        // giving "1天1:1:1" with no zero padding; a null argument fails on unboxing.
        long day = remainingSecond/(24*60*60);

        long hour = remainingSecond/(60*60)-day*24;

        long minute = remainingSecond/60-day*24*60-hour*60;

        long second = remainingSecond-day*24*60*60-hour*60*60-minute*60;

        return  day +"天"+hour+":"+minute+":"+second;
  }

  /**
   * Same split as friendlyHint, written with unit words after each number instead of colons.
   */
  public static String  friendlyHintWithUnits(Long remainingSecond){

      long day = remainingSecond/(24*60*60);

      long hour = remainingSecond/(60*60)-day*24;

      long minute = remainingSecond/60-day*24*60-hour*60;

      long second = remainingSecond-day*24*60*60-hour*60*60-minute*60;

      return  day +"天"+hour+"小时"+minute+"分"+second+"秒";

  }

}
