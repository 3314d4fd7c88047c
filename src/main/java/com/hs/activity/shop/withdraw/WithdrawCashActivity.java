/*
 * Shows the user's withdrawal account and balances, lets them bind or change a bank account, and
 * submits a withdrawal. initView creates the service and preselects the agreement toggle, and
 * initData calls getAccountInfo; getAccountInfo needs mIncomeWithdrawService, which initService
 * creates. A successful fetch stores accountBean and fills the views through setAccountInfo, and
 * that same call sets hasBankAccountFlag and accountId. Add and modify taps open
 * SelectMethodActivity for a result, and a matching result reloads the account info. withdraw
 * needs a bound account and the agreement toggle on, asks for confirmation, then calls
 * saveWithdraw and opens WithdrawStatusActivity.
 */
package com.hs.activity.shop.withdraw;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.activity.shop.AddBankCardActivity;
import com.hs.activity.shop.setting.AgreementActivity;
import com.hs.bean.shop.incoming.WithdrawAccountBean;
import com.hs.common.util.DialogUtil;
import com.hs.common.view.HeadView;
import com.hs.common.view.StretchContainer;
import com.hs.service.IncomeWithdrawService;
import com.hs.service.listener.CommonResultListener;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;

import org.json.JSONObject;

public class WithdrawCashActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.hv_title)
    HeadView hvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.stretch_container)
    StretchContainer stretchContainer;
    @BindView(R.id.btn_withdraw)
    Button btnWithdraw;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_tax)
    TextView tvTax;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * Created in initService; getAccountInfo and withdraw both call through it.
     */
    private IncomeWithdrawService mIncomeWithdrawService;

