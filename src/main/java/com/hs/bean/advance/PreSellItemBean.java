/*
 * Holds one pre-sale order line as read-only values: name, image, spec text, retail price,
 * quantity and shipping note. Only getters exist, so the fields are filled by reflection, and
 * absent numbers stay 0.
 */
package com.hs.bean.advance;

/**
 * 预售订单中的一件商品
 */
public class PreSellItemBean {

    /**
     * name : string
     * imageUrl : string
     * spec : string
     * moneyRetail : 0
     * amount : 0
     * shipDescription : string
     */

    private String name;
    private String imageUrl;
    private String spec;//规格描述
    private double moneyRetail;//售价
    private int amount;//数量
    private String shipDescription;//发货说明

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSpec() {
        return spec;
    }

    public double getMoneyRetail() {
        return moneyRetail;
    }

    public int getAmount() {
        return amount;
    }

    public String getShipDescription() {
        return shipDescription;
    }
}
