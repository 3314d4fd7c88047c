package com.hs.bean.shop.sale;

/**
 * @Title :
 *  "totalResult":int ,
 *  "totalPage":int ,
 *  "currentPage":int ,
 *  "showCount":int ,
 *  "currentResult":int ,
 *  "entityOrder":String ,
 *  "entityOrderStr":String ,
 *  "list":[  待支付列表
 *      {
 *  	"recordId":int  ,
 *  	"moneySale":float	销售金额  下单金额 ,
 *  	"moneyCommission":float	佣金(收益),
 *          "time":是	string	时间（下单或订单完成时间 格式 yyyy-MM-dd　）
 * 		}
 * 	]
 * }
 */

public class SaleItemBean {
//     "totalResult":int ,
//        "totalPage":int ,
//        "currentPage":int ,
//        "showCount":int ,
//        "currentResult":int ,
//        "entityOrder":String ,
//        "entityOrderStr":String ,
//        "list":[  待支付列表

    public Integer recordId;
    /**
     * Holds one element of list; the paging fields above are not stored here. time is in
     * yyyy-MM-dd form.
     */
    public String time;
    public Double moneySale;
    public Double moneyCommission;
}
