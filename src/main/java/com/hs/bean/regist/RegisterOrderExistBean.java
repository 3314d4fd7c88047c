package com.hs.bean.regist;

/**
 * VIP等级--未完成订单（应用不读取其中字段）
 */
public class RegisterOrderExistBean {
}
