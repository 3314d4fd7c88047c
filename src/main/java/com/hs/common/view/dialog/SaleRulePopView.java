/*
 * Full-screen popup that shows the sale rule layout over a half-transparent black backdrop. It
 * dismisses when a finger is lifted above or below the panel with id line, or when the close icon
 * is tapped.
 */
package com.hs.common.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.hs.R;

public class SaleRulePopView extends PopupWindow {
    public SaleRulePopView(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.sale_rule_dialog, null);
        LinearLayout linearLayout = contentView.findViewById(R.id.line);
        ImageView ivCancel = contentView.findViewById(R.id.iv_close);

        setContentView(contentView);
        //设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置可获取焦点
        setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable colorDrawable = new ColorDrawable(0x80000000);
        //设置背景
        setBackgroundDrawable(colorDrawable);
        //点击外部消失
        getContentView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Top and bottom are read on each touch, after layout, and only the vertical
                // position is compared, so a release beside the panel but within its height keeps
                // the popup open.
                int top = linearLayout.getTop();
                int bottom = linearLayout.getBottom();
                int y = (int) event.getY();
                // 1 is MotionEvent.ACTION_UP, so the check runs on release; with top 300 and
                // bottom 900, a release at y 100 or 950 dismisses and one at 500 does not.
                if (event.getAction() == 1) {
                    if (y < top) {
                        dismiss();
                    }
                    if (y > bottom) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the content view, including those inside
                // the panel's band.
                return true;
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
