package com.hs.bean.shop.goods;

import java.io.Serializable;

/**
 * specNameId is not in the sample. An absent status reads 0, which is neither 1 nor 2.
 */
public class ValueListBean implements Serializable{
    /**
     * specValueId : 5669
     * specValue : 默认
     * status : 1
     */

    public int specValueId;
    public int specNameId;
    public String specValue;
    public int status;
//    specNameId	int	规格名称id
//    specValueId	int	规格值id
//    specValue	string	规格值
//    status


}
