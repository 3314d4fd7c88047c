/*
 * Shows a just-captured photo whose path arrives in the intent extras, and lets the user either
 * back out or go on to cropping. Cancel and back report CameraStartActivity.RESULT_CODE to the
 * caller. Crop starts PhotoCropActivity with the same path, marked as camera source. When that
 * screen answers with RESULT_CODE_CAMERA, its data is passed up unchanged and this screen closes
 * too.
 */
package com.hs.image_picker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.hs.image_picker.R;
import com.hs.image_picker.constant.BundleConstants;
import com.hs.image_picker.constant.ConfigConstants;

public class CameraFinishActivity extends AppCompatActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private ImageView ivPreview;
    private TextView tvCancel;
    private TextView tvCrop;

    /**
     * Set once in initData from the intent and reused by goToCrop; stays null when the intent
     * carries no extras.
     */
    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_finish);
        // Views must be looked up before the status bar setup, listeners and image loading, all of
        // which use them.
        initView();

        ImmersionBar.with(this)
                .statusBarColor(R.color.color_1b1b1b)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .titleBar(toolbar)
                .init();
        initListener();
        initData();
    }

    private void initData() {
        filePath = getFilePath();
        // Without a path the preview stays blank, and goToCrop forwards this null path.
        if (filePath == null)
            return;

        Glide.with(this).asBitmap().load(filePath).into(ivPreview);
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        ivPreview = findViewById(R.id.iv_preview);
        // A fixed quarter turn is applied to every preview, whatever the picture's own
        // orientation.
        ivPreview.setRotation(90);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCrop = findViewById(R.id.tv_crop);
    }

    private void initListener() {
        tvCancel.setOnClickListener(this);
        tvCrop.setOnClickListener(this);
    }

    private String getFilePath() {
        Bundle bundle = getIntent().getExtras();
        //图片的文件路径
        if (bundle == null)
            return null;
        return bundle.getString(BundleConstants.PHOTO_FILE_PATH);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            setResult(CameraStartActivity.RESULT_CODE);
            finish();
        } else if (v.getId() == R.id.tv_crop) {
            goToCrop();
        }
    }

    private void goToCrop() {
        Bundle bundle = new Bundle();
        bundle.putString(BundleConstants.PHOTO_FILE_PATH, filePath);
        bundle.putInt(BundleConstants.TYPE_UI, ConfigConstants.TYPE_CAMERA);
        Intent picCropIntent = new Intent(CameraFinishActivity.this, PhotoCropActivity.class);
        picCropIntent.putExtras(bundle);
        // Request code 19 is never checked in onActivityResult; replies are told apart by result
        // code alone.
        startActivityForResult(picCropIntent, 19);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The user backed out of cropping, so this screen stays open for another choice.
        if (resultCode == CameraStartActivity.RESULT_CODE) {
            return;
        }
        if (resultCode == ConfigConstants.RESULT_CODE_CAMERA) {
            setResult(ConfigConstants.RESULT_CODE_CAMERA, data);
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        setResult(CameraStartActivity.RESULT_CODE);
        super.onBackPressed();
        // Runs after super.onBackPressed, which has already started finishing the activity.
        ivPreview.setImageBitmap(null);
        finish();
    }
}
