/*
 * Full-screen PopupWindow built from coupon_rule_dialog. It is dismissed by a touch released above
 * or below the rule panel, or by iv_close.
 */
package com.hs.common.view;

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

/**
 * 发券规则弹窗：全屏半透明背景，点击规则面板以外或关闭按钮时消失。
 */
public class CouponRulePopView extends PopupWindow {
    public CouponRulePopView(Context context) {
        super(context);

        View contentView = LayoutInflater.from(context).inflate(R.layout.coupon_rule_dialog, null);
        LinearLayout linearLayout = contentView.findViewById(R.id.line);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes key events and touches ahead of the window beneath it.
        setFocusable(true);
        // The translucent background drawable covers the full-screen popup behind the rule panel.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        // 点击面板以外消失
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP is checked, so a tap is judged once, on release.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int y = (int) event.getY();
                    // Only the vertical position is compared with the panel's top and bottom, so a
                    // tap beside the panel within its height does not dismiss.
                    if (y < linearLayout.getTop() || y > linearLayout.getBottom()) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch, so nothing under the popup receives it.
                return true;
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
