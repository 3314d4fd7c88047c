/*
 * Lists photo strings in photo_item rows and loads each string into the content image with Glide.
 * Each bind builds a new MyViewHolder and calls init(). No click handlers are registered, so taps
 * are not reported as child clicks.
 */
package com.hs.adapter.release;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;

import java.util.List;

public class PhotoReleaseAdapter extends CommonAdapter<String> {
    public PhotoReleaseAdapter(@Nullable List<String> data) {
        super(R.layout.photo_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<String> {

        @BindView(R.id.img_content)
        ImageView imgAdd;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public MyViewHolder(BaseViewHolder baseViewHolder, String bean, Integer adapterPosition) {
            super(baseViewHolder, bean, adapterPosition);
        }

        @Override
        protected void initView() {
            // bean is the row's string, handed to Glide unchanged as the load source.
            Glide.with(mContext).load(bean).into(imgAdd);
        }

        @Override
        protected void initListener() {
        }
    }
}