//        值为0代表未添加银行卡，值为1代表已添加银行卡
    private Integer hasBankAccountFlag;

    /**
     * Each request code pairs with one result code; onActivityResult reloads only when both match,
     * e.g. request 100 with result 256.
     */
    private static final  int REQUEST_CODE_ADD = 100;
    private static final  int RESULT_CODE_ADD = 256;

    private static final  int REQUEST_CODE_MODIFY = 101;
    private static final  int RESULT_CODE_MODIFY = 257;

    /**
     * Assigned only when the fetched flag is 1, together with accountId.
     */
    private  WithdrawAccountBean.BankAccountVOBean accountVOBean;
    private  Integer accountId;

    /**
     * Last non-null response; withdraw reads walletAccountVO.moneyActualCanWithdrawal from it for
     * the confirmation text.
     */
    private  WithdrawAccountBean accountBean;


    @Override
    protected void initView() {
        super.initView();
        setHeadView();
        initService();
        // Toggle and button start selected together; checkSelectedStatus keeps them in step and
        // withdraw checks the button's state.
        tvSelected.setSelected(true);
        btnWithdraw.setSelected(true);

        // setFlags replaces the paint's whole flag set rather than adding to it.
        tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
    }

    private void setHeadView() {
        // The right-hand text lives inside HeadView and is found by id; its clicks reach onClick
        // through initListener.
        TextView tvRightText = hvTitle.findViewById(R.id.tv_right_text);
        tvRightText.setTextColor(ContextCompat.getColor(this, R.color.color_3f48eb));
        tvRightText.setText("提现记录");
    }

    private void initService() {
        mIncomeWithdrawService = new IncomeWithdrawService(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        hvTitle.setRightTextClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        getAccountInfo();
    }

    private void getAccountInfo() {
        // Only successHandle dismisses this wait dialog.
        DialogUtil.showKZDialog(this);
        mIncomeWithdrawService.getWithdrawAccountInfo(new CommonResultListener<WithdrawAccountBean>() {
            @Override
            public void successHandle(WithdrawAccountBean withdrawAccountBean) {
                WaitDialog.dismiss();
                // A null response leaves accountBean, the flag and the views as they were.
                if (withdrawAccountBean == null) {
                    // 没数据返回
                    return;
                }
                // Stored before the views are filled, so a later withdraw uses the same data that
                // is shown.
                accountBean = withdrawAccountBean;
                setAccountInfo(withdrawAccountBean);
            }
        });
    }


    @SuppressLint("SetTextI18n")
    private void setAccountInfo(WithdrawAccountBean withdrawAccountBean) {
        /*
         * 账户绑定状态
         * 0未绑定/1已绑定
         */
        hasBankAccountFlag = withdrawAccountBean.hasBankAccountFlag;

        // Only flag 1 changes the views; 0 or any other value leaves them as they were.
        if (hasBankAccountFlag == 0) {
            // 未绑定时保持默认显示
        } else if (hasBankAccountFlag == 1) {
            hideTvAddShowHasAccount();
            accountVOBean = withdrawAccountBean.bankAccountVO;

            /*
             * 账户Id-id
             * hasBankAccountFlag==1时使用
             */
            accountId = accountVOBean.accountId;

            /*
             *会员名
             */
            String memberName = accountVOBean.memberName;
            // Unlike card number and bank name, an empty or null name leaves tvName's previous
            // text instead of clearing it.
            if (!"".equals(memberName) && memberName != null) {
                tvName.setText("收款人：" + memberName);
            }

            /*
             *银行卡号
             */
            String bankCardNum = accountVOBean.bankCardNum;
            if (!"".equals(bankCardNum) && bankCardNum != null) {
                tvAccount.setText(bankCardNum);
            } else {
                tvAccount.setText("");
            }

            /*
             * 银行名称
             */
            String bankName = accountVOBean.bankName;
            if (!"".equals(bankName) && bankName != null) {
                tvBank.setText(bankName);
            } else {
                tvBank.setText("");
            }


            // 账户余额
            Double moneyBlance = withdrawAccountBean.walletAccountVO.moneyBlance;
            if (null != moneyBlance) {
                // The Double is appended as Java formats it, so 100.0 shows as the RMB string
                // followed by "100.0" and 12.5 as "12.5"; null leaves the old text.
                tvBalance.setText(getString(R.string.RMB) + moneyBlance);
            }

            // 收取税
            Double moneyTax = withdrawAccountBean.walletAccountVO.moneyTax;
            if (null != moneyTax) {
                tvTax.setText(getString(R.string.RMB) + moneyTax);
            }

            // 提现剩余额
            Double moneyActualCanWithdrawal = withdrawAccountBean.walletAccountVO.moneyActualCanWithdrawal;
            if (null != moneyActualCanWithdrawal) {
                tvWithdraw.setText(getString(R.string.RMB) + moneyActualCanWithdrawal);
            }

        }
    }


    @Override
    public void onClick(View v) {
        // 跳转提现记录页面
        if (v.getId() == R.id.tv_right_text) {
            // Only the title's right text is handled here; the other taps go through
            // onViewClicked.
            startActivity(WithdrawRecordActivity.class);
        }

    }

    /**
     * Add and modify both open SelectMethodActivity; hasBankAccountFlag decides which request code
     * is used.
     */
    @OnClick({R.id.btn_withdraw, R.id.tv_add, R.id.tv_agreement, R.id.tv_modify, R.id.tv_selected})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_withdraw: // 马上提现
                withdraw();
                break;

            case R.id.tv_add: // 添加
                skipToSelectMethodAct();
                break;

            case R.id.tv_agreement:
                skipToAgreement();
                break;

            case R.id.tv_modify:
                skipToSelectMethodAct();
                break;

            case R.id.tv_selected:
                checkSelectedStatus();
                break;
        }
    }

    private void checkSelectedStatus() {
        // Flips both views together, so the button's selected state always mirrors the agreement
        // toggle.
        if (!tvSelected.isSelected()) {
            tvSelected.setSelected(true);
            btnWithdraw.setSelected(true);
        } else {
            tvSelected.setSelected(false);
            btnWithdraw.setSelected(false);
        }
    }

    private void skipToAgreement() {
        startActivity(new Intent(WithdrawCashActivity.this, AgreementActivity.class));
    }

    private void skipToAddBankCard() {
        int requestCode;
        Intent intent = new Intent(WithdrawCashActivity.this, AddBankCardActivity.class);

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

    /**
     * Flag 0, or none while the account info is not loaded, uses the add request code. Otherwise
     * "id" carries accountId as an Integer. "value" always carries the flag.
     */
    private void skipToSelectMethodAct() {
        int requestCode;
        Intent intent = new Intent(WithdrawCashActivity.this, SelectMethodActivity.class);

        //        说明此时未绑定银行卡
        if (hasBankAccountFlag == null || hasBankAccountFlag == 0) {
            requestCode = REQUEST_CODE_ADD;
        } else {
            requestCode = REQUEST_CODE_MODIFY;
            intent.putExtra("id", accountId);
        }
        intent.putExtra("value", hasBankAccountFlag);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, or a result code paired with the other request, leaves the screen unchanged;
        // e.g. result 257 for request 100 does nothing.
        if (requestCode == REQUEST_CODE_ADD && resultCode == RESULT_CODE_ADD) {
            getAccountInfo();
        } else if (requestCode == REQUEST_CODE_MODIFY && resultCode == RESULT_CODE_MODIFY) {
            getAccountInfo();
        }
    }

    private void hideTvAddShowHasAccount() {
        tvAdd.setVisibility(View.GONE);
        llAccount.setVisibility(View.VISIBLE);
    }

    private void withdraw() {
        // Null covers a tap before the first fetch has succeeded.
        if (hasBankAccountFlag == null || hasBankAccountFlag == 0) {
            showToast("请先绑定收款银行账户");
            return;
        }
        // The button's selected state stands for the agreement being accepted.
        if (!btnWithdraw.isSelected()) {
            showToast("请阅读并勾选:共享经济合作伙伴协议");
        } else {
            // hasBankAccountFlag is set only from a bean already stored in accountBean, so
            // accountBean is non-null once this check passes.
            MessageDialog.show(WithdrawCashActivity.this,
                    "提示",
                    "审核通过后,您将收到金额" + accountBean.walletAccountVO.moneyActualCanWithdrawal + "元",
                    "确定提现",
                    "取消").setOnOkButtonClickListener((dialog, v) -> {
                // Only a listener is passed; nothing from accountBean or accountId goes into this
                // call.
                mIncomeWithdrawService.saveWithdraw(new CommonResultListener<JSONObject>() {
                    @Override
                    public void successHandle(JSONObject object) {
                        // This screen is not finished, so it stays under the status screen.
                        skipToWithdrawStatus();
                    }

                    @Override
                    public void failHandle(String code, String message) {
                        // Failure goes to the listener's default handling.
                        super.failHandle(code, message);
                    }
                });
                return false;
            });
        }
    }


    /**
     * Called from the saveWithdraw success callback.
     */
    final void skipToWithdrawStatus() {
        startActivity(new Intent(WithdrawCashActivity.this, WithdrawStatusActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_cash;
    }

}
