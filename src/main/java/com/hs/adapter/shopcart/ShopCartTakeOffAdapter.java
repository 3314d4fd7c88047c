/*
 * Lists cart products in the shopcart_takeoff_item layout through CommonAdapter. For each row,
 * convert wraps the recycled helper, the bean and its adapter position in a new MyViewHolder and
 * calls init on it. The holder shows the product image, name, retail price, spec text and a sleeve
 * image for suit items, and sets no listeners.
 */
package com.hs.adapter.shopcart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shopcart.ShopCartProductBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;

import java.util.List;

public class ShopCartTakeOffAdapter  extends CommonAdapter<ShopCartProductBean> {
    public ShopCartTakeOffAdapter(@Nullable List<ShopCartProductBean> data) {
        super(R.layout.shopcart_takeoff_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartProductBean bean) {
        // A fresh holder object is built on every bind and is not stored, so nothing persists
        // between binds except the helper's views.
        final MyViewHolder holder = new MyViewHolder(helper, bean, helper.getAdapterPosition());
        holder.init();
    }

    class MyViewHolder extends CommonViewHolder<ShopCartProductBean> {
        @BindView(R.id.img_product)
        ImageView imgProduct;
        @BindView(R.id.img_sleeve)
        ImageView imgSleeve;
        @BindView(R.id.product_name)
        TextView productName;
        @BindView(R.id.tv_spc)
        TextView tvSpc;
        @BindView(R.id.product_price)
        TextView productPrice;

        public MyViewHolder(BaseViewHolder helper, ShopCartProductBean bean, Integer position) {
            super(helper, bean, position);
        }

        @Override
        protected void initView() {
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL, bean.getProductSkuImageUrl(), imgProduct);
            productName.setText(bean.getProductName());
            // The currency sign is followed directly by the raw retail value, e.g. 12.5 is shown
            // as ¥12.5.
            productPrice.setText("¥"+bean.getMoneyRetail());
            tvSpc.setText(bean.getSpc());
            // Only a value of 1 shows the sleeve image; every other value hides it, so a recycled
            // row never keeps a stale marker.
            if(bean.getWhetherSuit()==1){
                imgSleeve.setVisibility(View.VISIBLE);
            }else
                imgSleeve.setVisibility(View.GONE);
        }

        /**
         * Take-off rows have no click handling.
         */
        @Override
        protected void initListener() {

        }
    }


}
