/*
 * Drives a live camera screen. It first asks for storage and camera permissions and builds the
 * layout only once they are granted. It then opens the camera and hosts a CameraPreview in a
 * frame. A shutter tap writes the captured bytes to a file at the external storage root and opens
 * CameraFinishActivity with that path. Replies come back through onActivityResult:
 * RESULT_CODE_CAMERA is forwarded to this activity's caller, while RESULT_CODE keeps this screen
 * open. mCamera and cameraPreview are always replaced together when the lens is switched.
 */
package com.hs.image_picker.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.gyf.barlibrary.ImmersionBar;
import com.hs.image_picker.R;
import com.hs.image_picker.constant.BundleConstants;
import com.hs.image_picker.constant.ConfigConstants;
import com.hs.image_picker.utils.PermissionUtils;
import com.hs.image_picker.view.CameraPreview;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraStartActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code used when this screen is started, and the code a caller should match in its own
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 0x00000011;
    /**
     * Shared "cancelled" result code: every screen in the flow returns it when the user backs out,
     * and receivers treat it as a no-op.
     */
    public static final int RESULT_CODE = 0x00000012;
    private Toolbar toolbar;
    private FrameLayout flFlashlight;
    private ImageView ivFlashlight;
    private FrameLayout flPreview;
    private ImageView ivTakePhoto;
    private FrameLayout flSwitch;
    private FrameLayout flCancel;
    /**
     * Count of switch taps; its parity picks the lens (odd = front, even = back).
     */
    private int cameraSwitchClick = 0;

    private Camera mCamera;
    private CameraPreview cameraPreview;

    public static void toCameraActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CameraStartActivity.class);
        // REQUEST_CODE is always passed here; the requestCode argument is not read.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On true the screen is built at once; otherwise building waits for
        // onRequestPermissionsResult.
        if (PermissionUtils.checkPermissionFirst(this, ConfigConstants.PERMISSION_CODE_FIRST,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA"})) {
            init();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, counts as a refusal.
        boolean hasPermissionDismiss = grantResults.length == 0;//有权限没有通过
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                hasPermissionDismiss = true;
                // A denial with no rationale to show means the user chose not to be asked again,
                // so they are told to enable the permission by hand and the screen closes.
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
        } else {
            //拒绝授权做的处理，如果有所权限没通过则退出该activity
            Log.d("onRequestPermission", "onRequestPermissionsResult: 有权限不允许");
            finish();

        }
    }

    private void init() {
        // The layout is inflated only here, so no view exists until permissions are granted.
        setContentView(R.layout.activity_camera_start);
        initView();

        ImmersionBar.with(this)
                .statusBarColor(R.color.color_1b1b1b)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .titleBar(toolbar)
                .init();
        initListener();
    }

    private void initView() {
        flFlashlight = findViewById(R.id.fl_flashlight);
        ivFlashlight = findViewById(R.id.iv_flashlight);
        flPreview = findViewById(R.id.fl_preview);
        toolbar = findViewById(R.id.toolbar);
        ivTakePhoto = findViewById(R.id.iv_take_photo);
        flSwitch = findViewById(R.id.fl_switch);
        flCancel = findViewById(R.id.fl_cancel);

        // Create an instance of Camera
        mCamera = Camera.open();

        // Create our Preview view and set it as the content of our activity.
        cameraPreview = new CameraPreview(this, mCamera);
        flPreview.addView(cameraPreview);
    }

    private void initListener() {
        flFlashlight.setOnClickListener(this);
        flCancel.setOnClickListener(this);
        ivTakePhoto.setOnClickListener(this);
        flSwitch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_flashlight) {
            openOrCloseFlashlight();
        } else if (v.getId() == R.id.fl_cancel) {
            setResult(CameraStartActivity.RESULT_CODE);
            finish();
        } else if (v.getId() == R.id.iv_take_photo) {
            // The shutter hands control to mPictureCallback, which runs once the camera delivers
            // the image bytes.
            cameraPreview.takePhoto(mPictureCallback);
        } else if (v.getId() == R.id.fl_switch) {
            switchCamera();
        }

    }

    private void openOrCloseFlashlight() {
        //返回true为开启闪光灯，false为关闭闪光灯
        boolean flashOpen = cameraPreview.switchFlashLight();
        ivFlashlight.setImageResource(flashOpen ? R.drawable.flashlight_open : R.drawable.flashlight_close);
    }

    private void switchCamera() {
        cameraSwitchClick++;
        // The low bit tests parity: tap 1 gives 1 (front), tap 2 gives 0 (back), tap 3 gives 1
        // (front).
        if ((cameraSwitchClick & 1) != 0) {
            Log.i("TAG", "打开前置摄像头");
            // 打开前置摄像头
            reopenCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        } else {    //  默认为后置摄像头
            Log.i("TAG", "关闭前置摄像头");
            //  关闭前置摄像头
            reopenCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
        }
    }

    /**
     * Order matters: the old preview is detached before its camera is released. A new
     * CameraPreview is then built, because each preview is constructed around one Camera instance.
     */
    private void reopenCamera(int cameraId) {
        flPreview.removeView(cameraPreview);
        mCamera.release();
        mCamera = Camera.open(cameraId);
        cameraPreview = new CameraPreview(this, mCamera);
        flPreview.addView(cameraPreview);
    }

    //定义一个拍摄照片回调对象，它决定了拍摄完照片后的下一步的具体操作
    private Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {

        //data是对应被拍摄图片的字节数据，写入外部存储后跳转到预览页
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // The file name is the capture time in milliseconds, so separate shots get separate
            // files.
            String filePath = Environment.getExternalStorageDirectory().getPath() + File.separator + System.currentTimeMillis() + ".png";
            File file = new File(filePath);
            FileOutputStream fileOutputStream = null;
            // Write failures are only logged; the finish screen is still opened with the path,
            // even if the file was not written.
            try {
                fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(data);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    // The close sits in finally so the stream is released whether or not the write
                    // failed.
                    if (fileOutputStream != null) fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            Bundle bundle = new Bundle();
            bundle.putString(BundleConstants.PHOTO_FILE_PATH, filePath);
            Intent picFinishIntent = new Intent(CameraStartActivity.this, CameraFinishActivity.class);
            picFinishIntent.putExtras(bundle);
            startActivityForResult(picFinishIntent, 19);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The user backed out of a later screen, so the camera stays open for another shot.
        if (resultCode == CameraStartActivity.RESULT_CODE) {
            return;
        }
        // A cropped photo came back down the chain, so its data is forwarded to this activity's
        // caller and the camera screen closes.
        if (resultCode == ConfigConstants.RESULT_CODE_CAMERA) {
            setResult(ConfigConstants.RESULT_CODE_CAMERA, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(CameraStartActivity.RESULT_CODE);
        super.onBackPressed();
        finish();
    }
}
