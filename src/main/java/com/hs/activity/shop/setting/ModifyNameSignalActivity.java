/*
 * Shared editor for the shop nickname or the shop introduction, chosen by the subclass's
 * getModifyType. That type sets the header title, the validation, and which of the two fields is
 * passed to ShopKeeperService.updateTextInfo. On success the matching field of
 * GlobalInfo.baseInfoBean is updated. Save, header back and system back all finish with a result
 * code telling the caller which field was edited.
 */
package com.hs.activity.shop.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.base.GlobalInfo;
import com.hs.common.view.HeadView;
import com.hs.service.ShopKeeperService;
import com.hs.service.listener.CommonResultListener;

/**
 * 记录修改的昵称和店铺简介
 */
public abstract class ModifyNameSignalActivity extends BaseActivity implements View.OnClickListener {
    private static final int MODIFY_NAME = 1;
    private static final int MODIFY_INTRODUCTION = 2;    //店铺简介
    /**
     * Result codes for the caller: 0x1002 after the nickname screen, 0x1003 after the introduction
     * screen.
     */
    private static final int RESULT_CODE_NAME = 0x1002;
    private static final int RESULT_CODE_DES = 0x1003;
    private int modifyType = MODIFY_NAME;

    @BindView(R.id.hv_title)
    HeadView hvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    private ShopKeeperService mShopKeeperService;

    private String nameNick;
    private String introduction;

    @Override
    protected void initView() {
        super.initView();
        // modifyType must be read before setHeadView, which picks the title from it.
        modifyType = getModifyType();
        setHeadView();
        initService();
    }

    private void setHeadView() {
        TextView tvRightText = hvTitle.findViewById(R.id.tv_right_text);
        tvRightText.setTextColor(ContextCompat.getColor(this, R.color.color_3f48eb));
        tvRightText.setText("保存");
        TextView tvTitle = hvTitle.findViewById(R.id.tv_title);
        if (modifyType == MODIFY_NAME) {
            tvTitle.setText("修改昵称");
        } else if (modifyType == MODIFY_INTRODUCTION) {
            tvTitle.setText("店铺简介");
        }
    }

    protected void initService() {
        mShopKeeperService = new ShopKeeperService(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        hvTitle.setRightTextClickListener(this);
        hvTitle.setBackClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_name_modify;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right_text:
                //保存并返回
                saveShopTextInfo();
                break;
            case R.id.ll_back:
                backResult();
                break;
            default:
                break;
        }
    }

    /**
     * A nickname must be non-empty and at least two characters long, so "A" is rejected and "AB"
     * is sent; an introduction only needs to be non-empty. The field not being edited is passed as
     * null.
     */
    private void saveShopTextInfo() {
        if (modifyType == MODIFY_NAME) {
            //修改昵称
            nameNick = etName.getText().toString();
            introduction = null;
            if ("".equals(nameNick)) {
                showToast("请输入昵称");
                return;
            }
            if (nameNick.length() < 2) {
                showToast("请使用超过1个字符的昵称”");
                return;
            }
        } else if (modifyType == MODIFY_INTRODUCTION) {
            nameNick = null;
            introduction = etName.getText().toString();
            if ("".equals(introduction)) {
                showToast("请输入个人签名");
                return;
            }
        }
        // Only after the server accepts does the global shop info change and the screen close with
        // its result code.
        mShopKeeperService.updateTextInfo(nameNick, introduction, new CommonResultListener<JsonObject>() {
            @Override
            public void successHandle(JsonObject jsonObject) {
                if (modifyType == MODIFY_NAME) {
                    GlobalInfo.baseInfoBean.nameNick = nameNick;
                } else if (modifyType == MODIFY_INTRODUCTION) {
                    GlobalInfo.baseInfoBean.introduction = introduction;
                }
                backResult();
            }
        });
    }

    private void backResult() {
        if (modifyType == MODIFY_NAME) {
            //修改昵称
            setResult(RESULT_CODE_NAME);
        } else if (modifyType == MODIFY_INTRODUCTION) {
            setResult(RESULT_CODE_DES);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // backResult already sets the result and calls finish before the default back handling
        // runs.
        backResult();
        super.onBackPressed();
    }

    /**
     * Returns 1 for nickname or 2 for introduction; any other value leaves the title unset, skips
     * validation and sets no result code.
     */
    protected abstract int getModifyType();
}
