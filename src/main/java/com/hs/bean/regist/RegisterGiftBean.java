/*
 * Shop-opening gift pack offered for purchase, with a title, an image, a type and two prices, all
 * read through getters.
 */
package com.hs.bean.regist;

/**
 * 开店礼包
 */
public class RegisterGiftBean {

    private int id;
    private String title;
    private String name;
    private String imageUrl;
    private int type;//1购买立刻升级
    /**
     * Boxed Double, so a missing price reads as null rather than 0.0, and code that formats it
     * must handle null.
     */
    private Double moneyMarket;//市场价
    private Double moneyRetail;//售价

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getType() {
        return type;
    }

    public Double getMoneyMarket() {
        return moneyMarket;
    }

    public Double getMoneyRetail() {
        return moneyRetail;
    }
}
