/*
 * Lets the user pick or edit a withdrawal account. Bank cards go through AddBankCardActivity,
 * started with the add or modify request code chosen from the "value" flag; when it reports the
 * matching result, this screen forwards it and finishes. Alipay and WeChat share one form on this
 * screen, and formType remembers which one is open. save() posts the form and returns the add or
 * modify result code, which is also chosen by the bank-card flag.
 */
package com.hs.activity.shop.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.activity.shop.AddBankCardActivity;
import com.hs.bean.shop.withdraw.AliBean;
import com.hs.bean.shop.withdraw.WechatBean;
import com.hs.service.IncomeWithdrawService;
import com.hs.service.listener.CommonResultListener;

import org.json.JSONObject;

/**
 * 选择提现方式：银行卡（添加或修改，转到 AddBankCardActivity）、支付宝、微信（在本页填写保存）。
 * 提现页传入 "value"（是否已绑定银行卡：0 否 1 是），已绑定时还有 "id"（账户 id）。
 * 保存后按提现页的请求码回传结果，提现页据此重新加载账户。
 */
public class SelectMethodActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 与 WithdrawCashActivity、AddBankCardActivity 的码一致：添加 100/256，修改 101/257
     */
    private static final int REQUEST_CODE_ADD = 100;
    private static final int RESULT_CODE_ADD = 256;
    private static final int REQUEST_CODE_MODIFY = 101;
    private static final int RESULT_CODE_MODIFY = 257;
    /**
     * 本页表单当前填写的账户类型
     */
    private static final int FORM_ALIPAY = 1;
    private static final int FORM_WECHAT = 2;

    private IncomeWithdrawService mIncomeWithdrawService;
    /**
     * 0 means no bank card is bound. Any other value counts as bound, makes the bank row read "修改"
     * and selects the modify codes.
     */
    private int hasBankAccountFlag;
    /**
     * Account id from "id", or 0 when absent; it is passed on only when a bank card is bound.
     */
    private int accountId;
    /**
     * Stays 0 until a row opens the form. save() sends the Alipay call only for FORM_ALIPAY and
     * the WeChat call otherwise.
     */
    private int formType;
    /**
     * Last loaded accounts. They are null until their requests return with data; while null, the
     * form opens with blank fields.
     */
    private AliBean aliBean;
    private WechatBean wechatBean;

    private TextView tvAlipayState;
    private TextView tvWechatState;
    private View llForm;
    private EditText etAliAccount;
    private EditText etRealName;
    private EditText etIdCard;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_method;
    }

    @Override
    protected void initView() {
        super.initView();
        mIncomeWithdrawService = new IncomeWithdrawService(this);
        hasBankAccountFlag = getIntent().getIntExtra("value", 0);
        accountId = getIntent().getIntExtra("id", 0);
        TextView tvBankState = findViewById(R.id.tv_bank_state);
        tvBankState.setText(hasBankAccountFlag == 0 ? "去添加" : "修改");
        tvAlipayState = findViewById(R.id.tv_alipay_state);
        tvWechatState = findViewById(R.id.tv_wechat_state);
        llForm = findViewById(R.id.ll_form);
        etAliAccount = findViewById(R.id.et_ali_account);
        etRealName = findViewById(R.id.et_real_name);
        etIdCard = findViewById(R.id.et_id_card);
    }

    @Override
    protected void initListener() {
        super.initListener();
        findViewById(R.id.ll_bank).setOnClickListener(this);
        findViewById(R.id.ll_alipay).setOnClickListener(this);
        findViewById(R.id.ll_wechat).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // An Alipay account counts as bound when aliAccount is non-empty. The row then shows the
        // account, and otherwise it shows the add prompt.
        mIncomeWithdrawService.getAliInfo(new CommonResultListener<AliBean>() {
            @Override
            public void successHandle(AliBean bean) {
                aliBean = bean;
                boolean bound = bean != null && bean.aliAccount != null && !"".equals(bean.aliAccount);
                tvAlipayState.setText(bound ? bean.aliAccount : "去添加");
            }
        });
        mIncomeWithdrawService.getWechatInfo(new CommonResultListener<WechatBean>() {
            @Override
            public void successHandle(WechatBean bean) {
                wechatBean = bean;
                // WeChat binding is judged by a non-empty realName, which the row then shows.
                boolean bound = bean != null && bean.realName != null && !"".equals(bean.realName);
                tvWechatState.setText(bound ? bean.realName : "去添加");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bank:
                skipToAddBankCard();
                break;
            case R.id.ll_alipay:
                // Fills the shared fields from the cached bean, or clears them when nothing has
                // loaded. The account field is set separately because only the Alipay form shows
                // it.
                showForm(FORM_ALIPAY, aliBean == null ? null : aliBean.realName, aliBean == null ? null : aliBean.idCardNum);
                etAliAccount.setText(aliBean == null ? null : aliBean.aliAccount);
                break;
            case R.id.ll_wechat:
                // The Alipay account field keeps any earlier text but is hidden, and save() does
                // not check it for WeChat.
                showForm(FORM_WECHAT, wechatBean == null ? null : wechatBean.realName, wechatBean == null ? null : wechatBean.idCardNum);
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    private void showForm(int type, String realName, String idCardNum) {
        formType = type;
        llForm.setVisibility(View.VISIBLE);
        // Switching forms reuses the same name and ID-card fields and overwrites whatever was
        // typed in them.
        etAliAccount.setVisibility(type == FORM_ALIPAY ? View.VISIBLE : View.GONE);
        etRealName.setText(realName);
        etIdCard.setText(idCardNum);
    }

    private void save() {
        String aliAccount = etAliAccount.getText().toString();
        String realName = etRealName.getText().toString();
        String idCard = etIdCard.getText().toString();
        // Checks are made on untrimmed text. Name and ID card are always required, and the account
        // is required only in the Alipay form.
        if ("".equals(realName) || "".equals(idCard) || (formType == FORM_ALIPAY && "".equals(aliAccount))) {
            showToast("请填写完整的收款账户信息");
            return;
        }
        CommonResultListener<JSONObject> listener = new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject object) {
                showToast("保存成功");
                // For example, flag 0 returns 256 (add) and flag 1 returns 257 (modify).
                setResult(hasBankAccountFlag == 0 ? RESULT_CODE_ADD : RESULT_CODE_MODIFY);
                finish();
            }
        };
        if (formType == FORM_ALIPAY) {
            mIncomeWithdrawService.saveAlipay(aliAccount, idCard, realName, listener);
        } else {
            mIncomeWithdrawService.saveWechat(idCard, realName, listener);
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
            // The id is sent as a String extra, so account 42 becomes "42".
            bundle.putString("id", String.valueOf(accountId));
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the bank screen's result only when it matches the request, then closes. A
        // cancel or any other result keeps this screen open.
        if (requestCode == REQUEST_CODE_ADD && resultCode == RESULT_CODE_ADD) {
            setResult(RESULT_CODE_ADD);
            finish();
        } else if (requestCode == REQUEST_CODE_MODIFY && resultCode == RESULT_CODE_MODIFY) {
            setResult(RESULT_CODE_MODIFY);
            finish();
        }
    }
}
