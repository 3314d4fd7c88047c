/*
 * Shared screen that shows and replaces either the shop's WeChat avatar or its WeChat QR code,
 * chosen by the subclass's setPhotoType. The current image URL comes from GlobalInfo.baseInfoBean.
 * The header's right text opens TakePhotoDialog, and a camera or album result brings back a local
 * file path that is previewed and uploaded through ShopKeeperService.updateImgInfo. A successful
 * upload writes the returned URL back into the global shop info, and back finishes with a result
 * code for the edited image.
 */
package com.hs.activity.shop.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.base.GlobalInfo;
import com.hs.bean.shop.shopper.ShopPhotoInfoBean;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.glide.ResourceReadyListener;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.view.HeadView;
import com.hs.common.view.dialog.TakePhotoDialog;
import com.hs.image_picker.constant.ConfigConstants;
import com.hs.image_picker.ui.CameraStartActivity;
import com.hs.service.ShopKeeperService;
import com.hs.service.listener.CommonResultListener;

import java.io.File;

/**
 * 修改店铺微信头像和微信二维码
 */
public abstract class ModifyPhotoActivity extends BaseActivity implements View.OnClickListener  {

    private static final int SHOP_PHOTO = 1;    //商家微信头像
    private static final int SHOP_QR_CODE = 2;  //商家微信二维码
    private int photoType = SHOP_PHOTO;
    @BindView(R.id.hv_title)
    HeadView hvTitle;

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    protected String filePath;
    /**
     * Result codes for the caller: 0x1001 after the avatar screen, 0x1004 after the QR code
     * screen.
     */
    private static final int RESULT_CODE_PHOTO = 0x1001;
    private static final int RESULT_CODE_QR = 0x1004;
    private ShopKeeperService mShopKeeperService;

    @Override
    protected void initView() {
        super.initView();
        // setHeadView runs before photoType is assigned, so an override must not depend on
        // photoType.
        setHeadView();
        photoType = setPhotoType();
        initService();
    }

    private void initService(){
        mShopKeeperService = new ShopKeeperService(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        hvTitle.setRightTextClickListener(this);
        hvTitle.setBackClickListener(this);
    }

    @Override
    protected void initData(){
        super.initData();
        setImageInfo(GlobalInfo.baseInfoBean);
    }

    /**
     * For the avatar, avatarUrl is loaded with the user photo placeholder; for the QR code,
     * wechatAccountQrUrl is loaded with the material placeholder. A null info bean leaves the view
     * unchanged.
     */
    private void setImageInfo(ShopperBaseInfoBean baseInfoBean) {
        if (baseInfoBean == null) {
            return;
        }
        String filePath = null;
        int defaultPhotoDrawable = 1;
        if (photoType == SHOP_PHOTO) {
            filePath = baseInfoBean.avatarUrl;
            defaultPhotoDrawable = AppConfig.DEFAULT_USER_PHOTO;
        } else if(photoType == SHOP_QR_CODE){
            filePath = baseInfoBean.wechatAccountQrUrl;
            defaultPhotoDrawable = AppConfig.DEFAULT_MATERIAL;
        }
        ImageLoadUtils.loadDefaultPhoto(this, defaultPhotoDrawable, filePath, ivPhoto);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_modify;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right_text:
                takePhotoDialogShow();
                break;
            case R.id.ll_back:
                backResult();
                break;
            default:
                break;
        }
    }

    private void backResult() {
        if (photoType == SHOP_PHOTO) {
            //修改头像
            setResult(RESULT_CODE_PHOTO);
        } else if (photoType == SHOP_QR_CODE) {
            setResult(RESULT_CODE_QR);
        }
        finish();
    }

    private void takePhotoDialogShow() {
        TakePhotoDialog dialog = new TakePhotoDialog();
        dialog.show(getSupportFragmentManager(), "TakePhotoDialog");
    }

    /**
     * requestCode is not checked and only the result code decides: a cancel code returns at once,
     * and camera and album results both go to loadImgIntoIvPhoto.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == CameraStartActivity.RESULT_CODE) {
            //取消选择
            return;
        }
        if (resultCode == ConfigConstants.RESULT_CODE_CAMERA) {
            loadImgIntoIvPhoto(data);
        }
        if (resultCode == ConfigConstants.RESULT_CODE_PHOTO) {
            loadImgIntoIvPhoto(data);
        }
    }

    private void loadImgIntoIvPhoto(Intent data) {
        if (data == null) {
            return;
        }
        Bundle extras = data.getExtras();
        if (extras == null) {
            return;
        }
        // A missing intent, missing extras, or a null or empty path stops here without uploading.
        filePath = extras.getString("photoFilePath");
        if ("".equals(filePath) || filePath == null) {
            return;
        }
        // The local file is previewed with the avatar placeholder for either type before the
        // upload starts.
        ImageLoadUtils.loadDefaultPhoto(getTargetActivity(), AppConfig.DEFAULT_USER_PHOTO,
                filePath, ivPhoto);
        updateShopImgInfo(filePath);
    }

    private void updateShopImgInfo(String filePath) {
        // photoType is sent along with the file. On success, picUrl goes to avatarUrl or
        // wechatAccountQrUrl, and for the avatar the image is also loaded as a bitmap into
        // userPhotoBitmap; a null response changes nothing.
        mShopKeeperService.updateImgInfo(photoType, new File(filePath), new CommonResultListener<ShopPhotoInfoBean>() {
            @Override
            public void successHandle(ShopPhotoInfoBean shopPhotoInfoBean) {
                if (shopPhotoInfoBean == null) {
                    return;
                }
                final String picUrl = shopPhotoInfoBean.picUrl;
                if (photoType == SHOP_PHOTO) {
                    GlobalInfo.baseInfoBean.avatarUrl = picUrl;
                    ImageLoadUtils.loadPhoto(getTargetActivity(), AppConfig.DEFAULT_USER_PHOTO, picUrl, new ResourceReadyListener() {
                        @Override
                        public void resourceReady(Bitmap resource) {
                            GlobalInfo.baseInfoBean.userPhotoBitmap = resource;
                        }
                    });
                } else if(photoType == SHOP_QR_CODE){
                    GlobalInfo.baseInfoBean.wechatAccountQrUrl = picUrl;
                }
            }

        });
    }


    @Override
    public void onBackPressed() {
        backResult();
        super.onBackPressed();
    }

    /**
     * Empty hook that subclasses override to set the header text.
     */
    public void setHeadView() {
    }

    /**
     * Returns 1 for the avatar or 2 for the QR code; other values load no image URL and set no
     * result code.
     */
    protected abstract int setPhotoType();
}
