/*
 * Builds a full-screen popup from the chat_dialog layout over a semi-transparent black backdrop,
 * with a checkbox and a confirm text. The checkbox listener records its state in isCheck, and the
 * confirm click reads it. The value true is stored under the chatCheck preference key before
 * dismissing only when the box is ticked.
 */
package com.hs.common.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hs.R;
import com.hs.common.util.MySharedPreference;

public class ChatPopView extends PopupWindow {
    /**
     * Mirrors the checkbox and starts false, so dismissing without ticking writes nothing.
     */
    private boolean isCheck;

    public ChatPopView(Context context) {
        super(context);
        LayoutInflater inflater=(LayoutInflater)context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view=inflater.inflate(R.layout.chat_dialog,null);
        //初始化控件
        LinearLayout line = view.findViewById(R.id.line);
        TextView tvKnow = view.findViewById(R.id.tv_know);
        CheckBox checkBox = view.findViewById(R.id.cb_check);
        //设置视图
        this.setContentView(view);
        //设置窗口的大小
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        //设置是否允许窗口获取焦点,true：允许获取焦点，popupWindow外部的事件无法获取到,popupwindow外部无法触摸
        this.setFocusable(true);
        //设置窗口背景
        this.setBackgroundDrawable(new ColorDrawable(0x80000000));

        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a true value is ever written here; an unticked box leaves any earlier
                // stored value as it was.
                if (isCheck) {
                    //设置SharedPreferences对象
                    MySharedPreference.saveBoolean("chatCheck",true,context);
                }
                dismiss();
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
            }
        });
    }

}
