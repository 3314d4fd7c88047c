/*
 * A Serializable aggregate for a product's detail page. It links commission, sku, spec, warehouse,
 * comment and base data, and nests two types for exhibition and promotion info. Every field is
 * public and boxed or a reference, so anything not received is null.
 */
package com.hs.bean.shop;

import com.hs.bean.shop.goods.CommentListBean;
import com.hs.bean.shop.goods.CommissionVOBean;
import com.hs.bean.shop.goods.ProductBaseBean;
import com.hs.bean.shop.goods.SkuListBean;
import com.hs.bean.shop.goods.SpecListBean;
import com.hs.bean.shop.goods.WarehouseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * describe: 商品基本信息
 */

public class GoodsDetailBean implements Serializable {

    public CommissionVOBean commissionVO;
    public Integer productId;
    public Integer recommendFlag;
    /**
     * The three lists are stored as given; a missing list is null rather than empty, so callers
     * need to check for null before they iterate.
     */
    public List<SkuListBean> skuList;
    public List<SpecListBean> specList;
    public List<WarehouseListBean> warehouseList;
    public Integer exhibitionStatus;
    public ExhibitionBean exhibitionVO;
    /**
     * Counts are boxed Integers, so an absent count is null, and using one as an int unboxes it
     * and throws a NullPointerException.
     */
    public Integer productSpecAmount;
    public Integer commentAmount;
    public ProductBaseBean productBase;
    public ProductPromotionVO productPromotionVO;
    public List<CommentListBean> commentList;

    /**
     * The nested types implement Serializable, so their values can be written along with the outer
     * bean.
     */
    public static class ExhibitionBean implements Serializable{
        public Integer exhibitonId;
        public String exhibitionName;
        public Integer status;
        public String logoUrl;
        public String timeHotsaleEnd;
    }

    /**
     * Each promotion pairs an Integer flag with a description text; the flag values are not
     * interpreted here.
     */
    public static class ProductPromotionVO implements Serializable{
        public Integer freeTaxFlag;
        public String freeTaxDesc;
        public Integer freePostageFlag;
        public String freePostageDesc;
        public Integer fullReductionFlag;
        public String fullReductionDesc;

    }
}
