/*
 * A web page registered with ARouter under "/factory/vipLevelRules". The base web view activity
 * does the loading; this subclass only sets the header title and returns constant 201 from
 * getPlatformCode.
 */
package com.hs.activity.shop;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hs.activity.BaseWebViewActivity;

/**
 * 会员等级
 */
@Route(path = "/factory/vipLevelRules")
public class MemberDegreeActivity extends BaseWebViewActivity {

    private static final int CODE = 201;

    @Override
    protected void initView() {
        super.initView();
        setHeadView();
    }

    private void setHeadView() {
        hvTitle.setTitle("会员等级");
    }

    @Override
    protected int getPlatformCode() {
        return CODE;
    }

}
