/*
 * Crops one image whose path arrives in the intent extras, using crop settings read from the
 * shared ImagePicker singleton. initData decodes the file downsampled toward the screen size,
 * turns it by the angle ImageUtils reports, and shows it in CropImageView. The crop button asks
 * that view to save into the picker's cache folder. The save-success callback returns the new
 * file's path with RESULT_CODE_CAMERA or RESULT_CODE_PHOTO, chosen by the source type in the
 * intent. Cancel and back return CameraStartActivity.RESULT_CODE, and the decoded bitmap is
 * recycled on destroy.
 */
package com.hs.image_picker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.hs.image_picker.ImagePicker;
import com.hs.image_picker.R;
import com.hs.image_picker.constant.BundleConstants;
import com.hs.image_picker.constant.ConfigConstants;
import com.hs.image_picker.utils.ImageUtils;
import com.hs.image_picker.view.CropImageView;

import java.io.File;

public class PhotoCropActivity extends AppCompatActivity implements View.OnClickListener, CropImageView.OnBitmapSaveCompleteListener {
    private CropImageView mCropImageView;
    private ImagePicker imagePicker;
    private TextView tvCancel;
    private TextView tvCrop;


    //裁剪参数
    private int mOutputX;
    /**
     * Output size and shape flag are copied from ImagePicker once, in initView, and passed to
     * every save.
     */
    private int mOutputY;
    private boolean mIsSaveRectangle;

    //支持多个activity回传
    private Integer mType;

    private String filePath;
    /**
     * Decoded source bitmap, held so onDestroy can recycle it.
     */
    private Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_crop);

        // initView must run first: it finds mCropImageView and copies the picker settings that
        // initData and the crop button depend on.
        initView();
        initListener();
        initData();

        ImmersionBar.with(this)
                .statusBarColor(R.color.color_1b1b1b)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();

    }

    private void initView() {
        mCropImageView = findViewById(R.id.cv_crop_image);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCrop = findViewById(R.id.tv_crop);

        imagePicker = ImagePicker.getInstance();

        mOutputX = imagePicker.getOutPutX();
        mOutputY = imagePicker.getOutPutY();
        mIsSaveRectangle = imagePicker.isSaveRectangle();

        mCropImageView.setFocusStyle(imagePicker.getStyle());
        mCropImageView.setFocusWidth(imagePicker.getFocusWidth());
        mCropImageView.setFocusHeight(imagePicker.getFocusHeight());
    }

    private void initListener() {
        tvCancel.setOnClickListener(this);
        tvCrop.setOnClickListener(this);
        mCropImageView.setOnBitmapSaveCompleteListener(this);
    }

    private String getFilePath() {
        Bundle bundle = getIntent().getExtras();
        //图片的文件路径
        if (bundle == null)
            return null;
        return bundle.getString(BundleConstants.PHOTO_FILE_PATH);
    }

    private void initData() {
        // Read before the path check, so the source type is known even when no path is given.
        mType = getTypeUiComeFrom();

        filePath = getFilePath();
        // With no path nothing is decoded, and the crop view stays empty.
        if (filePath == null)
            return;

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // First pass reads only the image dimensions into opts, without allocating pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, opts);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The sample size shrinks the decode toward the screen's pixel size to limit memory.
        opts.inSampleSize = calculateInSampleSize(opts, dm.widthPixels, dm.heightPixels);

        opts.inJustDecodeBounds = false;
        mBitmap = BitmapFactory.decodeFile(filePath, opts);
        int degree = ImageUtils.getBitmapDegree(filePath);
        mCropImageView.setImageBitmap(mCropImageView.rotate(mBitmap, degree));
    }

    private Integer getTypeUiComeFrom() {
        Bundle bundle = getIntent().getExtras();
        //来源界面类型：1 拍照，2 相册
        if (bundle == null)
            return null;
        // Bundle.getInt returns 0 when the key is absent, so extras without TYPE_UI give 0 rather
        // than null.
        return bundle.getInt(BundleConstants.TYPE_UI);

    }

    /**
     * 计算缩放比例
     *
     * @param options   信息对象
     * @param reqWidth  想要的宽度
     * @param reqHeight 想要的高度
     * @return 缩放比例
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        // Reads the dimensions filled in by the bounds-only decode in initData.
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Example: a 4000×3000 source and a 1080×2340 screen. 3000 > 2340, and since width >
        // height the ratio is 4000/1080, which is 3 by integer division. BitmapFactory then uses
        // the nearest lower power of two, 2. A 1000×800 source fits, so the sample size stays 1.
        if (height > reqHeight || width > reqWidth) {
            if (width > height) {
                // 按照宽度计算缩放比例
                inSampleSize = width / reqWidth;
            } else {
                // 按照高度计算缩放比例
                inSampleSize = height / reqHeight;
            }
        }
        // Integer division can give 0 when one side is only slightly over its limit; BitmapFactory
        // treats values below 1 as 1.
        return inSampleSize;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            setResult(CameraStartActivity.RESULT_CODE);
            finish();
        } else if (v.getId() == R.id.tv_crop) {
            // Saving is asynchronous from this method's view: the result arrives through
            // onBitmapSaveSuccess or onBitmapSaveError.
            mCropImageView.saveBitmapToFile(imagePicker.getCropCacheFolder(this), mOutputX, mOutputY, mIsSaveRectangle);
        }
    }

    @Override
    public void onBitmapSaveSuccess(File file) {
        backResult(file);
    }

    @Override
    public void onBitmapSaveError(File file) {

    }

    private void backResult(File file) {
        // The saved crop file's absolute path is what goes back to the caller.
        filePath = file.getAbsolutePath();
        Bundle bundle = new Bundle();
        bundle.putString(BundleConstants.PHOTO_FILE_PATH, filePath);
        Intent picCropIntent = new Intent();
        picCropIntent.putExtras(bundle);
        // Without extras the type is null, so neither a result is set nor the screen finished.
        if (mType == null)
            return;
        // mType is unboxed for these comparisons. Any other value, such as 0 from a missing
        // TYPE_UI, sets no result but still finishes.
        if (mType == ConfigConstants.TYPE_CAMERA) {
            setResult(ConfigConstants.RESULT_CODE_CAMERA, picCropIntent);
        } else if (mType == ConfigConstants.TYPE_PHOTO) {
            setResult(ConfigConstants.RESULT_CODE_PHOTO, picCropIntent);
        }
        finish();
    }


    @Override
    public void onBackPressed() {
        setResult(CameraStartActivity.RESULT_CODE);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is cleared so a save that completes after destroy does not call back into
        // this activity.
        mCropImageView.setOnBitmapSaveCompleteListener(null);
        //回收图片
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }

}
