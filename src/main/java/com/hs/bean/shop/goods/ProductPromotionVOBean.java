/*
 * Serializable promotion summary for a product: a postage amount, three text descriptions each
 * paired with an int flag, plus one further description.
 */
package com.hs.bean.shop.goods;

import java.io.Serializable;

public class ProductPromotionVOBean implements Serializable{
    /**
     * moneyPostage : 6
     * fullReductionDesc : 满100
     * freePostageDesc : 满100
     * freeTaxDesc : 满99
     * fullReductionFlag : 0
     * freePostageFlag : 1
     * freeTaxFlag : 0
     */

    public double moneyPostage;
    public String fullReductionDesc;
    public String freePostageDesc;
    public String freeTaxDesc;
    /**
     * Flags are plain ints; the sample uses 0 and 1, and an unset flag reads 0.
     */
    public int fullReductionFlag;
    public int freePostageFlag;
    public int freeTaxFlag;
    public String freeSuspendedDesc;
}
