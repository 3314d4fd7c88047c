/*
 * Shows the order items of one income record as a list, each IncomingItemBean.OrderItelListBean
 * drawn with adapter_shop_incoming_goods. IncomingDetailAdapter creates this adapter inside each
 * income row. For each item, convert builds a MyViewHolder, which fills the image, name, quantity
 * and retail price and hides the divider on the last row.
 */
package com.hs.adapter.shop;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shop.incoming.IncomingItemBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class IncomingGoodsAdapter extends CommonAdapter<IncomingItemBean.OrderItelListBean> {
    public IncomingGoodsAdapter(List<IncomingItemBean.OrderItelListBean> data) {
        super(R.layout.adapter_shop_incoming_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, IncomingItemBean.OrderItelListBean bean) {
        // currentPosition comes from getAdapterPosition() and decides below whether the divider is
        // hidden.
        new MyViewHolder(viewHolder,bean,viewHolder.getAdapterPosition()).init();

    }

    class MyViewHolder extends CommonViewHolder<IncomingItemBean.OrderItelListBean> {

        @BindView(R.id.riv_goods)
        RoundedImageView rivGoods;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.view_divider)
        View viewDivider;

        public MyViewHolder(BaseViewHolder viewHolder, IncomingItemBean.OrderItelListBean bean, Integer currentPosition) {
            super(viewHolder, bean, currentPosition);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void initView() {

            String imageUrl = bean.imageUrl;
            // AppConfig.DEFAULT_MATERIAL is passed along with imageUrl, which is not checked here.
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL,imageUrl,rivGoods);

            String productName = bean.productName;
            if(productName != null && !"".equals(productName)){
                tvName.setText(productName);
            }

            Integer amount = bean.amount;
            if(amount != null){
                // Shows the quantity with an x prefix, for example an amount of 3 shows as "x3".
                tvAmount.setText("x" + amount);
            }

            Double moneyRetail = bean.moneyRetail;
            if(moneyRetail != null){
                // The Double is joined as is, so 12.5 shows as "￥12.5" and 12.0 as "￥12.0".
                tvPrice.setText("￥" + moneyRetail);
            }

            // Compares against getItemCount() - 1: with three items, only the row at position 2
            // hides its divider. This branch only ever sets the divider to GONE.
            if(currentPosition == getItemCount() - 1){
                viewDivider.setVisibility(View.GONE);
            }


        }

        @Override
        protected void initListener() {

        }
    }
}
