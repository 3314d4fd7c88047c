package com.hs.bean.shop.goods;

import com.hs.bean.advance.PresellVO;
import com.hs.bean.advance.ProductCutDetailVO;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every non-null field value must be Serializable too; skuList is an Object, so
 * this depends on what it holds.
 */
public class GoodsBaseInfoBean implements Serializable {
    public int productId;
//    productId	int	是	商品id
//    moneyRetail	float	是	商品零售价
//    moneyMarket	float	是	商品划线价
//    productName	string	是	商品名称
//    productIntroduction	string	是	商品简介
//    attachmentUrl	string	是	商品详情html
//    defaultSkuSpec	string	是	默认sku规格名称

    public List<WarehouseListBean> warehouseList;
    public int goodsType;
    public String goodsId;
    public ProductBaseBean productBase;
    public ProductPromotionVOBean productPromotionVO;

//    stockState	int	是	服务
//    warehouseId	int	是	仓库id
//    warehouseName	string	是	仓库名称
//    warehouseTitle	string	是	仓库名称组合

    public List<SpecListBean> specList;

//    specNameId	int	是	规格名称id
//    specName	String	是	规格名称
//    List<ValueListBean>

//    specValueId	int	是	规格值id
//    specValue	string	是	规格值
//    status	int	是	是否有效（1:最新2:历史）
    public int productSpecAmount;// 0则隐藏规格
    public Object skuList;
    public List<CommentListBean> commentList;
    public int commentAmount;
    public int appraiseCount;
    public int recommendFlag;
    public int collectFlag;

    public int cutFlag; // 动态
    public ProductCutDetailVO productCutDetailVO; // 动态
    public int exhibitionStatus; // 动态单独的字段
    public ExhibitionVOBean exhibitionVO; // 动态单独的字段
    public PresellVO presellVO; // 动态单独的字段
    public CommissionVOBean commissionVO; // 动态单独的字段

    /**
     * These flags are boxed: null when absent, and unboxing null throws NullPointerException.
     */
    public Integer exhibitionExistFlag;
    public Integer presellExistFlag;
    public Integer hideFlag;

}
