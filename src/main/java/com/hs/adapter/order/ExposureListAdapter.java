/*
 * Lists ExposureBean products in adapter_exposure_list rows. Each row shows the SKU image, the
 * product name, and either a check-review or a send-review button, chosen by the comment flag.
 * convert makes a MyViewHolder per bind and calls init. initView fills the row, and initListener
 * makes both buttons child-click targets, so whoever listens on the adapter decides what a tap
 * does by the clicked id.
 */
package com.hs.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.order.ExposureBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;

import java.util.List;

public class ExposureListAdapter extends CommonAdapter<ExposureBean> {

    public ExposureListAdapter(@Nullable List<ExposureBean> data) {
        super(R.layout.adapter_exposure_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExposureBean item) {
        MyViewHolder myViewHolder = new MyViewHolder(helper, item, helper.getAdapterPosition());
        myViewHolder.init();
    }


    class MyViewHolder extends CommonViewHolder<ExposureBean> {

        @BindView(R.id.img_product)
        ImageView imgProduct;
        @BindView(R.id.check_review)
        TextView checkReview;
        @BindView(R.id.send_review)
        TextView sendReview;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public MyViewHolder(BaseViewHolder baseViewHolder, ExposureBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @Override
        protected void initView() {

            ImageLoadUtils.loadDefaultPhoto(mContext,AppConfig.DEFAULT_MATERIAL,bean.getProductSkuImageUrl(),imgProduct);
            // Any flag other than 1, such as 0, takes the else branch. Both branches set both
            // buttons because the row may be recycled from the opposite state.
            if (bean.getCommentFlag() == 1) { //0表示未填写 1表示已填写
                checkReview.setVisibility(View.VISIBLE);
                sendReview.setVisibility(View.GONE);
            }else {
                sendReview.setVisibility(View.VISIBLE);
                checkReview.setVisibility(View.GONE);

            }
            tv_name.setText(bean.getProductName());

        }

        @Override
        protected void initListener() {

            // Only one button is visible at a time, but both are registered because this row may
            // switch state on a later bind.
            baseViewHolder.addOnClickListener(R.id.check_review);
            baseViewHolder.addOnClickListener(R.id.send_review);

        }
    }
}
