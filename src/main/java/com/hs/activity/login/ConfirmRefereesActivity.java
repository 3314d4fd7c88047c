/*
 * Shows the invite code passed in as the "value" String extra, and opens the customer chat screen
 * when help is tapped. It loads no data and sets no result, and the back key is not overridden.
 */
package com.hs.activity.login;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.activity.chat.ChatActivity;
import com.hs.router.RouterUrl;

/**
 * 确认推荐人：邀请码的推荐人需审核（RegisterActivity 收到 reviewFlag 不为 0 时打开，邀请码以 "value" 传入）
 */
@Route(path = RouterUrl.CONFIRM_REFEREES)
public class ConfirmRefereesActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_referees;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_invite_code)).setText(getIntent().getStringExtra("value"));
    }

    @Override
    protected void initListener() {
        super.initListener();
        findViewById(R.id.tv_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ChatActivity.class);
            }
        });
    }
}
