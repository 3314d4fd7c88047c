/*
 * Holds a warehouse title with its list of ValueListBean entries, exposed through a getter and
 * setter pair for each.
 */
package com.hs.bean.shop.goods;

import java.util.List;

public class SelectWarehouseListBean {
    /**
     * warehouseTitle : 中国仓
     * warehouseValuesList : [3]
     */

    private String warehouseTitle;
    /**
     * The list reuses the spec value type, so each entry carries a spec value id, a spec name id,
     * the value text and a status.
     */
    private List<ValueListBean> warehouseValuesList;

    public String getWarehouseTitle() {
        return warehouseTitle;
    }

    public void setWarehouseTitle(String warehouseTitle) {
        this.warehouseTitle = warehouseTitle;
    }

    public List<ValueListBean> getWarehouseValuesList() {
        return warehouseValuesList;
    }

    public void setWarehouseValuesList(List<ValueListBean> warehouseValuesList) {
        this.warehouseValuesList = warehouseValuesList;
    }
}
