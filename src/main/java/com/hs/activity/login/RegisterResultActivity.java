/*
 * Success screen after opening a shop. The enter-shop button opens MainActivity with the back
 * stack cleared. Both the title bar's back area and the system back key finish with
 * RESULT_CODE_CLOSE, so the screen that started this one can close too.
 */
package com.hs.activity.login;

import android.view.View;

import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.activity.MainActivity;
import com.hs.common.intent.IntentStartActivityHelper;
import com.hs.common.view.HeadView;

/**
 * 开通店主成功页：进入店铺回到首页；返回时通知来源页一起关闭
 */
public class RegisterResultActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 来源页（RegisterActivity、ConfirmOrderActivity）以 REQUEST_CODE_CLOSE 打开本页，收到结果后关闭自己
     */
    private static final int RESULT_CODE_CLOSE = 0x100;

    private HeadView hvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_result;
    }

    @Override
    protected void initView() {
        super.initView();
        hvTitle = findViewById(R.id.hv_title);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // HeadView sends its back area to this listener, and onClick recognises it by
        // R.id.ll_back.
        hvTitle.setBackClickListener(this);
        findViewById(R.id.btn_enter_shop).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_enter_shop:
                // 关闭注册流程的全部页面，进入首页
                IntentStartActivityHelper.startActivityClearAll(this, MainActivity.class);
                break;
            case R.id.ll_back:
                backResult();
                break;
            default:
                break;
        }
    }

    private void backResult() {
        setResult(RESULT_CODE_CLOSE);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default finish so that the close result is set even on the hardware back
        // key.
        backResult();
    }
}
