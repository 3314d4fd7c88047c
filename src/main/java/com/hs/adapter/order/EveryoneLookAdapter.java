/*
 * Shows EveryOneLookBean products as rows with an image, a name, a struck-through market price and
 * the retail price. Each bind builds a MyViewHolder that fills the row in initView. In
 * initListener it registers the image and the cart icon, so the adapter's item-child click
 * listener receives clicks on either one.
 */
package com.hs.adapter.order;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shopcart.EveryOneLookBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;

import java.util.List;

public class EveryoneLookAdapter extends CommonAdapter<EveryOneLookBean> {

    public EveryoneLookAdapter(@Nullable List<EveryOneLookBean> data) {
        super(R.layout.adapter_everyone_look, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EveryOneLookBean bean) {
        new MyViewHolder(helper, bean, helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<EveryOneLookBean> {

        @BindView(R.id.lookDetail)
        ImageView lookDetail;

        @BindView(R.id.tv_goodsName)
        TextView tvGoodsName;

        @BindView(R.id.tv_originalPrice)
        TextView tvOriginalPrice;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.iv_shopCart)
        ImageView ivShopCart;

        public MyViewHolder(BaseViewHolder helper, EveryOneLookBean bean, Integer position) {
            super(helper, bean, position);
        }

        @Override
        protected void initView() {
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            // Example: a moneyMarket of 99 and a moneyRetail of 79 show "¥99" struck through next
            // to "¥79".
            tvOriginalPrice.setText("¥" + bean.getMoneyMarket());
            tvPrice.setText("¥" + bean.getMoneyRetail());
            tvGoodsName.setText(bean.getName());
            // AppConfig.DEFAULT_USER_PHOTO is passed as the loader's second argument, the slot
            // where ConfirmOrderAdapter passes 0.
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_USER_PHOTO, bean.getImageUrl(), lookDetail);
        }

        @Override
        protected void initListener() {
            // Clicks on the image and the cart icon both go to the item-child listener, which
            // receives the clicked view; its id (R.id.lookDetail or R.id.iv_shopCart) tells the
            // two apart.
            baseViewHolder.addOnClickListener(R.id.lookDetail)
                    .addOnClickListener(R.id.iv_shopCart);
        }
    }
}
