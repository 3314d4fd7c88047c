/*
 * QR code screen: setPhotoType returns 2, so the shared photo editor loads and uploads the WeChat
 * QR code, using its own layout and a header titled 二维码 with an 编辑 action.
 */
package com.hs.activity.shop.setting;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hs.R;

public class QrCodeActivity extends ModifyPhotoActivity {

    private static final int SHOP_QR_CODE = 2;  //商家微信二维码
    @Override
    public void setHeadView() {
        super.setHeadView();
        TextView tvRightText = hvTitle.findViewById(R.id.tv_right_text);
        tvRightText.setTextColor(ContextCompat.getColor(this, R.color.color_3f48eb));
        tvRightText.setText("编辑");

        TextView tvTitle = hvTitle.findViewById(R.id.tv_title);
        tvTitle.setText("二维码");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected int setPhotoType() {
        return SHOP_QR_CODE;
    }
}
