/*
 * Shows a list of ExposureTakePhotoBean items in take_photo_item rows. A bean marked first becomes
 * the add-photo tile, and every other bean shows its picture with a delete button. For each bound
 * row, convert wraps the reused BaseViewHolder in a new MyViewHolder and calls init on it.
 * initView and initListener are the per-row hooks this class overrides: one fills the views, the
 * other registers the child-click targets.
 */
package com.hs.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.order.address.ExposureTakePhotoBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;

import java.util.List;

public class ExposureImgListAdapter extends CommonAdapter<ExposureTakePhotoBean> {

    public ExposureImgListAdapter(@Nullable List<ExposureTakePhotoBean> data) {
        super(R.layout.take_photo_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExposureTakePhotoBean item) {
        // A new wrapper is made on every bind because the BaseViewHolder is recycled across rows,
        // so the bean and position it holds belong to this bind only.
        MyViewHolder myViewHolder = new MyViewHolder(helper, item, helper.getAdapterPosition());
        myViewHolder.init();
    }


    class MyViewHolder extends CommonViewHolder<ExposureTakePhotoBean> {

        @BindView(R.id.photo_num)
        RelativeLayout photoNum;
        @BindView(R.id.img_takePhoto)
        ImageView imgTakePhoto;
        @BindView(R.id.tv_amount)
        TextView tv_amount;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        public MyViewHolder(BaseViewHolder baseViewHolder, ExposureTakePhotoBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @Override
        protected void initView() {
           // Exactly one of photoNum and imgTakePhoto ends up visible. Both branches set all three
           // views because a recycled row may still carry the other state.
           if (bean.isFirst()){
               photoNum.setVisibility(View.VISIBLE);
               imgTakePhoto.setVisibility(View.GONE);
               iv_delete.setVisibility(View.GONE);
           }else {
               imgTakePhoto.setVisibility(View.VISIBLE);
               photoNum.setVisibility(View.GONE);
               iv_delete.setVisibility(View.VISIBLE);
               ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL, bean.getFilePath(), imgTakePhoto);
           }
            tv_amount.setText(bean.getPhotoAmount());

        }

        @Override
        protected void initListener() {

            // Registers both ids as child-click targets, so taps on the tile or the delete icon
            // reach the adapter's item-child click listener rather than the row click.
            baseViewHolder.addOnClickListener(R.id.photo_num);
            baseViewHolder.addOnClickListener(R.id.iv_delete);

        }
    }
}
