/*
 * Lists stock entries in the dialog_stock_item layout through CommonAdapter. For each row, convert
 * wraps the helper, the bean and its adapter position in a new MyViewHolder and calls init on it.
 * The holder shows the product image, name, spec detail and the remaining stock count, and adds no
 * listeners.
 */
package com.hs.adapter.shopcart;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shopcart.StockBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;

import java.util.List;

public class StockAdapter extends CommonAdapter<StockBean> {

    public StockAdapter(@Nullable List<StockBean> data) {
        super(R.layout.dialog_stock_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockBean bean) {
        final MyViewHolder holder = new MyViewHolder(helper, bean, helper.getAdapterPosition());
        holder.init();
    }

    class MyViewHolder extends CommonViewHolder<StockBean> {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_spc)
        TextView tvSpc;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        public MyViewHolder(BaseViewHolder helper, StockBean bean, Integer position) {
            super(helper, bean, position);
        }

        @Override
        protected void initView() {
            // A null or empty image URL skips the load, so a recycled row keeps the previous
            // item's picture.
            if(!TextUtils.isEmpty(bean.getProductSkuImageUrl())){
                ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL, bean.getProductSkuImageUrl(),ivGoods);
            }
            tvName.setText(bean.getProductName());
            tvSpc.setText(bean.getProductSpecDetail());
            // The stock count is placed between fixed label text before it and unit text after it.
            tvAmount.setText("库存剩余: "+bean.getStockAmount()+"件");
        }

        /**
         * Stock rows have no click handling.
         */
        @Override
        protected void initListener() {

        }
    }


}
