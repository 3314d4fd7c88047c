/*
 * Follow-up privacy-policy prompt that reuses CommonBtnClickDialog's buttons, relabelled to exit
 * the app or view the policy again.
 */
package com.hs.common.view.dialog;

import android.widget.TextView;

import butterknife.BindView;

import com.hs.R;

public class PrivateAgreementDialog2 extends CommonBtnClickDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_private_agreement2;
    }


    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("亲，在考虑一下呗？");
        tvCancel.setText("退出应用");
        tvSure.setText("再次查看");
    }
}
