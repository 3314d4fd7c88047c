/*
 * Supplies the shared web-view screen base class with a light status bar colour, a title string, a
 * layout and a fixed platform code of 103, each through an overridden hook.
 */
package com.hs.activity.login;

import com.hs.R;
import com.hs.activity.BaseWebViewActivity;

//如何成为店主
public class BecomingShopkeeperActivity extends BaseWebViewActivity {
    private static final int CODE = 103;

    @Override
    protected void beforeImmersionBarInit() {
        super.beforeImmersionBarInit();
        // 设置状态栏颜色
        mImmersionBar.statusBarColor(R.color.f8f8f8);
    }

    @Override
    protected String getHeadTitle() {
        return getString(R.string.becoming_shop_keeper);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_becoming_shopkeeper;
    }

    @Override
    protected int getPlatformCode() {
        return CODE;
    }

}
