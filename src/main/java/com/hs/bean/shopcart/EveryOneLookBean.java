/*
 * Data holder for one entry in a product list shown around the cart. It carries the id, name,
 * retail and market prices, commission, image, a recommend flag, and a type that separates goods
 * from giveaways. Access goes only through getter/setter pairs with no logic.
 */
package com.hs.bean.shopcart;

public class EveryOneLookBean {
    private int productId;
    private String name;
    private double moneyRetail;
    private double moneyMarket;
    /**
     * The field, getter and setter share this spelling, so rename all three together if it ever
     * changes.
     */
    private double moneyCommssion;
    private String imageUrl;
    /**
     * Plain int flag with no range check; any value is stored as given.
     */
    private int recommendFlag;
    private int type;//0:商品 1:赠品

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getMoneyRetail() {
        return moneyRetail;
    }

    public void setMoneyRetail(double moneyRetail) {
        this.moneyRetail = moneyRetail;
    }

    public double getMoneyMarket() {
        return moneyMarket;
    }

    public void setMoneyMarket(double moneyMarket) {
        this.moneyMarket = moneyMarket;
    }

    public double getMoneyCommssion() {
        return moneyCommssion;
    }

    public void setMoneyCommssion(double moneyCommssion) {
        this.moneyCommssion = moneyCommssion;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getRecommendFlag() {
        return recommendFlag;
    }

    public void setRecommendFlag(int recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
