/*
 * A Serializable holder for two id lists, cart ids and suit sku ids. They are typed List<?>, so
 * lists of any element type are accepted, and nothing checks their contents or nulls.
 */
package com.hs.bean.order.sub;

import java.io.Serializable;
import java.util.List;

public class SubCheckAmountBean implements Serializable {
    private List<?> orderCartIds;
    private List<?> suitSkuIds;

    public List<?> getOrderCartIds() {
        return orderCartIds;
    }

    public void setOrderCartIds(List<?> orderCartIds) {
        this.orderCartIds = orderCartIds;
    }

    public List<?> getSuitSkuIds() {
        return suitSkuIds;
    }

    public void setSuitSkuIds(List<?> suitSkuIds) {
        this.suitSkuIds = suitSkuIds;
    }
}
