/*
 * One hot search term held in public fields: id, word, sort number, time and type.
 */
package com.hs.bean.search;

/**
 * describe: 热门搜索
 */

public class HotSearchBean {
    public Integer id;
    public String searchWord;
    public Integer sortNum;
    public long time;
    public Integer type;
}
