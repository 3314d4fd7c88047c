/*
 * Describes one product line of an order: the product and SKU ids, name, image, spec text,
 * quantity, package and presale markers, and prices. The int fields read as 0 when unset, and 0 is
 * also the "no" or "none" value that the field comments give for whetherSuit, suitType and
 * isPresell. The three prices are boxed Double and stay null when absent, so multiplying
 * productRetailPrice by productAmount when the price is null throws NullPointerException during
 * unboxing.
 */
package com.hs.bean.order;

public class ProductDTOListBean {

    private int productId;//	    商品Id
    private int productSkuId;//	商品规格Id
    private String productName;//	商品名称
    private String productSkuImageUrl;//规格主图
    /**
     * Free text in one of the three layouts given beside it; nothing in this class splits or
     * checks it.
     */
    private String productSpecDetail;//  商品规格描述（样式1：颜色:黑色:布标;颜色2:白色;）  商品规格描述（样式2:黑色:XXL）  商品规格描述（样式3：SE(4英寸屏);金色;512M）
    private int productAmount;//商品数量
    private int whetherSuit;//是否套餐（0.否1.是）
    /**
     * Three codes, 0, 1 and 2, held in a primitive, so it cannot be null, unlike the Integer
     * suitType in ConfirmOrderBean.
     */
    private int suitType;//    套餐类型（0表示没有 ，1表示新司机。2表示开店）
    private int isPresell;//         是否预售（0.否1.是）
    private Double productRetailPrice;//     市场价
    private Double moneyPresell;//         预售价
    /**
     * Can be null, and nothing here relates it to moneyPresell or productRetailPrice.
     */
    private Double moneyPresellReduction; //   预售立减

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getProductSkuId() {
        return productSkuId;
    }

    public void setProductSkuId(int productSkuId) {
        this.productSkuId = productSkuId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSkuImageUrl() {
        return productSkuImageUrl;
    }

    public void setProductSkuImageUrl(String productSkuImageUrl) {
        this.productSkuImageUrl = productSkuImageUrl;
    }

    public String getProductSpecDetail() {
        return productSpecDetail;
    }

    public void setProductSpecDetail(String productSpecDetail) {
        this.productSpecDetail = productSpecDetail;
    }

    public int getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(int productAmount) {
        this.productAmount = productAmount;
    }

    public int getWhetherSuit() {
        return whetherSuit;
    }

    public void setWhetherSuit(int whetherSuit) {
        this.whetherSuit = whetherSuit;
    }

    public int getSuitType() {
        return suitType;
    }

    public void setSuitType(int suitType) {
        this.suitType = suitType;
    }

    public int getIsPresell() {
        return isPresell;
    }

    public void setIsPresell(int isPresell) {
        this.isPresell = isPresell;
    }

    public Double getProductRetailPrice() {
        return productRetailPrice;
    }

    public void setProductRetailPrice(Double productRetailPrice) {
        this.productRetailPrice = productRetailPrice;
    }

    public Double getMoneyPresell() {
        return moneyPresell;
    }

    public void setMoneyPresell(Double moneyPresell) {
        this.moneyPresell = moneyPresell;
    }

    public Double getMoneyPresellReduction() {
        return moneyPresellReduction;
    }

    public void setMoneyPresellReduction(Double moneyPresellReduction) {
        this.moneyPresellReduction = moneyPresellReduction;
    }
}
