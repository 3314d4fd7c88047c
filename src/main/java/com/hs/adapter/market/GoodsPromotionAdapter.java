/*
 * Fills a list of promotions. convert builds a new MyViewHolder for every bound row and calls init
 * on it. Its initView turns the numeric promotion type into a label and copies the description.
 * Both texts are set again on every bind, so nothing from a recycled row's previous item remains.
 */
package com.hs.adapter.market;

import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shop.PromotionBean;

import java.util.List;

/**
 * 商品优惠列表：每行一个优惠类型标签（1免税 2包邮 3满减）和描述
 */
public class GoodsPromotionAdapter extends CommonAdapter<PromotionBean> {

    public GoodsPromotionAdapter(@Nullable List<PromotionBean> data) {
        super(R.layout.adapter_goods_promotion, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionBean item) {
        // The holder receives the item and the adapter position at the moment of binding.
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<PromotionBean> {

        @BindView(R.id.tv_promotion_type)
        TextView tvPromotionType;
        @BindView(R.id.tv_promotion_content)
        TextView tvPromotionContent;

        public MyViewHolder(BaseViewHolder baseViewHolder, PromotionBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @Override
        protected void initView() {
            // Starts empty, so a null or unknown type clears the label instead of keeping old
            // text. For example, type 4 shows nothing, and type 2 shows "包邮".
            String type = "";
            if (bean.promotionType != null) {
                switch (bean.promotionType) {
                    case 1:
                        type = "免税";
                        break;
                    case 2:
                        type = "包邮";
                        break;
                    case 3:
                        type = "满减";
                        break;
                }
            }
            tvPromotionType.setText(type);
            // Set every time, so a null description clears any previous text.
            tvPromotionContent.setText(bean.promotionContent);
        }

        /**
         * Rows have no click handling.
         */
        @Override
        protected void initListener() {

        }
    }
}
