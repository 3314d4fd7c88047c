/*
 * Web page screen titled 用户协议 that gives platform code 302 to its base web activity.
 */
package com.hs.activity.shop.setting;

import com.hs.activity.BaseWebViewActivity;

/**
 * 用户协议
 */
public class AgreementActivity extends BaseWebViewActivity {
    private static final int CODE = 302;
    @Override
    protected String getHeadTitle() {
        return "用户协议";
    }

    @Override
    protected int getPlatformCode() {
        return CODE;
    }
}
