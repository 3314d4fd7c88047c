/*
 * Shows RegisterGiftBean gifts in register_shop_recy_item rows, each with a title, name,
 * struck-through market price, retail price and optional image. Every bind builds a fresh
 * MyViewHolder around the row helper and calls init() on it; its @BindView fields are filled by
 * the companion binding class.
 */
package com.hs.adapter.register;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.regist.RegisterGiftBean;
import com.hs.common.util.image.ImageLoadUtils;

import java.util.List;

public class RegisterShopAdapter extends CommonAdapter<RegisterGiftBean> {

    public RegisterShopAdapter(@Nullable List<RegisterGiftBean> data) {
        super(R.layout.register_shop_recy_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegisterGiftBean item) {
        // Nothing is kept between binds; the holder object lives only for this call, and the views
        // it fills belong to the reused row.
        new MyViewHolder(helper,item,helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<RegisterGiftBean>{

        @BindView(R.id.goodsName)
        TextView goodsName;
        @BindView(R.id.goodsPrice)
        TextView goodsPrice;
        @BindView(R.id.goodsRealPrice)
        TextView goodsRealPrice;
        @BindView(R.id.giftImg)
        ImageView giftImg;
        @BindView(R.id.line_all)
        LinearLayout line_all;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_by_vip)
        TextView tvByVip;

        public MyViewHolder(BaseViewHolder baseViewHolder, RegisterGiftBean bean, Integer adapterPosition) {
            super(baseViewHolder, bean, adapterPosition);
        }

        @Override
        protected void initView() {
            tvName.setText(bean.getTitle());
            // Type 1 gets the upgrade label; any other value, including unknown ones, gets the
            // try-it label.
            if (bean.getType() == 1) {
                tvByVip.setText("购买立刻升级");
            } else {
                tvByVip.setText("购买立刻体验");
            }
            // The flag crosses out the market price so it reads as the original beside the retail
            // price, e.g. a struck ¥199 next to ¥99.
            goodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // With a null or empty name the view is left untouched, so a reused row keeps its
            // earlier text; the image below follows the same rule.
            if (bean.getName() != null && !TextUtils.isEmpty(bean.getName())) {
                goodsName.setText(bean.getName());
            }
            goodsPrice.setText("¥"+bean.getMoneyMarket());
            goodsRealPrice.setText("¥"+bean.getMoneyRetail());
            if (bean.getImageUrl() != null && !TextUtils.isEmpty(bean.getImageUrl())) {
                ImageLoadUtils.loadDefaultPhoto(mContext, 0, bean.getImageUrl(), giftImg);
            }
        }

        @Override
        protected void initListener() {
            // Registers both children with BaseViewHolder so taps on them reach the adapter's
            // item-child click listener, where the view id tells which one was tapped.
            baseViewHolder.addOnClickListener(R.id.tv_by_vip);
            baseViewHolder.addOnClickListener(R.id.line_all);
        }
    }
}
