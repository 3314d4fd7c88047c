/*
 * Gives BaseWebViewActivity a fixed title and the platform text code, and adds no behavior of its
 * own beyond these two values.
 */
package com.hs.activity.login;

import com.hs.activity.BaseWebViewActivity;

/**
 * 会员权益
 */
public class VipBenefitActivity extends BaseWebViewActivity {
    /**
     * 平台文案 code：会员权益
     */
    private static final int CODE = 202;

    @Override
    protected String getHeadTitle() {
        return "会员权益";
    }

    @Override
    protected int getPlatformCode() {
        return CODE;
    }
}
