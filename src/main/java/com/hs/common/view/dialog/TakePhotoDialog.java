/*
 * Offers a choice between camera and photo album. A tap on either starts the matching image-picker
 * activity for a result, and every tap, cancel included, closes the dialog. The intents are built
 * on the activity returned by targetContext, which is set in onAttach.
 */
package com.hs.common.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.hs.R;
import com.hs.base.Viewable;
import com.hs.image_picker.constant.ConfigConstants;
import com.hs.image_picker.ui.CameraStartActivity;
import com.hs.image_picker.ui.PhotoAlbumActivity;

/**
 * 功能描述: 拍照/相册Dialog
 */
public class TakePhotoDialog extends BaseDialogFragment {
    private Viewable targetContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.targetContext = (Viewable) context;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_take_photo;
    }

    /**
     * tv_cancel has no case and only reaches dismiss. Camera and album requests are started from
     * this fragment with different request codes, so their results can be told apart.
     */
    @OnClick({R.id.tv_camera, R.id.tv_album, R.id.tv_cancel})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_camera:
                // 照片
                intent = new Intent(targetContext.getTargetActivity(), CameraStartActivity.class);
                startActivityForResult(intent, ConfigConstants.REQUEST_CODE_CAMERA);
                break;

            case R.id.tv_album:
                // 相册
                intent = new Intent(targetContext.getTargetActivity(), PhotoAlbumActivity.class);
                startActivityForResult(intent, ConfigConstants.REQUEST_CODE_PHOTO);
                break;
        }
        dismiss();
    }

}
