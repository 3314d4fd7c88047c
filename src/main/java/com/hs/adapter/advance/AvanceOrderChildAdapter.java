/*
 * Shows the items of one pre-sell order inside a parent order row, using the
 * avance_order_clild_item layout. Each bind creates a MyViewHolder and calls init(), which fills
 * the image, spec, price, amount, name and shipping text and hides the sleeve image.
 * AvanceOrderParentAdapter creates one instance per order row and attaches its own item-click
 * listener to it.
 */
package com.hs.adapter.advance;

import android.view.View;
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

public class AvanceOrderChildAdapter extends CommonAdapter<PreSellItemBean> {
    public AvanceOrderChildAdapter(@Nullable List<PreSellItemBean> data) {
        super(R.layout.avance_order_clild_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreSellItemBean item) {
        // A fresh MyViewHolder per bind means the views are refilled from the current item each
        // time; the adapter position goes along with it.
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }


    class MyViewHolder extends CommonViewHolder<PreSellItemBean> {
        @BindView(R.id.img_product)
        ImageView imgProduct;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_format)
        TextView tvFormat;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.img_sleeve)
        ImageView imgSleeve;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public MyViewHolder(BaseViewHolder holder, PreSellItemBean bean, Integer postion) {
            super(holder, bean, postion);
        }


        @Override
        protected void initView() {
            // The item's image URL is loaded into imgProduct, with AppConfig.DEFAULT_MATERIAL
            // passed as the default.
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL, bean.getImageUrl(), imgProduct);
            tvFormat.setText(bean.getSpec());
            // With a retail price of 8 and an amount of 2, these rows read ¥8 and x2.
            tvPrice.setText("¥" + bean.getMoneyRetail());
            tvNumber.setText("x" + bean.getAmount());
            tvProductName.setText(bean.getName());
            // imgSleeve is hidden on every bind, whatever the item contains.
            imgSleeve.setVisibility(View.GONE);
            tvTime.setText(bean.getShipDescription());
        }

        /**
         * This row registers no click targets itself; clicks on a whole row reach the listener
         * that the parent adapter sets.
         */
        @Override
        protected void initListener() {

        }
    }
}
