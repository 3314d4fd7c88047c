package com.hs.activity.shop.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.activity.shop.AddBankCardActivity;

/**
 * 选择提现方式：收款银行卡（添加或修改）。银行卡保存后把结果转交提现页。
 * 提现页传入 "value"（是否已绑定：0 否 1 是），已绑定时还有 "id"（账户 id）。
 */
public class SelectMethodActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 与 WithdrawCashActivity、AddBankCardActivity 的码一致：添加 100/256，修改 101/257
     */
    private static final int REQUEST_CODE_ADD = 100;
    private static final int RESULT_CODE_ADD = 256;
    private static final int REQUEST_CODE_MODIFY = 101;
    private static final int RESULT_CODE_MODIFY = 257;

    private int hasBankAccountFlag;
    private int accountId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_method;
    }

    @Override
    protected void initView() {
        super.initView();
        hasBankAccountFlag = getIntent().getIntExtra("value", 0);
        accountId = getIntent().getIntExtra("id", 0);
        TextView tvBankState = findViewById(R.id.tv_bank_state);
        tvBankState.setText(hasBankAccountFlag == 0 ? "去添加" : "修改");
    }

    @Override
    protected void initListener() {
        super.initListener();
        findViewById(R.id.ll_bank).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_bank) {
            skipToAddBankCard();
        }
    }

    /**
     * 修改时以字符串 "id" 传账户 id，AddBankCardActivity 据此加载原账户
     */
    private void skipToAddBankCard() {
        int requestCode;
        Intent intent = new Intent(this, AddBankCardActivity.class);
        if (hasBankAccountFlag == 0) {
            requestCode = REQUEST_CODE_ADD;
        } else {
            requestCode = REQUEST_CODE_MODIFY;
            Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(accountId));
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADD && resultCode == RESULT_CODE_ADD) {
            setResult(RESULT_CODE_ADD);
            finish();
        } else if (requestCode == REQUEST_CODE_MODIFY && resultCode == RESULT_CODE_MODIFY) {
            setResult(RESULT_CODE_MODIFY);
            finish();
        }
    }
}
