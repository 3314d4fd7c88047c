package com.hs.bean.shop.shopper;

/**
 * Only totalRevenue is read at this level; the paging counters and list are held in pageResItem.
 */
public class SaleIncomingBean {
//    "totalResult":int ,
//    "totalPage":int ,
//    "currentPage":int ,
//    "showCount":int ,
//    "currentResult":int ,
//    "entityOrder":String ,
//    "entityOrderStr":String ,
//    "totalRevenue":float 结算总收益 ,
//    "list":[  待支付列表
//    {
//        "memberId":int 会员id ,
//        "nameNick":String 昵称 ,
//        "avatarUrl":String 头像 ,
//        "createTime":String 购买时间 yyyy-MM-dd ,
//        "items"：[]	商品信息集合
//   	{
//        "productName":int 商品名称 ,
//  		   "productId":int 商品id ,
//  		   "productAmout":int 商品数量 ,
//  		   "productUrl":String 商品轮播图地址 ,
//  		   "productTotalPrice":float 商品总价（type等于1 返回如 50+3） ,
//        "type"	int	0 商品花费类型  1 新V开通价花费类型
//
//       	  "productRetailPrice" :float 商品零售价 ,
//    },
//    "levelType":int 等级分类id ,
//    "levelTypeName":String 等级名称 ,
//    "commissionType":int 类型标识  1 新V收益   2 订单收益 ,
//    "commissionStatus":int 结算状态  1 未结算   2 已结算 ,
//    "moneyAmount":float 收益金额 ,
//    }
//    ]
//  }
// }
    public double totalRevenue;
    /**
     * A null pageResItem means neither the list nor the counters are available.
     */
    public PageResItemBean pageResItem;
}
