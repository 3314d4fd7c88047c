package com.hs.common.view.sku;

import com.hs.bean.shop.goods.Sku;
import com.hs.bean.shop.goods.SkuAttribute;

/**
 * SkuSelectScrollView 的选择回调
 */
public interface OnSkuListener {
    /**
     * 取消选中某个属性值
     */
    void onUnselected(SkuAttribute unselectedAttribute);

    /**
     * 选中某个属性值
     */
    void onSelect(SkuAttribute selectAttribute);

    /**
     * 所有属性都已选中，对应到一个 sku
     */
    void onSkuSelected(Sku sku);
}
