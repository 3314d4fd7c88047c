/*
 * Privacy-policy dialog that keeps the cancel and confirm buttons of CommonBtnClickDialog and
 * fills its own title and body.
 */
package com.hs.common.view.dialog;

import android.widget.TextView;

import butterknife.BindView;

import com.hs.R;

public class PrivateAgreementDialog1 extends CommonBtnClickDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_private_agreement1;
    }


    /**
     * Overrides the button labels after the base setup, with cancel as "仍不同意" and confirm as
     * "查看协议".
     */
    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("您需要同意本隐私政策\n才能继续使用本应用");
        tvContent.setText("若您不同意本隐私政策\n很遗憾我们将无法为您提供服务");
        tvCancel.setText("仍不同意");
        tvSure.setText("查看协议");
    }
}
