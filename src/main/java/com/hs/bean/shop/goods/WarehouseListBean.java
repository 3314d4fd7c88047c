/*
 * Serializable warehouse entry holding its int id and name as public fields.
 */
package com.hs.bean.shop.goods;

import java.io.Serializable;

public class WarehouseListBean implements Serializable{
    /**
     * warehouseId : 255
     * warehouseName : 顺丰仓
     */

    public int warehouseId;
    public String warehouseName;
}
