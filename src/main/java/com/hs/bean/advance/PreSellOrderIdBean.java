/*
 * Carries a single presale order id as an int, which reads 0 until it is set.
 */
package com.hs.bean.advance;

public class PreSellOrderIdBean {
    private int presellOrderId;

    public int getPresellOrderId() {
        return presellOrderId;
    }

    public void setPresellOrderId(int presellOrderId) {
        this.presellOrderId = presellOrderId;
    }
}
