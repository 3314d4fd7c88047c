/*
 * Serializable commission summary: a member type code and name, a commission amount and a text
 * hint, all public.
 */
package com.hs.bean.shop.goods;

import java.io.Serializable;

public class CommissionVOBean implements Serializable{
    /**
     * memberTypeName :
     * moneyCommission : 0.02
     * memberNextCommissionStr : 还差0.68元可享受1688.00元
     */

    public Integer memberType;
    public String memberTypeName;
    /**
     * Boxed Double, so it reads null rather than 0 when unset.
     */
    public Double moneyCommission;
    public String memberNextCommissionStr;
}
