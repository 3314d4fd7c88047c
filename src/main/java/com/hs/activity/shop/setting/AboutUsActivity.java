/*
 * Web page screen titled 关于我们 that gives platform code 301 to its base web activity.
 */
package com.hs.activity.shop.setting;

import com.hs.activity.BaseWebViewActivity;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseWebViewActivity {
    private static final int CODE = 301;

    @Override
    protected String getHeadTitle() {
        return "关于我们";
    }

    @Override
    protected int getPlatformCode() {
        return CODE;
    }
}
