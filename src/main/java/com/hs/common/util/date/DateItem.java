/*
 * Holds a time span split into days, hours, minutes and seconds, plus the total in milliseconds.
 */
package com.hs.common.util.date;

public class DateItem
{
    public long  days ;
    public long  hours;
    public long  minutes;
    public long  seconds;
    public long  timestamp;

    public DateItem( long dd, long hh, long mi, long ss, long ms ){
        days      = dd;
        hours     = hh ;
        minutes   = mi ;
        seconds   = ss ;
        timestamp = ms ;
    }
}
