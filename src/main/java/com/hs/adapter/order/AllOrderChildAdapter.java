/*
 * Renders the products inside one order as rows built from ProductDTOListBean. On each bind, a new
 * MyViewHolder shows or hides the suit badge and the pre-sale flag from integer flags. It also
 * loads the SKU image and writes the name, spec, quantity and price. Each row then registers its
 * container for clicks, so the adapter's child-click listener handles taps by the line_recy id.
 */
package com.hs.adapter.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class AllOrderChildAdapter extends CommonAdapter<ProductDTOListBean> {

    public AllOrderChildAdapter(@Nullable List<ProductDTOListBean> data) {
        super(R.layout.avance_order_clild_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDTOListBean item) {
        // The holder is rebuilt on each bind, so visibility is set on both branches below and a
        // recycled row keeps nothing from its previous product.
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<ProductDTOListBean> {

        @BindView(R.id.img_product)
        ImageView imgProduct;
        @BindView(R.id.img_sleeve)
        ImageView imgSleeve;
        @BindView(R.id.fl_image)
        FrameLayout flImage;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_format)
        TextView tvFormat;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.line_recy)
        RelativeLayout lineRecy;
        @BindView(R.id.line_advance_flag)
        LinearLayout line_advance_flag;

        public MyViewHolder(BaseViewHolder baseViewHolder, ProductDTOListBean bean, Integer currentPosition) {
            super(baseViewHolder, bean, currentPosition);
        }

        @Override
        protected void initView() {
            // Only a value of exactly 1 shows the suit badge over the product image. Any other
            // value hides it and frees its space.
            if(bean.getWhetherSuit() == 1){
                imgSleeve.setVisibility(View.VISIBLE);
            }else {
                imgSleeve.setVisibility(View.GONE);
            }
            // Passes 0 as the placeholder argument, unlike the material adapter, which passes a
            // configured default.
            ImageLoadUtils.loadDefaultPhoto(mContext, 0, bean.getProductSkuImageUrl(), imgProduct);
            tvProductName.setText(bean.getProductName());
            // Quantity and price are plain string concatenation: an amount of 3 shows "x3", and a
            // price of 99.5 shows "¥99.5" with no rounding or fixed decimals.
            tvNumber.setText("x" + bean.getProductAmount());
            tvPrice.setText("¥" + bean.getProductRetailPrice());
            tvFormat.setText(bean.getProductSpecDetail());
            // A pre-sale value of 1 shows the pre-sale flag. Any other value removes it from the
            // layout.
            if (bean.getIsPresell() == 1) {
                line_advance_flag.setVisibility(View.VISIBLE);
            } else {
                line_advance_flag.setVisibility(View.GONE);
            }
        }

        @Override
        protected void initListener() {
            // Registers only the row container, so a tap anywhere on it reaches the child-click
            // listener with the id line_recy.
            baseViewHolder.addOnClickListener(R.id.line_recy);
        }
    }
}
