/*
 * Screen shown after a withdrawal is submitted; its one action, btn_record, opens the withdrawal
 * record list.
 */
package com.hs.activity.shop.withdraw;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.common.view.HeadView;

public class WithdrawStatusActivity extends BaseActivity {
    @BindView(R.id.hv_title)
    HeadView hvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_status;
    }

    @Override
    protected void initView() {
        super.initView();

    }


    @Override
    protected void initData() {
        super.initData();

    }

    @OnClick(R.id.btn_record)
    public void onViewClicked() {
        // Opens WithdrawRecordActivity without finishing, so this screen stays beneath it.
        skipToWithdrawStatus();
    }
    private void skipToWithdrawStatus() {
        startActivity(new Intent(WithdrawStatusActivity.this, WithdrawRecordActivity.class));
    }

}
