/*
 * Shows the products of an order in advance_detail_item rows: SKU image, name, spec text, price
 * prefixed with ¥ and quantity prefixed with x. A badge appears when getWhetherSuit returns 1, and
 * a flag row appears when getIsPresell returns 1. convert makes a MyViewHolder for each bind and
 * calls init. initListener is empty, so these rows add no child-click targets.
 */
package com.hs.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.order.ProductDTOListBean;
import com.hs.common.util.image.ImageLoadUtils;

import java.util.List;

public class OrderDetailAdapter extends CommonAdapter<ProductDTOListBean> {

    public OrderDetailAdapter(@Nullable List<ProductDTOListBean> data) {
        super(R.layout.advance_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDTOListBean item) {
        MyViewHolder myViewHolder = new MyViewHolder(helper, item, helper.getAdapterPosition());
        myViewHolder.init();
    }


    class MyViewHolder extends CommonViewHolder<ProductDTOListBean> {

        @BindView(R.id.img_product)
        ImageView imgProduct;
        @BindView(R.id.tv_format)
        TextView tvFormat;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.img_sleeve)
        ImageView imgSleeve;
        @BindView(R.id.line_advance_flag)
        LinearLayout line_advance_flag;

        public MyViewHolder(BaseViewHolder baseViewHolder, ProductDTOListBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @Override
        protected void initView() {

           // Only 1 shows the badge and any other value hides it. Both branches run so a recycled
           // row never keeps a stale badge.
           if (bean.getWhetherSuit() == 1){
               imgSleeve.setVisibility(View.VISIBLE);
           }else {
               imgSleeve.setVisibility(View.GONE);
           }

            // Passes 0 where the other adapters pass AppConfig.DEFAULT_MATERIAL.
            ImageLoadUtils.loadDefaultPhoto(mContext, 0, bean.getProductSkuImageUrl(), imgProduct);
            tvProductName.setText(bean.getProductName());
            // String concatenation prints the values as they are, with no rounding or padding. For
            // example, an amount of 3 and a price of 12.5 give "x3" and "¥12.5".
            tvNumber.setText("x" + bean.getProductAmount());
            tvPrice.setText("¥" + bean.getProductRetailPrice());
            tvFormat.setText(bean.getProductSpecDetail());

            // Same rule as the badge: only a value of 1 shows the flag row, and every other value
            // hides it so recycled rows reset.
            if (bean.getIsPresell() == 1){
                line_advance_flag.setVisibility(View.VISIBLE);

            }else {
                line_advance_flag.setVisibility(View.GONE);
            }

        }


        @Override
        protected void initListener() {


        }
    }
}
