/*
 * Shows the waiting screen for a shop-opening application. The reviewer's WeChat account arrives
 * as the string extra "id", is shown once in initView, and is kept in a field so the copy button
 * can put it on the clipboard later; the help button opens ChatActivity instead. When the extra is
 * missing or empty, the label keeps its layout text.
 */
package com.hs.activity.openshop;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.activity.chat.ChatActivity;
import com.hs.common.util.ClipboardUtils;
import com.hs.router.RouterUrl;

/**
 * 开店申请待审核：显示审核客服的微信号，可复制，或联系在线客服
 */
@Route(path = RouterUrl.WAIT_AGREE)
public class WaitAgreeAct extends BaseActivity {

    @BindView(R.id.tv_weChat)
    TextView tvWeChat;

    /**
     * 审核客服微信号（登录返回的 reviewWechatAccount，以 "id" 传入）
     */
    private String weChatAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_agree;
    }

    @Override
    protected void initView() {
        super.initView();
        // A null here is treated the same as an empty string by both checks below.
        weChatAccount = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(weChatAccount)) {
            tvWeChat.setText(weChatAccount);
        }
    }

    @OnClick({R.id.tv_copy, R.id.tv_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                // With no account, returns before copying, so no toast appears either.
                if (TextUtils.isEmpty(weChatAccount)) {
                    return;
                }
                ClipboardUtils.getInstance().copyWord(this, weChatAccount);
                showToast("微信号已复制");
                break;
            case R.id.tv_help:
                startActivity(ChatActivity.class);
                break;
            default:
                break;
        }
    }
}
