/*
 * Pairs a specification name id with a value id, both ints.
 */
package com.hs.bean.shop.goods;

public class ZeroNeedBean {
    public int specNameId;
    public int specValueId;
   /*
        specNameId规格名id
        specValueId规格名值id
    */
}
