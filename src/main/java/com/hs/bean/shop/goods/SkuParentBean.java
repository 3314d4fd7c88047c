package com.hs.bean.shop.goods;

import java.util.List;

/**
 * One spec name with its values, held as SkuChildBean entries.
 */
public class SkuParentBean {
    public String specName;
    public int specNameId;
    public List<SkuChildBean> list;
    /*
     * specNameId	int	规格名称id
     * specName	String	规格名称
     * specValueId	int	规格值id
     * specValue	string	规格值
     */
}
