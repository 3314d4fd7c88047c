/*
 * Shows a list of avatar image URLs, each in a RoundedImageView from the adapter_avatar_item
 * layout. For each row, convert() builds a MyViewHolder around the URL string and calls init(),
 * whose initView() loads that URL into the view.
 */
package com.hs.adapter.advance;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AvatarListAdapter extends CommonAdapter<String> {
    public AvatarListAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_avatar_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String avatar) {
        // The item itself is the URL string, passed on as the holder's bean.
        new MyViewHolder(helper, avatar, helper.getAdapterPosition()).init();
    }


    class MyViewHolder extends CommonViewHolder<String> {
        @BindView(R.id.riv_photo)
        RoundedImageView rivPhoto;

        public MyViewHolder(BaseViewHolder holder, String bean, Integer postion) {
            super(holder, bean, postion);
        }

        @Override
        protected void initView() {
            // The bean is used directly as the image address, with AppConfig.DEFAULT_MATERIAL
            // passed as the default.
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL, bean, rivPhoto);
        }

        @Override
        protected void initListener() {

        }
    }
}
