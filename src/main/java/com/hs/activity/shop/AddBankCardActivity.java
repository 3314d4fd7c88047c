/*
 * Form for adding a withdrawal bank account, or changing one when the launching intent carries an
 * "id" extra. With an id, the stored account is loaded, its fields are filled in, and the bank
 * list is then fetched to turn the account's bankId into a display name. A bank can also be chosen
 * in SelectBankActivity, whose result sets bankId and the label. The code button starts a
 * 60-second countdown run by a Handler. The bind button checks the fields in order, saves the
 * account, and finishes with RESULT_CODE_ADD or RESULT_CODE_MODIFY depending on whether an id was
 * given.
 */
package com.hs.activity.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.bean.shop.incoming.BankAccountBean;
import com.hs.bean.shop.incoming.BankItemBean;
import com.hs.bean.user.LoginAuthCode;
import com.hs.common.view.HeadView;
import com.hs.service.IncomeWithdrawService;
import com.hs.service.listener.CommonResultListener;

import java.util.List;

import org.json.JSONObject;

public class AddBankCardActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.hv_title)
    HeadView hvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.et_bank_card)
    EditText etBankCard;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.btn_bind)
    Button btnBind;

    private IncomeWithdrawService mIncomeWithdrawService;

    /**
     * Set from the "id" extra. Null or empty means a new account is being added, which both
     * getAccountInfoById and backResult test.
     */
    private String accountId;
    /**
     * The chosen bank's id. It comes from the loaded account or from SelectBankActivity's result,
     * and must be non-null before saving.
     */
    private Integer bankId;
    private static final int REQUEST_CODE_BANK = 102;
    private static final int RESULT_CODE_BANK = 0x0102;
    private static final int RESULT_CODE_MODIFY = 0x0101;
    private static final int RESULT_CODE_ADD = 0x0100;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initView() {
        super.initView();
        initService();
        accountId = getStringValue();
    }

    /**
     * Returns null when there is no intent, no extras or no "id" entry.
     */
    private String getStringValue() {
        Intent intent = getIntent();
        if (intent == null) {
            return null;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }
        return extras.getString("id");
    }

    private void initService() {
        mIncomeWithdrawService = new IncomeWithdrawService(this);
    }


    @Override
    protected void initListener() {
        super.initListener();
        etMobile.addTextChangedListener(this);
    }


    @Override
    protected void initData() {
        super.initData();
        getAccountInfoById(accountId);
    }

    private void getAccountInfoById(String accountId) {
        //如果ID为空,直接返回
        if ("".equals(accountId) || accountId == null) {
            return;
        }

        mIncomeWithdrawService.getBankAccount(new CommonResultListener<BankAccountBean>() {
            @Override
            public void successHandle(BankAccountBean bankAccountBean) {
                if (bankAccountBean == null) {
                    return;
                }
                setAccountInfo(bankAccountBean);
            }
        });
    }


    /**
     * Only non-empty values overwrite the inputs. The account carries just the bank's id, so the
     * bank list is requested to find its name for tvBank.
     */
    private void setAccountInfo(BankAccountBean bankAccountBean) {
        //setText,设置提现账户基本信息
        String memberName = bankAccountBean.memberName;
        if (!"".equals(memberName) && memberName != null) {
            etName.setText(memberName);
        }

        String idcardNum = bankAccountBean.idcardNum;
        if (!"".equals(idcardNum) && idcardNum != null) {
            etIdCard.setText(idcardNum);
        }

        String bankCardNum = bankAccountBean.bankCardNum;
        if (!"".equals(bankCardNum) && bankCardNum != null) {
            etBankCard.setText(bankCardNum);
        }

        String memberMobile = bankAccountBean.memberMobile;
        if (!"".equals(memberMobile) && memberMobile != null) {
            etMobile.setText(memberMobile);
        }


        bankId = bankAccountBean.bankId;
        getListBank();
    }

    private void getListBank() {
        mIncomeWithdrawService.getBankList(new CommonResultListener<List<BankItemBean>>() {
            @Override
            public void successHandle(List<BankItemBean> listBean) {
                getAccountNameById(listBean, bankId);
            }
        });
    }

    private void getAccountNameById(List<BankItemBean> listBean, Integer bankId) {
        if (!(listBean != null)) {
            return;
        }
        if (!(bankId != null)) {
            return;
        }
        String name = null;
        // The loop does not stop at a match, so if several entries share bankId the last one's
        // name is shown.
        for (BankItemBean bankItemBean : listBean) {
            if (!(bankItemBean != null)) {
                return;
            }
            if (bankItemBean.id.equals(bankId)) {
                name = bankItemBean.name;
            }
        }
        if (!"".equals(name) && name != null) {
            tvBank.setText(name);
        }
    }

    @OnClick({R.id.tv_bank, R.id.btn_get_code, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bank:
                skipToBankList();
                break;
            case R.id.btn_get_code:
                // The countdown disables the button while it runs, so taps during that time do
                // nothing.
                if (!btnGetCode.isEnabled()) {
                    return;
                }
                checkAndGetCode();
                break;
            case R.id.btn_bind:
                checkAndAddAccount();
                break;
        }
    }

    private void skipToBankList() {
        Intent intent = new Intent(AddBankCardActivity.this, SelectBankActivity.class);
        startActivityForResult(intent, REQUEST_CODE_BANK);
    }

    private void checkAndGetCode() {
        String phone = etMobile.getText().toString();

        if ("".equals(phone)) {
            showToast("请填写手机号码");
            return;
        }

        // The countdown starts as soon as the request is sent, without waiting for the server to
        // reply. The returned code is not copied into the form; the user types it into etCode.
        startTiming();
        mIncomeWithdrawService.sendAuthCode(phone, new CommonResultListener<LoginAuthCode>() {
            @Override
            public void successHandle(LoginAuthCode loginAuthCode) {
                if (loginAuthCode == null) {
                    return;
                }
                String code = loginAuthCode.code;
                if ("".equals(code)) {
                    return;
                }

            }

        });
    }

    /**
     * Seconds left before the code button can be used again; startTiming resets it to 60 for each
     * request.
     */
    private int countdown = 60;
    private Handler mHandler =new Handler();
    private Runnable mRunnable=new Runnable() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            // Removing any pending post of this runnable first keeps at most one tick scheduled at
            // a time.
            mHandler.removeCallbacks(this);
            countdown--;

            // Checked because a tick may run after the view fields have been released.
            if (btnGetCode!=null){
                // Example: the first tick, one second after the tap, lowers 60 to 59 and shows
                // "59s后重新获取". After 60 ticks countdown is 0, the button text is restored, it is
                // enabled again and no further tick is posted.
                if (countdown>0){
                    btnGetCode.setEnabled(false);
                    btnGetCode.setText(countdown+"s后重新获取");
                    btnGetCode.setSelected(false);
                }else {
                    btnGetCode.setText("获取验证码");
                    btnGetCode.setSelected(true);
                    btnGetCode.setEnabled(true);
                }
            }
            if (countdown>0){
                mHandler.postDelayed(mRunnable, 1000);
            }
        }
    };

    private void startTiming() {
        countdown = 60;
        mHandler.postDelayed(mRunnable, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending tick so it does not run after the activity is destroyed.
        mHandler.removeCallbacks(mRunnable);
    }

    private void checkAndAddAccount() {
        // A non-null hint means a field is missing. It is shown and nothing is sent.
        String hint = getFriendlyHint();
        if (hint != null) {
            showToast(hint);
            return;
        }
        String name = etName.getText().toString();
        String idCard = etIdCard.getText().toString();
        String bankCard = etBankCard.getText().toString();
        String mobile = etMobile.getText().toString();
        String code = etCode.getText().toString();

        // bankId is sent as a string, which getFriendlyHint has already checked is not null.
        mIncomeWithdrawService.saveBankAccount(name, idCard, mobile, String.valueOf(bankId),
                bankCard, code, new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject jsonObject) {
                backResult();
            }
        });
    }

    /**
     * Returns the message for the first missing field in form order, or null when all are filled.
     * Example: name given but ID card empty gives the ID-card message, even if later fields are
     * empty too.
     */
    private String getFriendlyHint() {
        if ("".equals(etName.getText().toString())) {
            return "请输入名字\n温馨提示:\n输入的名字与身份证上的名字保持一致";
        }
        if ("".equals(etIdCard.getText().toString())) {
            return "请输入身份证号码\n温馨提示:\n仅支持二代身份证";
        }
        // Both the visible bank label and bankId are required, so a label with no id still blocks
        // saving.
        if ("".equals(tvBank.getText().toString())) {
            return "请选择开户银行";
        }
        if (bankId == null) {
            return "请选择开户银行";
        }
        if ("".equals(etBankCard.getText().toString())) {
            return "请输入银行卡号\n温馨提示:\n确保卡号对应身份证信息";
        }
        if ("".equals(etMobile.getText().toString())) {
            return "请输入手机号";
        }
        if ("".equals(etCode.getText().toString())) {
            return "请输入短信验证码";
        }

        return null;
    }

    private void backResult() {
        // Without an accountId the caller receives RESULT_CODE_ADD, otherwise RESULT_CODE_MODIFY.
        if ("".equals(accountId) || accountId == null) {
            setResult(RESULT_CODE_ADD);
        } else {
            setResult(RESULT_CODE_MODIFY);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }


        // Only a bank chosen in SelectBankActivity is accepted. It arrives as a BankItemBean under
        // "serializableBean".
        if (requestCode == REQUEST_CODE_BANK && resultCode == RESULT_CODE_BANK) {
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            BankItemBean serializable = (BankItemBean) extras.getSerializable("serializableBean");
            if (serializable == null) {
                return;
            }
            // bankId is updated even when the name is empty, in which case the label keeps its
            // previous text.
            bankId = serializable.id;
            String accountName = serializable.name;
            if (!"".equals(accountName) && accountName != null) {
                tvBank.setText(accountName);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        changeBtnCodeStatus(s);
    }

    /**
     * The code button is selected only while the mobile field has text. Its enabled state is left
     * to the countdown.
     */
    private void changeBtnCodeStatus(Editable s) {
        if (s != null) {
            if (s.length() > 0) {
                btnGetCode.setSelected(true);
            } else {
                btnGetCode.setSelected(false);
            }
        }
    }


}
