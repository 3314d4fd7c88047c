package com.hs.bean.shop.goods;

import java.util.List;

public class SkuListBean {
    /**
     * skuId : 318969
     * imageUrl : web/product/image/imageUrl_20190709103002193.png
     * moneyRetail : 204
     * amount : 999
     * specArr : [{"specName":"口味","specNameId":3221,"specValueId":5669,"specValue":"默认"}]
     * stockRemindFlag : 1
     * moneyCommission : 10
     */

    public int skuId;
    public String imageUrl;
    /**
     * Money fields are Double and stay null when absent.
     */
    public Double moneyRetail;
    public Double moneyCommission;
//    amount	int	是	sku库存
//    transportInfo	string	是	sku运费信息（顺丰陆运/￥5.00）
//    warehouseId	int	是	所属仓库id
//    warehouseName	string	是	所属仓库名称
//    imageUrl	string	是	sku图片
//    moneyRetail	float	是	sku售价
//    skuId	string	是	skuId
//    specArr	List<SpecArrBean>	是	sku规格


    public int amount;
    public List<SpecArrBean> specArr;
    /**
     * amount above and this flag are int, so missing values read 0; a missing amount then looks
     * like no stock.
     */
    public int stockRemindFlag;
    public String transportInfo;
    public String warehouseName;
    public int warehouseId;

}
