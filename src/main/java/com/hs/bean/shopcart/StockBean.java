/*
 * Serializable holder for a product's name, SKU image, spec detail text and stock count. Every
 * field is a String or an int, so the bean can be serialized with nothing further needed.
 */
package com.hs.bean.shopcart;

import java.io.Serializable;

public class StockBean implements Serializable {
    private String productName;
    private String productSkuImageUrl;
    private String productSpecDetail;
    /**
     * A plain int that defaults to 0 when never set, so an unset count reads the same as an empty
     * stock.
     */
    private int stockAmount;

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

    public int getStockAmount() {
        return stockAmount;
    }

    public void setStockAmount(int stockAmount) {
        this.stockAmount = stockAmount;
    }
}
