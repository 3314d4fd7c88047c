package com.hs.bean;

/**
 * 审核模式
 */
public class AuditInfoBean {
    /**
     * 0关闭 1开启
     */
    public int showFlag;

    /**
     * Sent together with showFlag; this bean does not interpret it.
     */
    public String token;
}
