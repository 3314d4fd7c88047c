package com.hs.bean.shop.shopper;

/**
 * @Title :
 * productName     商品名称
 * productId     id  点击跳转商品详情
 * productAmout  int   商品数量
 * productUrl    String  商品轮播图路径
 * productTotalPrice   String 新V订单总价（type等于1 返回如 50+3）
 * productRetailPrice   double  零售单价
 * type             0 商品花费类型  1 新V开通价花费类型
 */

public class ProductInfoBean {

    public String productName;
    public int productId;
    /**
     * productAmount and type are boxed and may be null; productRetailPrice reads 0.0 when absent.
     */
    public Integer productAmount;
    public String productUrl;
    public String productTotalPrice;
    public double productRetailPrice;
    public Integer type;
}
