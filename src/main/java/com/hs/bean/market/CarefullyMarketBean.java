/*
 * Read-only featured venue: an id, plus the name and main image URL that MarketCarefullyAdapter
 * shows.
 */
package com.hs.bean.market;

/**
 * 精选会场
 */
public class CarefullyMarketBean {

    private Integer id;
    private String name;
    private String materialMainUrl;//会场主图

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMaterialMainUrl() {
        return materialMainUrl;
    }
}
