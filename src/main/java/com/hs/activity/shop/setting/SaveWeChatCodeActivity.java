/*
 * Lets the shop owner view and save a WeChat account. initData loads the stored account into the
 * field and puts the cursor at its end. Tapping the title bar's right text trims the input,
 * rejects it if empty, and saves it through ShopKeeperService. On success the screen returns
 * RESULT_CODE_QR and closes.
 */
package com.hs.activity.shop.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.common.view.HeadView;
import com.hs.service.ShopKeeperService;
import com.hs.service.listener.CommonResultListener;

import org.json.JSONObject;

/**
 * 填写并保存店主微信号
 */
public class SaveWeChatCodeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 与 ShopInfoActivity 的 RESULT_CODE_QR 相同，保存后店铺资料页重新显示微信二维码
     */
    private static final int RESULT_CODE_QR = 0x1004;

    private HeadView hvTitle;
    private EditText etWeChatCode;
    private ShopKeeperService mShopKeeperService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_save_wechat_code;
    }

    @Override
    protected void initView() {
        super.initView();
        hvTitle = findViewById(R.id.hv_title);
        etWeChatCode = findViewById(R.id.et_wechat_code);
        TextView tvRightText = hvTitle.findViewById(R.id.tv_right_text);
        tvRightText.setTextColor(ContextCompat.getColor(this, R.color.color_3f48eb));
        tvRightText.setText("保存");
        hvTitle.setTitle("微信号");
        mShopKeeperService = new ShopKeeperService(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        hvTitle.setRightTextClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mShopKeeperService.getWechatCode(new CommonResultListener<String>() {
            @Override
            public void successHandle(String weChatAccount) {
                // The stored value counts as absent when it is null, empty or the literal text
                // "null", and the field then stays blank instead of showing that text.
                if (weChatAccount == null || "".equals(weChatAccount) || "null".equals(weChatAccount)) {
                    return;
                }
                etWeChatCode.setText(weChatAccount);
                // Puts the cursor after the last character, for example at 8 for an 8-character
                // account, so typing appends.
                etWeChatCode.setSelection(weChatAccount.length());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_right_text) {
            saveWeChatCode();
        }
    }

    private void saveWeChatCode() {
        // The input is trimmed, so input of only spaces counts as empty and is rejected.
        String weChatAccount = etWeChatCode.getText().toString().trim();
        if ("".equals(weChatAccount)) {
            showToast("请输入微信号");
            return;
        }
        mShopKeeperService.saveWechatCode(weChatAccount, new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject object) {
                showToast("保存成功");
                // The result is set only after a successful save; backing out or a failed save
                // leaves the default result.
                setResult(RESULT_CODE_QR);
                finish();
            }
        });
    }
}
