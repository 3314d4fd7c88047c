/*
 * Shows a list of PreSellItemBean entries in the advance_detail_item layout, one row per item. For
 * each row, convert() wraps the row holder in a fresh MyViewHolder and calls init(). The holder's
 * initView() copies the image, name, spec, shipping text, price and amount into the views bound by
 * the matching binding class.
 */
package com.hs.adapter.advance;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.advance.PreSellItemBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;

import java.util.List;

public class AvanceOrderAdapter extends CommonAdapter<PreSellItemBean>{
    public AvanceOrderAdapter(@Nullable List<PreSellItemBean> data) {
        super(R.layout.advance_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreSellItemBean item) {
        // A new MyViewHolder is built on every bind, so no per-row state is kept between binds;
        // the item's adapter position is passed along with it.
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }



    class MyViewHolder extends CommonViewHolder<PreSellItemBean> {
        @BindView(R.id.img_product)
        ImageView imgProduct;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_format)
        TextView tvFormat;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_number)
        TextView tvNumber;

        public MyViewHolder(BaseViewHolder holder, PreSellItemBean bean, Integer postion) {
            super(holder, bean, postion);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void initView() {
            // Loads the item's image URL into imgProduct, with AppConfig.DEFAULT_MATERIAL passed
            // as the default.
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL, bean.getImageUrl(), imgProduct);
            tvProductName.setText(bean.getName());
            tvFormat.setText(bean.getSpec());
            tvTime.setText(bean.getShipDescription());
            // Price and amount get a prefix, so a retail price of 12.5 and an amount of 3 show as
            // ¥12.5 and x3.
            tvPrice.setText("¥" + bean.getMoneyRetail());
            tvNumber.setText("x" + bean.getAmount());
        }

        /**
         * No view in this row registers a click here.
         */
        @Override
        protected void initListener() {

        }
    }
}
