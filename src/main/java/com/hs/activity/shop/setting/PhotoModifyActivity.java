/*
 * Avatar screen: setPhotoType returns 1, so the shared photo editor loads and uploads the WeChat
 * avatar, and setHeadView titles the header 头像 with an 编辑 action that opens the photo picker.
 */
package com.hs.activity.shop.setting;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hs.R;

public class PhotoModifyActivity extends ModifyPhotoActivity {

    private static final int SHOP_PHOTO = 1;    //商家微信头像
    @Override
    public void setHeadView() {
        super.setHeadView();
        TextView tvRightText = hvTitle.findViewById(R.id.tv_right_text);
        tvRightText.setTextColor(ContextCompat.getColor(this, R.color.color_3f48eb));
        tvRightText.setText("编辑");

        TextView tvTitle = hvTitle.findViewById(R.id.tv_title);
        tvTitle.setText("头像");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_modify;
    }

    @Override
    protected int setPhotoType() {
        return SHOP_PHOTO;
    }
}
