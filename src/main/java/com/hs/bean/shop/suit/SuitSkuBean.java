/*
 * Holds one SKU option of a suit: its retail price, image URL, the warehouse it ships from and its
 * spec item. The bean and its nested warehouse type both implement Serializable, so a SKU with a
 * warehouse set can be serialized as a whole. Every member is a plain getter or setter with no
 * checks, so values are kept exactly as set.
 */
package com.hs.bean.shop.suit;

import java.io.Serializable;

public class SuitSkuBean implements Serializable{
    private double moneyRetail;
    private String imageUrl;
    private WarehouseItemBean warehouseItem;
    private SpecItemBean specItem;

    public double getMoneyRetail() {
        return moneyRetail;
    }

    public void setMoneyRetail(double moneyRetail) {
        this.moneyRetail = moneyRetail;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public WarehouseItemBean getWarehouseItem() {
        return warehouseItem;
    }

    public void setWarehouseItem(WarehouseItemBean warehouseItem) {
        this.warehouseItem = warehouseItem;
    }

    public SpecItemBean getSpecItem() {
        return specItem;
    }

    public void setSpecItem(SpecItemBean specItem) {
        this.specItem = specItem;
    }

    /**
     * Static nested type, so it can be created without an outer SuitSkuBean. It must stay
     * Serializable, because serializing the outer bean with a non-null warehouseItem fails with
     * NotSerializableException otherwise.
     */
    public static class WarehouseItemBean implements Serializable{
        private int warehouseId;
        private String warehouseName;

        public int getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(int warehouseId) {
            this.warehouseId = warehouseId;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }
    }
}
