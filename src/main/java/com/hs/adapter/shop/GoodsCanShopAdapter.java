/*
 * Lists purchasable suits, one row per CanShopSuitBean. convert builds a holder for each bind. The
 * holder loads the suit image, shows the name, retail price and savings text, and registers the
 * whole row for child-click events.
 */
package com.hs.adapter.shop;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shop.goods.CanShopSuitBean;
import com.hs.common.util.image.ImageLoadUtils;

import java.util.List;

public class GoodsCanShopAdapter extends CommonAdapter<CanShopSuitBean> {
    /**
     * The list is untyped here, so elements are assumed to be CanShopSuitBean when convert
     * receives them.
     */
    public GoodsCanShopAdapter(@Nullable List data) {
        super(R.layout.goods_can_shop_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CanShopSuitBean item) {
        // A new holder is built on every bind, with currentPosition taken from the adapter
        // position at that moment.
        new MyViewHolder(helper,item,helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<CanShopSuitBean>{
        @BindView(R.id.img_suit)
        ImageView imgSuit;
        @BindView(R.id.tv_suit_name)
        TextView tvSuitName;
        @BindView(R.id.tv_suit_price)
        TextView tvSuitPrice;
        @BindView(R.id.tv_suit_price_tips)
        TextView tvSuitPriceTips;
        @BindView(R.id.line_parent)
        LinearLayout lineParent;

        public MyViewHolder(BaseViewHolder baseViewHolder, CanShopSuitBean bean, Integer currentPosition) {
            super(baseViewHolder, bean, currentPosition);
        }

        @Override
        protected void initView() {
            // The Integer 1 is passed where the comment adapter passes its default photo constant.
            ImageLoadUtils.loadDefaultPhoto(mContext,Integer.valueOf(1),bean.getImageUrl(),imgSuit);
            tvSuitName.setText(bean.getName());
            // The price text is the yen sign joined to the retail value's string form. For
            // example, 99 becomes "¥99".
            tvSuitPrice.setText("¥"+bean.getMoneyRetail());
            tvSuitPriceTips.setText(bean.getSaveText());
        }

        @Override
        protected void initListener() {
            // Makes taps on the row's parent layout reach the adapter's item-child click listener,
            // which receives the row position.
            baseViewHolder.addOnClickListener(R.id.line_parent);
        }
    }
}
