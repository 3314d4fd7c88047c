/*
 * Shows the privacy policy page through the shared web view activity, supplying platform code 106,
 * the title, the activity_becoming_shopkeeper layout and the f8f8f8 status bar color.
 */
package com.hs.activity.login;

import com.hs.R;
import com.hs.activity.BaseWebViewActivity;

public class PrivateAgreementActivity extends BaseWebViewActivity {

    private static final int CODE = 106;

    @Override
    protected int getPlatformCode() {
        return CODE;
    }

    @Override
    protected String getHeadTitle() {
        return "隐私政策";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_becoming_shopkeeper;
    }

    @Override
    protected void beforeImmersionBarInit() {
        super.beforeImmersionBarInit();
        mImmersionBar.statusBarColor(R.color.f8f8f8);
    }

}
