package com.hs.bean.shop.incoming;

import java.io.Serializable;
import java.util.List;

public class IncomingItemBean implements Serializable {
//    memberId	是	int	粉丝/会员ID
//    nameNick	是	string	昵称
//    avatarUrl	是	string	头像
//    time	是	string	时间（列表是显示“yyyy-MM-dd”，明细是“yyyy-MM-dd HH:mm”）
//    orderItelList	是	list	每单信息集合
//        productName	是	string	商品名称
//        imageUrl	否	string	商品主图片路径
//        moneyRetail	是	float	商品零售价
//        amount 是 int 总购买数量
//    commissionTypeName	是	string	收益类型
//    commissionMoney	是	float	收益明细
//    commissionStatusName	是	string	收益状态
    public String nickName;
    public String avatarUrl;
    public String time;
    public Integer memberId;
    public String commissionTypeName;
    public Double commissionMoney;
    public String commissionStatusName;
    /**
     * May be null when absent; check before iterating.
     */
    public List<OrderItelListBean> orderItelList;

    /**
     * Static, so items can be created without an enclosing IncomingItemBean. amount is the total
     * quantity bought.
     */
    public static class OrderItelListBean{
        public String productName;
        public String imageUrl;
        public Double moneyRetail;
        public Integer amount;

    }
}
