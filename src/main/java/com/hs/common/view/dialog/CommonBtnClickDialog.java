/*
 * Base for centred two-button dialogs: subclasses supply the layout, initView finds the cancel and
 * sure views and reads the dialog type from the "value" argument, and setListener wires both
 * buttons to onClick. A click dismisses the dialog and reports the stored type to a
 * BtnCancelSureListener, as btnLeftClick for cancel and btnRightClick for sure. This lets one
 * listener serve several dialog kinds that it tells apart by the TYPE_ constants.
 */
package com.hs.common.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.hs.R;
import com.hs.common.view.dialog.listener.BtnCancelSureListener;

/**
 * <p>描述：中间两个按钮延伸的公用弹窗</p>
 * <p>注意事项：可拓展</p>
 */

public abstract class CommonBtnClickDialog extends BaseDialogFragment implements View.OnClickListener{
    //自定义的监听,派发点击事件
    private BtnCancelSureListener cancelSureListener;

    //确认，取消
    protected TextView tvCancel,tvSure;

    /**
     * Read from the arguments in initView and passed unchanged to the listener for either button.
     */
    private int dialogType;

    public static final int TYPE_PRIVATE_AGREEMENT1 = 1;
    public static final int TYPE_PRIVATE_AGREEMENT2 = 2;
    public static final int TYPE_FRIENDLY_HINT = 3;

    public void setCancelSureListener(BtnCancelSureListener cancelSureListener) {
        this.cancelSureListener = cancelSureListener;
    }


    @Override
    protected int setGravity(int gravity) {
        // Ignores the requested gravity and always centres the dialog.
        return Gravity.CENTER;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initView() {
        super.initView();
        tvCancel = mRootView.findViewById(R.id.tv_cancel);
        tvSure = mRootView.findViewById(R.id.tv_sure);

        dialogType = getValueByKey();
    }

    /**
     * 根据key获取value的值
     * @return int
     */
    private int getValueByKey() {
        Bundle arguments = getArguments();
        // The argument must be stored as a Serializable Integer under "value", because the cast
        // and unboxing rely on that.
        return (Integer) (arguments != null ? arguments.getSerializable("value") : null);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // The null checks let a layout leave out either button.
        if (tvCancel != null){
            tvCancel.setOnClickListener(this);
        }
        if (tvSure != null){
            tvSure.setOnClickListener(this);
        }

        // Search key events are swallowed; a back key event finishes the host activity and
        // returns false so the dialog still handles the key.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode==KeyEvent.KEYCODE_SEARCH){
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mActivity.finish();
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Without a listener the click is ignored and the dialog stays open.
        if (cancelSureListener == null){
            return;
        }
        // Dismisses before calling back, so the listener runs after the dialog has started
        // closing.
        dismiss();
        switch (view.getId()){
            case R.id.tv_cancel:
                cancelSureListener.btnLeftClick(dialogType);
                break;
            case R.id.tv_sure:
                cancelSureListener.btnRightClick(dialogType);
                break;
        }

    }

    /**
     * 触摸弹窗外部不消失
     */
    @Override
    public boolean isDismissTouchOutSide() {
        return false;
    }
}
