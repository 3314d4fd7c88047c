/*
 * Web page screen that supplies its title and platform content code to BaseWebViewActivity through
 * the two overrides.
 */
package com.hs.activity.shop.team;

import com.hs.activity.BaseWebViewActivity;

/**
 * 新人培育
 */
public class NewMemberCultivationActivity extends BaseWebViewActivity {
    /**
     * 平台文案 code：新人培育
     */
    private static final int CODE = 203;

    @Override
    protected String getHeadTitle() {
        return "新人培育";
    }

    @Override
    protected int getPlatformCode() {
        return CODE;
    }
}
