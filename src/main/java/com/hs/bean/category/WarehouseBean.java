/*
 * Read-only warehouse name and image address; with no setters, both fields start null.
 */
package com.hs.bean.category;

/**
 * 仓库
 */
public class WarehouseBean {

    private String warehouseName;
    private String imageUrl;

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
