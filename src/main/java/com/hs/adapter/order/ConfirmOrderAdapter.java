/*
 * Shows each ProductDTOListBean of an order as a row with image, name, spec, quantity and price.
 * On each bind, convert builds a MyViewHolder. Its initView fills the row and chooses between the
 * plain price and a presale balance line. Its initListener registers the row container for
 * item-child clicks.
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

public class ConfirmOrderAdapter extends CommonAdapter<ProductDTOListBean> {
    public ConfirmOrderAdapter(@Nullable List<ProductDTOListBean> data) {
        super(R.layout.adapter_order_product_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDTOListBean bean) {
        new MyViewHolder(helper, bean, helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<ProductDTOListBean> {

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

        @BindView(R.id.tv_advance_price)
        TextView tvAdvancePrice;

        @BindView(R.id.line_advance)
        LinearLayout lineAdvance;

        public MyViewHolder(BaseViewHolder helper, ProductDTOListBean bean, Integer position) {
            super(helper, bean, position);
        }

        @Override
        protected void initView() {
            // Only a whetherSuit of 1 shows imgSleeve; any other value hides it, which also resets
            // a reused row.
            if (bean.getWhetherSuit() == 1) {
                imgSleeve.setVisibility(View.VISIBLE);
            } else {
                imgSleeve.setVisibility(View.GONE);
            }
            // The image is loaded from the SKU image URL into imgProduct through the shared
            // loader, with 0 as its second argument.
            ImageLoadUtils.loadDefaultPhoto(mContext, 0, bean.getProductSkuImageUrl(), imgProduct);
            tvProductName.setText(bean.getProductName());
            // Example: a productAmount of 2 shows "x2".
            tvNumber.setText("x" + bean.getProductAmount());
            tvPrice.setText("¥" + bean.getProductRetailPrice());
            tvFormat.setText(bean.getProductSpecDetail());

            // A presale product (isPresell of 1) hides the retail price and shows the balance line
            // instead; for example, a moneyPresell of 30 gives "尾款:¥30", the balance due. Both
            // branches set both views, so a reused row never keeps the other state.
            if (bean.getIsPresell() == 1) {
                tvPrice.setVisibility(View.GONE);
                lineAdvance.setVisibility(View.VISIBLE);
                tvAdvancePrice.setText("尾款:¥" + bean.getMoneyPresell());
            } else {
                tvPrice.setVisibility(View.VISIBLE);
                lineAdvance.setVisibility(View.GONE);
            }
        }

        @Override
        protected void initListener() {
            // Only the row container R.id.line_recy is registered, so the adapter's item-child
            // listener fires for clicks on the whole row, not on single views.
            baseViewHolder.addOnClickListener(R.id.line_recy);
        }

    }
}
