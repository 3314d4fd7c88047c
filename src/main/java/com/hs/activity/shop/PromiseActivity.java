/*
 * Web view screen whose header title is set to 郑重承诺 after the base initView, and whose
 * getPlatformCode returns 303 to the base class.
 */
package com.hs.activity.shop;

import com.hs.activity.BaseWebViewActivity;

/**
 * 郑重承诺框
 */
public class PromiseActivity extends BaseWebViewActivity {

    private static final int CODE = 303;

    @Override
    protected int getPlatformCode() {
        return CODE;
    }

    @Override
    protected void initView() {
        super.initView();
        setHeadView();
    }

    private void setHeadView() {
        hvTitle.setTitle("郑重承诺");

    }

}
