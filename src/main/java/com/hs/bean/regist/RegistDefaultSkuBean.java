/*
 * Pairs a suit sku id with a warehouse id in a mutable bean; both are primitive ints that read 0
 * until set.
 */
package com.hs.bean.regist;

public class RegistDefaultSkuBean {

    private int suitSkuId;
    private int warehouseId;


    public int getSuitSkuId() {
        return suitSkuId;
    }

    public void setSuitSkuId(int suitSkuId) {
        this.suitSkuId = suitSkuId;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }
}
