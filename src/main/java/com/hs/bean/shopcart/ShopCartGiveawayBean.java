package com.hs.bean.shopcart;

/**
 * Holds only the giveaway's display name; null until set.
 */
public class ShopCartGiveawayBean {
    private String giveawayName;

    public String getGiveawayName() {
        return giveawayName;
    }

    public void setGiveawayName(String giveawayName) {
        this.giveawayName = giveawayName;
    }
}
