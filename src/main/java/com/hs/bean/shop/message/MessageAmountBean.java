/*
 * Holds the unread message count; boxed, so null when absent.
 */
package com.hs.bean.shop.message;

public class MessageAmountBean {
//    "unreadAmount":int	未读消息数量
    public Integer unreadAmount;
}
