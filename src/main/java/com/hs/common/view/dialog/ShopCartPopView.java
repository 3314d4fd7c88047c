/*
 * Full-screen, focusable, dimmed cart popup with a confirm text and a checkbox. The checkbox state
 * is mirrored into a field. When confirm is tapped while the box is checked, "shopCartCheck" is
 * saved as true. The listener is then told and the popup closes.
 */
package com.hs.common.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hs.R;
import com.hs.common.util.MySharedPreference;
import com.hs.listener.DataChangeListener;

public class ShopCartPopView extends PopupWindow {

    private DataChangeListener changeListener;

    public void setChangeListener(DataChangeListener changeListener){
        this.changeListener = changeListener;
    }

    /**
     * False until the user checks the box, so an untouched box saves nothing.
     */
    private boolean isCheck;

    public ShopCartPopView(Context context){
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View parentView = inflater.inflate(R.layout.shop_cart_dialog, null);

        final LinearLayout linearLayout = (LinearLayout) parentView.findViewById(R.id.line);
        TextView tvKnow = (TextView) parentView.findViewById(R.id.tv_know);
        CheckBox cbCheck = (CheckBox) parentView.findViewById(R.id.cb_check);

        setContentView(parentView);

        //设置宽度
        setWidth(WindowManager.LayoutParams.FILL_PARENT);
        //设置高度
        setHeight(WindowManager.LayoutParams.FILL_PARENT);
        //设置可获取焦点
        this.setFocusable(true);
        // 设置半透明背景
        this.setBackgroundDrawable(new ColorDrawable(0x80000000));

        //点击确定
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isCheck){
                    // Only true is ever written; unchecking never clears a value saved earlier.
                    MySharedPreference.saveBoolean("shopCartCheck",true,context);
                }

                // changeListener must be set before confirm is tapped; it receives 1 whether or
                // not the box was checked.
                changeListener.handle(1);

                dismiss();
            }
        });

        //记录是否勾选
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
            }
        });




    }


}
