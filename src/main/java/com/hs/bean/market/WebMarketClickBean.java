/*
 * Holds a private id and type, both ints that read 0 until set.
 */
package com.hs.bean.market;

public class WebMarketClickBean {
    //场展的Id
    private int id;
    //类型
    private int type;
}
