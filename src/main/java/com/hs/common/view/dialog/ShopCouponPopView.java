/*
 * Full-screen dimmed coupon popup that closes through its close icon or through a tap on the
 * coupon image, which first opens SendCouponActivity.
 */
package com.hs.common.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.hs.R;
import com.hs.activity.coupon.SendCouponActivity;

public class ShopCouponPopView extends PopupWindow {


    public ShopCouponPopView(Context context){
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent; the popup's size comes from the FILL_PARENT width and height
        // set below, not from the layout root.
        View parentView = inflater.inflate(R.layout.dialog_shop_coupon, null);

        final LinearLayout linearLayout = (LinearLayout) parentView.findViewById(R.id.line);
        ImageView tvClose = (ImageView) parentView.findViewById(R.id.iv_close);
        ImageView ivCoupon = (ImageView)parentView.findViewById(R.id.iv_coupon);

        setContentView(parentView);

        //设置宽度
        setWidth(WindowManager.LayoutParams.FILL_PARENT);
        //设置高度
        setHeight(WindowManager.LayoutParams.FILL_PARENT);
        //设置可获取焦点
        this.setFocusable(true);
        // 设置半透明背景
        this.setBackgroundDrawable(new ColorDrawable(0x80000000));

        // 消费所有触摸事件，点击弹窗外部不关闭
        getContentView().setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                linearLayout.getTop();
                linearLayout.getBottom();
                event.getY();
                event.getAction();
                return true;
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ivCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts SendCouponActivity with no extras, using the context given to the
                // constructor, then closes the popup.
                Intent intent = new Intent(context, SendCouponActivity.class);
                context.startActivity(intent);
                dismiss();
            }
        });


    }


}
