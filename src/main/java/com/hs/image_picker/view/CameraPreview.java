/*
 * Shows a live feed from the Camera it is given on a SurfaceView, and exposes photo capture and
 * torch switching on that same camera. The surface callbacks drive the preview: it starts when the
 * surface is created, restarts on every size or format change, and stops when the surface is
 * destroyed. The class never opens or releases the camera itself.
 */
package com.hs.image_picker.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * 相机预览：界面可见时显示相机画面，并负责拍照和闪光灯
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "CameraPreview";
    private Camera mCamera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        mCamera = camera;
        getHolder().addCallback(this);
    }

    /**
     * 拍照，照片数据交给回调
     */
    public void takePhoto(Camera.PictureCallback pictureCallback) {
        // Passing null shutter and raw callbacks means only the JPEG data reaches pictureCallback.
        mCamera.takePicture(null, null, pictureCallback);
    }

    /**
     * 切换闪光灯（常亮/关闭）
     *
     * @return true 为已打开，false 为已关闭
     */
    public boolean switchFlashLight() {
        Camera.Parameters parameters = mCamera.getParameters();
        // Any mode other than torch, including a null mode, counts as off, so the call turns the
        // torch on; otherwise it turns it off.
        boolean open = !Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode());
        parameters.setFlashMode(open ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
        return open;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // 拍照后预览会停止，回到本界面时重新创建的 surface 再次开始预览
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (holder.getSurface() == null) {
            return;
        }
        // The preview has to be stopped before setPreviewDisplay is called again with the changed
        // surface.
        mCamera.stopPreview();
        startPreview(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mCamera.stopPreview();
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            // An IOException here is only logged, so the preview stays blank and the caller is not
            // told.
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }
}
