/*
 * Shows download progress as a bar plus percent and count texts, all on a 0 to 100 scale. initView
 * resets everything to zero, showProgress updates all three together, and a touch outside cannot
 * dismiss the dialog. Callers pass a value already on that scale: 42 puts the bar at 42 and shows
 * "42%" and "42/100".
 */
package com.hs.common.update.dialog;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.hs.R;
import com.hs.common.util.Tools;
import com.hs.common.view.dialog.BaseDialogFragment;

/**
 * 进度条
 */
public class ProgressDialog extends BaseDialogFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.tv_progress_percent)
    TextView tvProgressPercent;
    @BindView(R.id.tv_progress_num)
    TextView tvProgressNum;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_update_progress;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        super.initView();
        pbProgress.setMax(100);
        tvProgressPercent.setText(0 + "%");
        tvProgressNum.setText(0 + "/100");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Centers the window at 275 dp wide, with the height wrapping its content.
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setLayout(Tools.dip2px(mActivity, 275), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @SuppressLint("SetTextI18n")
    public void showProgress(int progress) {
        pbProgress.setProgress(progress);
        tvProgressPercent.setText(progress + "%");
        tvProgressNum.setText(progress + "/100");
    }

    @Override
    public boolean isDismissTouchOutSide() {
        return false;
    }
}
