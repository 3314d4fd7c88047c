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
     * Returns a new list of three fixed entries with promotionType 1, 2 and 3, in that order.
     * promotionFlag stays null on all of them, and callers may modify the list.
     */
    public static List<PromotionBean> listPromotion() {

        List<PromotionBean> promotionBeanList = new ArrayList<>();

        PromotionBean promotionBean1 = new PromotionBean();
        promotionBean1.promotionType = 1;
        promotionBean1.promotionContent = "本商品综合税由示例商城代缴";
        promotionBeanList.add(promotionBean1);

        PromotionBean promotionBean2 = new PromotionBean();
        promotionBean2.promotionType = 2;
        promotionBean2.promotionContent = "此类商品下单满69元时，邮费由示例商城承担";
        promotionBeanList.add(promotionBean2);

        PromotionBean promotionBean3 = new PromotionBean();
        promotionBean3.promotionType = 3;
        promotionBean3.promotionContent = "此类商品下单满200元立减10元";
        promotionBeanList.add(promotionBean3);

        return promotionBeanList;
    }


}
