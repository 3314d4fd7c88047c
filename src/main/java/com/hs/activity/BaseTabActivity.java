/*
 * Base for the main entry screen: it exits only on a second back press within 2000 ms and shows a
 * toast after the first press.
 */
package com.hs.activity;

import com.hs.common.util.ToastUtils;

/**
 * <p>主入口基类</p>
 */
public abstract class BaseTabActivity extends BaseActivity {
    /**
     * 退出时间
     */
    protected long exitTime = 0;


    /**
     * 是否拦截退出操作
     *
     * @return true 拦截 false 不拦截;
     */
    public boolean intercept() {
        return true;
    }

    /**
     * <p>退出程序</p>
     */
    @Override
    public void onBackPressed() {
        // A press 1500 ms after the last one exits, while a press 2500 ms later shows the toast
        // again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast("再按一次退出");
            exitTime = System.currentTimeMillis();
        } else {
            ToastUtils.hide();
            super.onBackPressed();
        }
    }
}
