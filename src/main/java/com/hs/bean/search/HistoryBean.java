/*
 * A search-history entry made of a text and a timestamp, ordered by that timestamp.
 */
package com.hs.bean.search;

import java.io.Serializable;

/**
 *  搜索历史
 */
public class HistoryBean implements Serializable,Comparable<HistoryBean>{

    public long timeMillis;

    public String history;

    @Override
    public int compareTo(HistoryBean o) {


        // Explicit three-way comparison of the longs; for example 5 against 9 returns -1, so a
        // sort puts older entries first.
        if(timeMillis > o.timeMillis){
            return 1;
        }else if(timeMillis == o.timeMillis){
            return 0;
        }else {
            return -1;
        }

    }

   public long getTimeMillis(){
        return timeMillis;
   }
}
