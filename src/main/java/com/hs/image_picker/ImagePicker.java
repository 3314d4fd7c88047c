/*
 * Holds the image picker's options in one lazily created, process-wide instance: the image loader,
 * selection limit, whether to crop, and the crop frame's shape and sizes. Values start at the
 * defaults below and persist until a setter changes them. Any caller of getInstance therefore sees
 * settings made by an earlier caller.
 */
package com.hs.image_picker;

import android.content.Context;

import com.hs.image_picker.loader.ImageLoader;
import com.hs.image_picker.view.CropImageView;

import java.io.File;

/**
 * 图片选择与裁剪的全局配置（单例）。相册页写入，网格适配器和裁剪页读取。
 */
public class ImagePicker {

    private static ImagePicker mInstance;

    /**
     * Null until setImageLoader is called.
     */
    private ImageLoader imageLoader;     //图片加载器
    private int selectLimit = 9;         //最大选择图片数量
    private boolean crop = true;         //选择后是否裁剪
    private boolean isSaveRectangle = false;  //裁剪后是否按裁剪框原尺寸保存
    private CropImageView.Style style = CropImageView.Style.RECTANGLE; //裁剪框的形状
    /**
     * The focus sizes set the on-screen crop frame, 280×280 px by default. outPutX and outPutY set
     * the saved size, 800×800 px by default.
     */
    private int focusWidth = 280;        //裁剪框的宽度，单位像素
    private int focusHeight = 280;       //裁剪框的高度，单位像素
    private int outPutX = 800;           //裁剪保存的宽度，单位像素
    private int outPutY = 800;           //裁剪保存的高度，单位像素

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        // The instance is created lazily on first use and reused for the rest of the process.
        if (mInstance == null) {
            mInstance = new ImagePicker();
        }
        return mInstance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isSaveRectangle() {
        return isSaveRectangle;
    }

    public void setSaveRectangle(boolean isSaveRectangle) {
        this.isSaveRectangle = isSaveRectangle;
    }

    public CropImageView.Style getStyle() {
        return style;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public int getFocusWidth() {
        return focusWidth;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public int getOutPutX() {
        return outPutX;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public int getOutPutY() {
        return outPutY;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    /**
     * 裁剪图片的保存目录
     */
    public File getCropCacheFolder(Context context) {
        // Only builds the path under the app cache directory; the folder is not created here.
        return new File(context.getCacheDir(), "ImagePicker/cropTemp");
    }
}
