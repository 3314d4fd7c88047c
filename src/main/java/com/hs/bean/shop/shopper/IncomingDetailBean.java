package com.hs.bean.shop.shopper;

import java.util.List;

/**
 * @Title :
 * {"success":true,"msg":"操作成功",
 * "data":{
 * "orderCode": String 订单号，
 * "moneyAmount": float 订单总额，
 * "information":String 订单信息,
 * "status":state  int 订单状态  2 待发货  3 已发货 4 已签收 ,
 * "countdown":int 倒计时,
 * "progress":[ 物流信息
 * {
 * "name":"已下单",
 * "key":"ORDER_CREATED",
 * "flag":可达  int 1 可达 2未达 3当前,
 * "description": 您的订单已经提交成功，等待系统确认,
 * "updateTime":String 物流-时间  如：2017-08-08 18:00:00,
 * },
 * {
 * "name":"已签收",
 * "description": 感谢使用顺丰，期待再次为您服务,
 * "key":"SMT_SEND",
 * "flag": int 1 可达 2未达 3当前,
 * "updateTime": String 物流-时间 如：2017-08-08 18:00:00
 * }
 * ]
 * }
 * }
 */

public class IncomingDetailBean {
    public String orderCode;
    public double moneyAmount;
    public String information;
    /**
     * Uses the codes 2, 3 and 4 listed above; an absent status reads 0.
     */
    public int status;
    public int countdown;
    /**
     * Each entry's flag marks it as reached, not reached or current.
     */
    public List<ProgressBean> progress;
}
