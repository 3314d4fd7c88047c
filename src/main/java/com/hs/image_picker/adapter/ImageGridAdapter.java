/*
 * Fills image cells from a list of ImageItem objects, inflating item_image_grid for each one. The
 * constructor computes one cell size from the screen through ScreenUtils and fetches the
 * ImagePicker singleton. convert then sizes each cell, loads the item's image through the picker's
 * image loader at that size, and registers a click on the image view.
 */
package com.hs.image_picker.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.image_picker.ImagePicker;
import com.hs.image_picker.R;
import com.hs.image_picker.bean.ImageItem;
import com.hs.image_picker.utils.ScreenUtils;

import java.util.List;

public class ImageGridAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {
    private Activity mActivity;
    private int mImageSize; // 每个条目的大小
    private ImagePicker imagePicker;

    public ImageGridAdapter(Context activity, @Nullable List<ImageItem> data) {
        super(R.layout.item_image_grid, data);
        // The Context passed in must be an Activity, or this cast throws ClassCastException.
        mActivity = (Activity) activity;
        mImageSize = ScreenUtils.getImageItemWidth(mActivity);
        imagePicker = ImagePicker.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        FrameLayout flAlbum = helper.getView(R.id.fl_album);
        // Each cell spans the parent's width and is mImageSize tall.
        AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, mImageSize);
        flAlbum.setLayoutParams(param);
        ImageView ivAlbum = helper.getView(R.id.iv_album);
        String path = item.path;
        // Items with a null or empty path get neither an image load nor a click listener.
        if (!"".equals(path) && path != null) {
            imagePicker.getImageLoader().displayImage(mActivity, item.path, ivAlbum,
                    mImageSize, mImageSize);
            helper.addOnClickListener(R.id.iv_album);
        }
    }
}
