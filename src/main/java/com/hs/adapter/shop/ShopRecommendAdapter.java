/*
 * Binds GoodsBean recommendation items into rows of the adapter_shop_recommend layout. On each
 * bind, convert builds a new MyViewHolder from the row's BaseViewHolder, the item and its adapter
 * position, then calls init. The holder's initView override fills price or time, image, name and a
 * coloured reason line from bean. Its initListener override registers the goods area as a child
 * click. Nothing is kept between binds except what the reused row views still show.
 */
package com.hs.adapter.shop;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shop.GoodsBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;

import java.util.List;

public class ShopRecommendAdapter extends CommonAdapter<GoodsBean> {
    public ShopRecommendAdapter(@Nullable List<GoodsBean> data) {
        super(R.layout.adapter_shop_recommend, data);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // A fresh holder is made on every bind, so the BindView fields always point at the views
        // of the row being filled now.
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<GoodsBean> {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.ll_goods)
        LinearLayout llGoods;

        MyViewHolder(BaseViewHolder helper, GoodsBean item, Integer currentPosition) {
            super(helper, item, currentPosition);
            // Keeps helper in the inherited baseViewHolder field, which initListener uses to
            // register the click.
            this.baseViewHolder = helper;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void initView() {

            Integer type = bean.type;
            // Type 2 shows the time and hides the price row. Any other non-null type, including 1,
            // shows the retail price and the struck-through market price. A null type skips the
            // whole block, so visibility and prices stay as the layout or an earlier bind of this
            // reused row left them.
            if (type != null) {
                if (type == 1) {
                    llPrice.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.GONE);
                    Double moneyRetail = bean.moneyRetail;
                    if (moneyRetail != null) {
                        // Amounts are appended in Double's default string form, so after the RMB
                        // string a retail price of 9.9 shows as 9.9 and a price of 10 shows as
                        // 10.0.
                        tvDiscount.setText(mContext.getString(R.string.RMB) + moneyRetail);
                    }
                    Double moneyMarket = bean.moneyMarket;
                    if (moneyMarket != null) {
                        tvCost.setText(mContext.getString(R.string.RMB) + moneyMarket);
                        tvCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                } else if (type == 2) {
                    llPrice.setVisibility(View.GONE);
                    tvTime.setVisibility(View.VISIBLE);
                    String showTime = bean.showTime;
                    // An empty or null time leaves tvTime with whatever text it already held.
                    if (!"".equals(showTime) && showTime != null) {
                        tvTime.setText(showTime);
                    }
                } else {
                    llPrice.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.GONE);
                    Double moneyRetail = bean.moneyRetail;
                    if (moneyRetail != null) {
                        tvDiscount.setText(mContext.getString(R.string.RMB) + moneyRetail);
                    }
                    Double moneyMarket = bean.moneyMarket;
                    if (moneyMarket != null) {
                        tvCost.setText(mContext.getString(R.string.RMB) + moneyMarket);
                        tvCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }
            }

            String imageUrl = bean.imageUrl;
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL, imageUrl, ivGoods);

            String name = bean.name;
            // An empty or null name is skipped, leaving the text the reused view already held.
            if (!"".equals(name) && name != null) {
                tvName.setText(name);
            }

            int color_666666 = ContextCompat.getColor(mContext,R.color.color_666666);
            String prefixStr = "推荐理由:";
            String recommendReason = bean.recommendReason;
            int mPrefixStrLength = prefixStr.length();
            // The span covers only the reason that follows the fixed prefix. The prefix is 5
            // characters long, so a 4-character reason makes countStr 9 long and color_666666
            // applies to indices 5 to 9. The prefix keeps the TextView's own colour.
            String countStr = prefixStr+recommendReason;
            int countStrLength = countStr.length();
            SpannableString spannableString = new SpannableString(countStr);
            //只改变前缀之后推荐理由内容的字体颜色
            spannableString.setSpan(new ForegroundColorSpan(color_666666), mPrefixStrLength, countStrLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvReason.setText(spannableString);
        }

        @Override
        protected void initListener() {
            // Registers ll_goods as a child click on the BaseViewHolder, so taps on the goods area
            // go to the adapter's child-click listener.
            baseViewHolder.addOnClickListener(R.id.ll_goods);
        }
    }

}
