/*
 * Formats and parses dates with SimpleDateFormat patterns, defaulting to yyyy-MM-dd, and builds
 * zero-padded time and day strings from separate numbers. Parsing methods swallow every exception
 * and hand back null instead, so callers must check the result.
 */
package com.hs.common.util.date;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil{

    /**
     * Replaced by a new formatter on each call of the two current-date methods, so it only ever
     * holds the most recently used pattern.
     */
    private static SimpleDateFormat  sf   = null;

    public static String  getCurrentDate(){
        Date  date  = new Date();
        sf = new SimpleDateFormat("yyyy/MM/dd");

        return sf.format(date) ;
    }

    public static String  getCurrentDateDashed(){
        Date  date  = new Date();
        sf = new SimpleDateFormat("yyyy-MM-dd");

        return sf.format(date);
    }

    /**
     * Any parse failure, including a null string, is caught and yields null; parsing is lenient by
     * default, so an out-of-range month rolls into the next year.
     */
    public static Date string2Date(String dateString){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;

        try{
            date = df.parse(dateString);
        }catch(Exception rx){
        }

        return date;
    }

    public static Date string2Date(String dateString, String format){
        SimpleDateFormat df = new SimpleDateFormat(format);
        Date date = null;

        try{
            date = df.parse(dateString);
        }catch(Exception rx){
        }

        return date;
    }

    /**
     * A null date is not caught here and fails inside format.
     */
    public static String date2String(Date date){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(date);
    }


    public static String date2String(Date date, String format){
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(date);
    }


    /**
     * Pads each part to at least two digits, e.g. 7, 5, 9 gives "07:05:09"; longer values stay as
     * they are, and "-5" is already two characters so gets no zero.
     */
    public static String timeFormat(int hour, int min, int sec){
        String hh = "" + hour;
        String mm = "" + min;
        String ss = "" + sec;

        while (hh.length() < 2){
            hh = "0" + hh;
        }

        while (mm.length() < 2){
            mm = "0" + mm;
        }

        while (ss.length() < 2){
            ss = "0" + ss;
        }

        return hh + ":" + mm + ":" + ss;
    }

    /**
     * The year is padded to four digits and the rest to two, e.g. 987, 3, 1 with "/" gives
     * "0987/03/01".
     */
    public static String dayFormat(int year, int month, int day, String sep){
        String y = "" + year;
        String m = "" + month;
        String d = "" + day;

        while (y.length() < 4){
            y = "0" + y;
        }

        while (m.length() < 2){
            m = "0" + m;
        }

        while (d.length() < 2){
            d = "0" + d;
        }

        return y + sep + m + sep + d;
    }

    public static String dayFormat(int year, int month, int day){
        return dayFormat(year, month, day, "-");
    }
}
