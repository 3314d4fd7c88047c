/*
 * Screen reached by its router path, whose only action is the help link that opens the customer
 * chat. It loads no data, and the back key is not overridden.
 */
package com.hs.activity.openshop;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.activity.chat.ChatActivity;
import com.hs.router.RouterUrl;

/**
 * 开店申请审核不通过，账号禁用（登录返回 reviewStatus 3）：只能联系在线客服
 */
@Route(path = RouterUrl.AUDIT_FAILURE)
public class AuditFailureAct extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audit_failure;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // tv_help is looked up directly rather than bound; if the id were missing, this call would
        // throw a NullPointerException.
        findViewById(R.id.tv_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ChatActivity.class);
            }
        });
    }
}
