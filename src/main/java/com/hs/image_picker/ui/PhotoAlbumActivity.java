/*
 * Lists the device's images in a four-column grid once storage permissions are granted. A tapped
 * image is sent to PhotoCropActivity, marked as album source. initView configures the shared
 * ImagePicker singleton that PhotoCropActivity later reads for its crop settings. It then builds
 * an empty grid adapter and starts ImageDataSource, whose onImagesLoaded callback fills the grid.
 * A RESULT_CODE_PHOTO reply from cropping is forwarded to this activity's caller. A
 * CameraStartActivity.RESULT_CODE reply keeps the album open, and the back and cancel buttons
 * close it with that code.
 */
package com.hs.image_picker.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.hs.image_picker.ImageDataSource;
import com.hs.image_picker.ImagePicker;
import com.hs.image_picker.R;
import com.hs.image_picker.adapter.ImageGridAdapter;
import com.hs.image_picker.bean.ImageFolder;
import com.hs.image_picker.bean.ImageItem;
import com.hs.image_picker.constant.BundleConstants;
import com.hs.image_picker.constant.ConfigConstants;
import com.hs.image_picker.utils.GlideImageLoader;
import com.hs.image_picker.utils.PermissionUtils;
import com.hs.image_picker.utils.ScreenUtils;
import com.hs.image_picker.utils.recycle.GridSpacingItemDecoration;
import com.hs.image_picker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumActivity extends AppCompatActivity implements View.OnClickListener, ImageDataSource.OnImagesLoadedListener, BaseQuickAdapter.OnItemChildClickListener {
    private Toolbar toolbar;
    private ImageView ivBack;
    private TextView tvCancel;
    private RecyclerView rvAlbum;
    private List<ImageItem> imageItemList;
    private ImageGridAdapter imageGridAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same gate as the camera screen, but only the two storage permissions are needed; init
        // waits for onRequestPermissionsResult when the check returns false.
        if (PermissionUtils.checkPermissionFirst(this, ConfigConstants.PERMISSION_CODE_FIRST,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})) {
            init();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array is treated as a refusal.
        boolean hasPermissionDismiss = grantResults.length == 0;//有权限没有通过
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                hasPermissionDismiss = true;
                // When no rationale can be shown, the user is told to grant the permission by hand
                // and the screen closes.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    Toast.makeText(this, "请手动打开该应用需要的权限", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }
        //所有权限都被允许
        if (!hasPermissionDismiss) {
            Log.d("onRequestPermission", "onRequestPermissionsResult: 允许所有权限");
            init();
        } else {//拒绝授权做的处理，如果有所权限没通过则退出该activity
            Log.d("onRequestPermission", "onRequestPermissionsResult: 有权限不允许");
            finish();
        }
    }

    private void init() {
        setContentView(R.layout.activity_photo_album);
        initView();

        ImmersionBar.with(this)
                .statusBarColor(R.color.color_ffffff)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .titleBar(toolbar)
                .init();
        initListener();
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        ivBack = findViewById(R.id.iv_back);
        tvCancel = findViewById(R.id.tv_cancel);
        rvAlbum = findViewById(R.id.rv_album);

        // Order matters: the picker settings must be in place before any crop starts. The adapter
        // must exist before loadPhoto, whose callback calls setNewData on it, and before
        // initListener attaches the click listener.
        initImagePicker();
        initList();
        initAlbumAdapter();
        loadPhoto();
    }

    private void initImagePicker() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Settings are written to a process-wide singleton, so they apply to every later
        // PhotoCropActivity until changed.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(false);
        //选中数量限制
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);//裁剪框的形状
        // The crop frame takes the full screen size in pixels; on a 1080×2340 display the frame is
        // 1080×2340.
        imagePicker.setFocusWidth(width);//裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(height);//裁剪框的高度。单位像素
        // Output is fixed at 1000×1000 pixels, whatever the frame's aspect ratio.
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    private void initList() {
        imageItemList = new ArrayList<>();
    }

    private void initAlbumAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvAlbum.setLayoutManager(gridLayoutManager);
        // Four columns with a 2dp gap, matching the span count of the layout manager.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(4, ScreenUtils.dp2px(this, 2.0F), false);
        rvAlbum.addItemDecoration(gridSpacingItemDecoration);
        // The grid starts empty and is filled only when onImagesLoaded delivers folders.
        List<ImageItem> images = new ArrayList<>();

        imageGridAdapter = new ImageGridAdapter(this, images);
        // With false, the scale-in animation plays each time an item comes into view, not just the
        // first time.
        imageGridAdapter.isFirstOnly(false);
        imageGridAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);//scale 效果动画
        rvAlbum.setAdapter(imageGridAdapter);
    }

    private void loadPhoto() {
        //加载所有图片
        new ImageDataSource(this, null, this);
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        imageGridAdapter.setOnItemChildClickListener(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The user cancelled cropping, so the album stays open for another pick.
        if (resultCode == CameraStartActivity.RESULT_CODE) {
            return;
        }
        if (resultCode == ConfigConstants.RESULT_CODE_PHOTO) {
            setResult(ConfigConstants.RESULT_CODE_PHOTO, data);
            finish();
        }
    }

    @Override
    public void onImagesLoaded(List<ImageFolder> imageFolders) {
        // With no folders the grid keeps its current, initially empty, contents.
        if (imageFolders == null || imageFolders.isEmpty()) {
            return;
        }
        //加载所有图片至 Grid 列表
        imageItemList = imageFolders.get(0).images;
        imageGridAdapter.setNewData(imageItemList);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            backCancelResult();
        } else if (v.getId() == R.id.tv_cancel) {
            backCancelResult();
        }
    }

    private void backCancelResult() {
        setResult(CameraStartActivity.RESULT_CODE);
        finish();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the thumbnail child view open the crop screen.
        if (view.getId() == R.id.iv_album) {
            goToCrop(adapter, position);
        }
    }

    private void goToCrop(BaseQuickAdapter adapter, int position) {
        ImageItem item = (ImageItem) adapter.getData().get(position);
        if (item == null) {
            Toast.makeText(this, "哎呀，这张图片是空的，选择另一张吧", Toast.LENGTH_SHORT).show();
            return;
        }
        // The path is passed as a string extra, with TYPE_PHOTO so the crop screen replies with
        // RESULT_CODE_PHOTO.
        String filePath = item.path;
        Bundle bundle = new Bundle();
        bundle.putString(BundleConstants.PHOTO_FILE_PATH, filePath);
        bundle.putInt(BundleConstants.TYPE_UI, ConfigConstants.TYPE_PHOTO);
        Intent picCropIntent = new Intent(PhotoAlbumActivity.this, PhotoCropActivity.class);
        picCropIntent.putExtras(bundle);
        startActivityForResult(picCropIntent, 19);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backCancelResult();
    }

}
