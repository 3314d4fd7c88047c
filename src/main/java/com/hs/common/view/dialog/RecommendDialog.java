/*
 * Centered dialog, 300dp wide, where the user types a recommendation reason of at most 30
 * characters and publishes it. A TextWatcher records the kept length and the edit start before
 * each change, updates the counter, and trims any overflow from the end of the inserted text.
 * Publish closes the dialog and hands the text to reasonListener.
 */
package com.hs.common.view.dialog;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hs.R;
import com.hs.common.util.ToastUtils;
import com.hs.common.util.Tools;
import com.hs.common.util.keyboard.KeyboardUtil;
import com.hs.common.view.PasteEditText;

public class RecommendDialog extends BaseDialogFragment {
    @BindView(R.id.et_content)
    PasteEditText etContent;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    Unbinder unbinder;
    private int limit = 30;
    /**
     * Text length before an edit, not counting the replaced characters; used by the overflow trim.
     */
    private int before_length;
    /**
     * Start index of the latest edit.
     */
    private int cursor = 0;
    /**
     * Set when a paste happens and reset in afterTextChanged.
     */
    private boolean isClickPaste;
    private RecommendReasonListener reasonListener;
    private RecommendStatusListener statusListener;

    public void setReasonListener(RecommendReasonListener reasonListener) {
        this.reasonListener = reasonListener;
    }

    public void setStatusListener(RecommendStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_recommend;
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setLayout(Tools.dip2px(mActivity, 300f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        super.initView();
        KeyboardUtil.popUp(getActivity(), etContent);
        int len = getString(R.string.dialog_recommend_hint).length();
        // The counter starts from the hint string's length, and the "/30" is written out here
        // instead of taken from limit.
        tvLimit.setText(len + "/30");
    }

    @Override
    protected void setListener() {
        super.setListener();
        etContent.setOnPasteCallback(new PasteEditText.OnPasteCallback() {
            @Override
            public void onPaste() {
                isClickPaste = true;
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Characters kept before the change, for example 28 when inserting into 28
                // characters of text.
                before_length = s.length() - count;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cursor = start;
                tvLimit.setText(s.length() + "/" + limit);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                if (isClickPaste) {
                    isClickPaste = false;
                }
                int after_length = s.length();
                // Example with limit 30: pasting 5 characters at index 10 into 28 gives
                // after_length 33, remove 3, delete 2, so index 12 to 15 is cut. That keeps the
                // first 2 pasted characters and puts the cursor at 12. The trimmed length equals
                // limit, so the watcher calls that the delete and setText trigger do not trim
                // again.
                if (after_length > limit) {
                    ToastUtils.showCenter("最多允许输入" + limit + "字");
                    int remove = after_length - limit;
                    // drop the excess tail of the just-inserted text
                    int delete = after_length - before_length - remove;
                    int start = cursor + delete;
                    int end = cursor + delete + remove;
                    Editable trimmed = s.delete(start, end);
                    etContent.setText(trimmed.toString());
                    etContent.setSelection(start);
                }
            }
        });
    }

    @OnClick({R.id.tv_clear, R.id.tv_cancel, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                etContent.setText("");
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_publish:
                // Without a reason listener, publish does nothing and the dialog stays open.
                if (reasonListener == null) {
                    return;
                }
                // The dialog is dismissed before the listener gets the full current text.
                dismiss();
                reasonListener.reason(etContent.getText().toString());
                break;
        }
    }

    public interface RecommendStatusListener {

        void statusChange(Integer status);
    }

    public interface RecommendReasonListener {

        void reason(String reason);
    }
}
