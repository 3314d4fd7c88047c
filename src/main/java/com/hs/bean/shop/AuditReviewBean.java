/*
 * Review record for a fan's shop-opening request, with public fields; reviewStatus is boxed and
 * may be null.
 */
package com.hs.bean.shop;

/**
 * 粉丝开店审核信息
 */
public class AuditReviewBean {
    public String nameNick;
    public String avatarUrl;
    public String mobile;
    public String applyTime;
    public Integer reviewStatus;
}
