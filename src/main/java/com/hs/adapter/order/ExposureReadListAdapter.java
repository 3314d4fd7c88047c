/*
 * Shows comment images, one per cell, where each list item is an image URL string. convert wraps
 * every bind in a new MyViewHolder, and initView loads that string straight into imgExposure.
 */
package com.hs.adapter.order;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;

import java.util.List;

/**
 * 查看晒单：评论图片，每张一格
 */
public class ExposureReadListAdapter extends CommonAdapter<String> {

    public ExposureReadListAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_exposure_read_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<String> {

        @BindView(R.id.img_exposure)
        ImageView imgExposure;

        public MyViewHolder(BaseViewHolder baseViewHolder, String bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @Override
        protected void initView() {
            // The item itself is the URL, so bean here is the String taken from the data list,
            // with the shared default material passed alongside it.
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL, bean, imgExposure);
        }

        /**
         * No child view is registered for clicks here, so these cells only display their image.
         */
        @Override
        protected void initListener() {

        }
    }
}
