/*
 * Binds a list of ProductInfoBean items to rows of the incoming-goods layout, each showing an
 * image, name, quantity, price, divider and flag icon. For each row, convert() creates a new
 * MyViewHolder around the library's BaseViewHolder, passing the item and its adapter position, and
 * calls init(). initView() then copies bean fields into the views bound by the @BindView
 * annotations.
 */
package com.hs.adapter.shop;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shop.shopper.ProductInfoBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class NewIncomingGoodsAdapter extends CommonAdapter<ProductInfoBean> {
    public NewIncomingGoodsAdapter(List<ProductInfoBean> datas) {
        super(R.layout.adapter_shop_incoming_goods, datas);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductInfoBean productInfoBean) {
        // A fresh holder object is created on every convert call, so nothing is kept between
        // binds.
        new MyViewHolder(baseViewHolder, productInfoBean, baseViewHolder.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<ProductInfoBean> {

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
        @BindView(R.id.iv_suit_flag)
        ImageView iv_suit_flag;

        public MyViewHolder(BaseViewHolder baseViewHolder, ProductInfoBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void initView() {

            String photoUrl = bean.productUrl;
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL, photoUrl, rivGoods);

            String name = bean.productName;
            // A null or empty name leaves whatever text the view already shows.
            if (name != null && !"".equals(name)) {
                tvName.setText(name);
            }
            Integer amount = bean.productAmount;
            if (amount != null) {
                // The quantity gets an x prefix, so 3 shows as x3. A null amount leaves the text
                // unchanged.
                tvAmount.setText("x" + amount);
            }
            double price = bean.productRetailPrice;
            // The double is concatenated as is, so 12.5 shows as ￥12.5 and 12 shows as ￥12.0.
            tvPrice.setText("￥" + price);
            // Only the last row, where currentPosition equals getItemCount() - 1, hides its
            // divider.
            if (currentPosition == (getItemCount() - 1)) {
                viewDivider.setVisibility(View.GONE);
            }

            Integer goodtype = bean.type;
            // Type 2 shows the flag icon and any other type hides it.
            if(goodtype == 2){
                iv_suit_flag.setVisibility(View.VISIBLE);
            }else {
                iv_suit_flag.setVisibility(View.GONE);
            }
        }

        @Override
        protected void initListener() {
        }
    }
}
