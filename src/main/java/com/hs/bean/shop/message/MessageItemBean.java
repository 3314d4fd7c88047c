package com.hs.bean.shop.message;

import java.io.Serializable;

/**
 * @Title : 消息实体
 * messageId	int	是	消息id
 * type	int	是	消息类型 1：开户未通过 2：开店通过(更换难喜你信息通过开通新店失败) 3：订单自提货提醒 4：订单未支付提醒 5：订单待发货提醒 6：订单已退款/取消提醒 7：开户未通过
 * title	string	是	消息标题
 * sendTime	string	是	发送时间
 * content	string	是	消息内容
 * isRead	int	是	消息是否已读  0:未读 1：已读
 * linkType	int	是	跳转类型 0：无跳转 1：订单 2：跳转到修改金额界面 3：影藏跳转
 * linkContent	string	是	如果linkType = 1 则跳转到订单id linkType=2则跳转制修改金额界面
 * urlPic	string	是	图片路径
 * relatedId	string	否	相关id:linkType为1时 relatedId为订单id为2时则是唯一订单号
 */

public class MessageItemBean implements Serializable {
    public String title;
    public String sendTime;
    public String content;
    /**
     * Boxed: null when absent, so compare with equals rather than unboxing.
     */
    public Integer linkType; // 0 无跳转，1 跳转订单详情 2跳转App更新 3应用内部跳转url
    public String linkContent; // appverstion或orderid或url
    public String urlPic;
    public Integer messageId;
    public Integer type;
    /**
     * What relatedId holds depends on linkType, per the list above; toUiId is not listed.
     */
    public String relatedId;
    public String toUiId;
}
