/*
 * Shows market goods in a list. Each row has an image, name, retail price and struck-through
 * market price, and items of type 3 or 4 also show a markdown box with the amount cut. Unlike the
 * coupon adapters it extends BaseQuickAdapter directly. convert builds a new MyViewHolder per
 * bind, calls init, then takes the row out of recycling. The holder returns early on a null bean,
 * fills each view only when the matching bean value is non-null, and makes ll_goods a clickable
 * child.
 */
package com.hs.adapter.market;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.market.MarketBaseBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<MarketBaseBean.ProductListBean, BaseViewHolder> {


    public GoodsAdapter(@Nullable List<MarketBaseBean.ProductListBean> data) {
        super(R.layout.adapter_market_hot_notice_goods, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MarketBaseBean.ProductListBean item) {
        MyViewHolder viewHolder = new MyViewHolder(helper, item, helper.getAdapterPosition());
        viewHolder.init();
        // initView leaves a view untouched when its value is null and never hides llMarkDown, so a
        // reused row could keep an earlier item's text or box. Turning off recycling for this
        // holder stops that reuse.
        helper.setIsRecyclable(false);
    }

    class MyViewHolder extends CommonViewHolder<MarketBaseBean.ProductListBean> {

        @BindView(R.id.riv_goods)
        RoundedImageView rivGoods;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.ll_goods)
        LinearLayout llGoods;
        @BindView(R.id.tv_mark_down)
        TextView tvMarkDown;
        @BindView(R.id.ll_mark_down)
        RelativeLayout llMarkDown;

        public MyViewHolder(BaseViewHolder baseViewHolder, MarketBaseBean.ProductListBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void initView() {
            if (bean == null) {
                return;
            }
            String imageUrl = bean.imageUrl;
            if (imageUrl != null && mContext != null && rivGoods != null) {
                ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL, imageUrl, rivGoods);
            }
            String name = bean.name;
            if (name != null && tvName != null) {
                tvName.setText(name);
            }
            Double discount = bean.moneyRetail;
            if (discount != null && tvDiscount != null) {
                // The text is the RMB string resource followed by Double.toString of the price, so
                // 20.0 shows as 20.0 and 12.5 as 12.5 after the prefix.
                tvDiscount.setText(mContext.getString(R.string.RMB) + discount);
            }
            Double cost = bean.moneyMarket;
            if (cost != null && tvCost != null) {
                tvCost.setText(mContext.getString(R.string.RMB) + cost);
                // The market price is drawn with a line through it, next to the retail price.
                tvCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }

            if (bean.type == 3 || bean.type == 4) {
                llMarkDown.setVisibility(View.VISIBLE);
                if (bean.moneyDown != null) {
                    // intValue drops the fraction rather than rounding, so a moneyDown of 9.8
                    // shows as 9元.
                    int markDown = bean.moneyDown.intValue();
                    tvMarkDown.setText(markDown + "元");
                }
            }
        }

        @Override
        protected void initListener() {
            if (baseViewHolder == null) {
                return;
            }
            baseViewHolder.addOnClickListener(R.id.ll_goods);
        }
    }
}
