/*
 * Mutable holder for one suit offer: an id, two integer prices, a name, a type code, a saving text
 * and an image path, each read and written through a plain getter and setter pair.
 */
package com.hs.bean.shop.goods;

public class CanShopSuitBean {

    /**
     * id : 4000830
     * moneyRetail : 10000
     * moneyMarket : 12000
     * name : 套装名称测试套装名称测试套装
     * suitType : 2
     * saveText : 省500元
     * imageUrl : web/production/product/imageUrl_20200421082400063.jpg
     */

    private int id;
    /**
     * Prices are int, so a fractional amount cannot be stored; the sample pairs 10000 retail with
     * 12000 market.
     */
    private int moneyRetail;
    private int moneyMarket;
    private String name;
    private int suitType;
    private String saveText;
    /**
     * The sample value is a relative path, not a full URL.
     */
    private String imageUrl;

    public int getId() {
        return id;
    }

    /**
     * Setters store the argument as given, with no range or null check.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getMoneyRetail() {
        return moneyRetail;
    }

    public void setMoneyRetail(int moneyRetail) {
        this.moneyRetail = moneyRetail;
    }

    public int getMoneyMarket() {
        return moneyMarket;
    }

    public void setMoneyMarket(int moneyMarket) {
        this.moneyMarket = moneyMarket;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSuitType() {
        return suitType;
    }

    public void setSuitType(int suitType) {
        this.suitType = suitType;
    }

    public String getSaveText() {
        return saveText;
    }

    public void setSaveText(String saveText) {
        this.saveText = saveText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
