/*
 * Full-screen preview that reads an image URL from the launching intent's "value" extra and hands
 * it to ImageLoadUtils with AppConfig.DEFAULT_MATERIAL as the default; tapping the image closes
 * the screen.
 */
package com.hs.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hs.R;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;

public class ImagePreviewActivity extends BaseActivity {

    @BindView(R.id.iv_preview)
    ImageView ivPreview;
    private String imageUrl;

    @Override
    protected void initView() {
        super.initView();
        // Read during view setup so that initData can load it.
        imageUrl = getStringValue();
    }

    private String getStringValue() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the URL stays null and is still passed to the loader.
        if (null == bundle) {
            return null;
        }
        return bundle.getString("value");
    }

    @Override
    protected void initData() {
        super.initData();
        loadImageUrlToImage(imageUrl);
    }

    private void loadImageUrlToImage(String imageUrl) {
        ImageLoadUtils.loadDefaultPhoto(this, AppConfig.DEFAULT_MATERIAL,
                imageUrl, ivPreview);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @OnClick(R.id.iv_preview)
    public void onViewClicked() {
        finish();
    }
}
