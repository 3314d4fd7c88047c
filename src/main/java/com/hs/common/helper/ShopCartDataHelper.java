/*
 * Flattens cart groups into one mixed list: each group becomes an OrderHeaderInfo carrying its
 * warehouse, postage and selection fields, then its product beans in their original order, then an
 * OrderPayInfo with the total price and quantity of the checked products.
 */
package com.hs.common.helper;

import com.hs.bean.shopcart.ShopCartBean;
import com.hs.bean.shopcart.ShopCartProductBean;
import com.hs.bean.shopcart.oneshopcart.OrderHeaderInfo;
import com.hs.bean.shopcart.oneshopcart.OrderPayInfo;

import java.util.ArrayList;
import java.util.List;

public class ShopCartDataHelper {

    /**
     * An empty input gives an empty list; every group's product list must be non-null, because its
     * size is read.
     */
    public static List<Object> getDataAfterHandle(List<ShopCartBean> cartBeanList){
        List<Object> newDatas = new ArrayList<>();
        for (ShopCartBean shopCartBean : cartBeanList) {
            OrderHeaderInfo headerInfo = new OrderHeaderInfo();
            headerInfo.setFreePostageCondition(shopCartBean.getFreePostageCondition());
            headerInfo.setTotalPrice(shopCartBean.getTotalPrice());
            headerInfo.setWarehouseId(shopCartBean.getWarehouseId());
            headerInfo.setWarehouseName(shopCartBean.getWarehouseName());
            headerInfo.setSelect(shopCartBean.isSelect());
            headerInfo.setFreePostageFlag(shopCartBean.getFreePostageFlag());

            List<ShopCartProductBean> productBeans = shopCartBean.getProductDTOList();
            OrderPayInfo payInfo = new OrderPayInfo();
            double selectPrice = 0;
            int selectAmount = 0;
            for (int i = 0; i < productBeans.size(); i++) {
                ShopCartProductBean productBean = productBeans.get(i);
                // Only checked products count; for example, checked items at 12.5 × 2 and 3.0 × 1
                // give selectPrice 28.0 and selectAmount 3, while unchecked ones add nothing.
                if(productBean.isChecked()){
                    selectPrice += productBean.getMoneyRetail()*productBean.getAmount();
                    selectAmount += productBean.getAmount();
                }
            }
            payInfo.setSelectAmount(selectAmount);
            payInfo.setSelectPrice(selectPrice);

            newDatas.add(headerInfo);
            newDatas.addAll(productBeans);
            newDatas.add(payInfo);
        }

        return newDatas;
    }
}
