/*
 * A goods promotion with a flag, a content text and a type, plus a factory that returns three
 * fixed promotions.
 */
package com.hs.bean.shop;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 商品促销
 */

public class PromotionBean {
    public String promotionFlag;
    public String promotionContent;
    public Integer promotionType;

    /**
     * Returns a new list on each call, with types 1, 2 and 3 in that order for the tax, postage
     * and discount texts. promotionFlag is left null in every entry.
     */
    public static List<PromotionBean> listPromotion() {

        List<PromotionBean> promotionBeanList = new ArrayList<>();

        PromotionBean taxPromotion = new PromotionBean();
        taxPromotion.promotionType = 1;
        taxPromotion.promotionContent = "本商品综合税由示例商城代缴";
        promotionBeanList.add(taxPromotion);

        PromotionBean shippingPromotion = new PromotionBean();
        shippingPromotion.promotionType = 2;
        shippingPromotion.promotionContent = "此类商品下单满69元时，邮费由示例商城承担";
        promotionBeanList.add(shippingPromotion);

        PromotionBean discountPromotion = new PromotionBean();
        discountPromotion.promotionType = 3;
        discountPromotion.promotionContent = "此类商品下单满200元立减10元";
        promotionBeanList.add(discountPromotion);

        return promotionBeanList;
    }


}
