/*
 * Full-screen dimmed popup that asks the cart service for a share id. Once the id arrives it
 * shares a mini-program card built from that id and the shop id, using a bundled background image
 * as the thumbnail. Releases above or below the content block close the popup, as do the cancel
 * and share texts.
 */
package com.hs.common.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hs.R;
import com.hs.base.GlobalInfo;
import com.hs.base.MyApplication;
import com.hs.base.Viewable;
import com.hs.common.enums.SmallRoutinePathEnum;
import com.hs.common.util.WxShareUtils;
import com.hs.service.ShopCartService;
import com.hs.service.listener.CommonResultListener;

import org.json.JSONException;

public class ShopCartSharePopView extends PopupWindow {


    @SuppressLint("ClickableViewAccessibility")
    public ShopCartSharePopView(Context context){
        super(context);

        // The context must also implement Viewable, or this cast throws ClassCastException.
        ShopCartService service = new ShopCartService((Viewable)context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View parentView = inflater.inflate(R.layout.shopcart_share_dialog, null);

        final LinearLayout linearLayout = (LinearLayout) parentView.findViewById(R.id.line);
        TextView tvCancel = (TextView) parentView.findViewById(R.id.tv_cancel);
        TextView tvShare = (TextView) parentView.findViewById(R.id.tv_share);

        setContentView(parentView);

        //设置宽度
        setWidth(WindowManager.LayoutParams.FILL_PARENT);
        //设置高度
        setHeight(WindowManager.LayoutParams.FILL_PARENT);
        //设置可获取焦点
        this.setFocusable(true);
        // 设置半透明背景
        this.setBackgroundDrawable(new ColorDrawable(0x80000000));

        getContentView().setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Example: with the block spanning y 400 to 900, a release at y 200 or 950
                // dismisses and one at 600 keeps the popup open; only ACTION_UP is checked, so
                // presses and moves never close it.
                int height = linearLayout.getTop();
                int bottom = linearLayout.getBottom();

                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                    if(y > bottom){
                        dismiss();
                    }
                }
                // Returning true marks every touch that reaches the content view as handled.
                return true;
            }
        });
        
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        tvShare.setOnClickListener(v -> {
            CommonResultListener<Integer> listener = new CommonResultListener<Integer>() {
                @Override
                public void successHandle(Integer shareId) throws JSONException {
                    // Without base shop info the share is dropped without notice.
                    if (GlobalInfo.baseInfoBean == null) return;
                    // Example: share id 42 gives the type-6 base path plus "?shopId=<shop
                    // id>&id=42".
                    String path = SmallRoutinePathEnum.getPathByType(6).getPath()+"?shopId="+GlobalInfo.baseInfoBean.shopId+"&id="+shareId;
                    // context here is the listener's own inherited field
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getTargetActivity().getResources(), R.drawable.shop_share_wx_bg);
                    WxShareUtils.shareSmallRoutine(
                                MyApplication.getContext(),
                                "推荐加购清单", bitmap,path,null);
                }
            };
            service.shopCartShare(listener);
            // The popup closes as soon as the request starts; the share itself runs later in the
            // callback.
            dismiss();
        });

    }



}
