/*
 * Reuses the name edit screen for the shop introduction. getModifyType reports the introduction
 * type, and initData pre-fills the inherited etName field when an introduction exists.
 */
package com.hs.activity.shop.setting;

import com.hs.R;
import com.hs.base.GlobalInfo;

/**
 * 修改店铺简介
 */
public class ShopBaseInfoActivity extends ModifyNameSignalActivity {
    /**
     * Must stay equal to the parent's private MODIFY_INTRODUCTION (2), which getModifyType returns.
     */
    private static final int MODIFY_INTRODUCTION = 2;

    @Override
    protected void initData() {
        super.initData();
        // Reads GlobalInfo.baseInfoBean directly, so that bean must already be set when this
        // screen opens.
        String introduction = GlobalInfo.baseInfoBean.introduction;
        // 已有简介时填入输入框
        if ("".equals(introduction) || introduction == null) {
            return;
        }
        etName.setText(introduction);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_name_modify;
    }

    @Override
    protected int getModifyType() {
        return MODIFY_INTRODUCTION;
    }
}
