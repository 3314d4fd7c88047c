/*
 * Serializable specification name, its id and text, with the list of ValueListBean values offered
 * under it.
 */
package com.hs.bean.shop.goods;

import java.io.Serializable;
import java.util.List;

public class SpecListBean implements Serializable{
    /**
     * specNameId : 3221
     * specName : 口味
     * valueList : [{"specValueId":5669,"specValue":"默认","status":1}]
     */

    public int specNameId;
    public String specName;
    public List<ValueListBean> valueList;
}
