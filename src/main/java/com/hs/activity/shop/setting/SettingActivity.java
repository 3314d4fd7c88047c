/*
 * Settings menu that opens the shop-info screen for a result and the about screen without one.
 * When the shop-info screen comes back with RESULT_CODE_REFRESH, this screen stores the same code
 * as its own result. When it later closes, its caller therefore also learns that shop info may
 * have changed.
 */
package com.hs.activity.shop.setting;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.hs.R;
import com.hs.activity.BaseActivity;

/**
 * 设置：店铺资料、关于我们。店铺资料返回后通知店铺页刷新基本信息。
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * onActivityResult checks only this request code, because the about screen is started without
     * a result.
     */
    private static final int REQUEST_CODE_SHOP_INFO = 1000;
    /**
     * ShopInfoActivity 返回的结果码，也是店铺页（ShopFragment）刷新基本信息的结果码
     */
    private static final int RESULT_CODE_REFRESH = 0x1000;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initListener() {
        super.initListener();
        findViewById(R.id.ll_shop_info).setOnClickListener(this);
        findViewById(R.id.ll_about_us).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_shop_info:
                startActivityForResult(ShopInfoActivity.class, REQUEST_CODE_SHOP_INFO);
                break;
            case R.id.ll_about_us:
                startActivity(AboutUsActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 店铺资料可能已修改，关闭本页时让店铺页重新获取基本信息
        if (requestCode == REQUEST_CODE_SHOP_INFO && resultCode == RESULT_CODE_REFRESH) {
            // Does not finish: the result is delivered whenever the user later leaves this screen.
            // Any other result leaves the stored one unchanged.
            setResult(RESULT_CODE_REFRESH);
        }
    }
}
