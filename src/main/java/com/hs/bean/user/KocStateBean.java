package com.hs.bean.user;

import java.io.Serializable;

/**
 * Status is boxed, so null means it was not sent and matches none of the codes 1 to 4.
 */
public class KocStateBean implements Serializable {
    //    1-普通人（退出中心） 2-审核中（审核中心） 3-未通过（审核报告） 4-已通过（奖励中心）
    public Integer status;//KOC状态
}
