/*
 * Package spec with a name and its selectable package SKUs. Both the outer and the nested class
 * implement Serializable, which the outer object needs so its list of values can be serialized
 * with it.
 */
package com.hs.bean.shop.suit;

import java.io.Serializable;
import java.util.List;

/**
 * 套餐规格：名称和可选的套餐SKU
 */
public class SpecItemBean implements Serializable {

    private String name;
    private List<ValueListBean> valueList;

    public String getName() {
        return name;
    }

    public List<ValueListBean> getValueList() {
        return valueList;
    }

    /**
     * Static nested class, so it can be created and serialized without an outer SpecItemBean
     * instance.
     */
    public static class ValueListBean implements Serializable {

        private Integer id;//套餐SKU id
        private String suitSkuName;
        /**
         * 本地字段：是否选中
         */
        private boolean isSelect;

        public Integer getId() {
            return id;
        }

        public String getSuitSkuName() {
            return suitSkuName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
