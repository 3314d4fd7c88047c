/*
 * Renders one product card inside a market row's horizontal list. Every bind creates a
 * MyViewHolder that loads the product image, name, retail price and struck-through market price.
 * It also shows a mark-down block for types 3 and 4. It registers fl_goods as a clickable child;
 * the parent MarketCommonAdapter holder acts on those clicks. Rows are marked non-recyclable after
 * binding.
 */
package com.hs.adapter.market;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.market.NewMarketBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;

import java.util.List;

/**
 * Market --> 市场Fragment 2级分类下的商品Item
 */
public class MarketGoodsAdapter extends BaseQuickAdapter<NewMarketBean.ProductVOListBean, BaseViewHolder> {


    /**
     * Every product item is inflated from frag_market_goods_item.
     */
    public MarketGoodsAdapter(@Nullable List<NewMarketBean.ProductVOListBean> data) {
        super(R.layout.frag_market_goods_item, data);
    }


    /**
     * Same pattern as the outer adapter: a fresh holder on each bind, then the row is excluded
     * from recycling.
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder helper, NewMarketBean.ProductVOListBean newMarketBean) {
        // 自定义ViewHolder 方法中获取所有所有View (底层仍然是 HelperView <- BaseViewHolder)
        MyViewHolder viewHolder = new MyViewHolder(helper, newMarketBean, helper.getAdapterPosition());
        // 初始化
        viewHolder.init();
        // 是否启用view重用
        helper.setIsRecyclable(false);
    }

    /**
     * 内部类 ---自定义ViewHolder
     *
     * @see CommonViewHolder
     */
    class MyViewHolder extends CommonViewHolder<NewMarketBean.ProductVOListBean> {

        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_line)
        TextView tvPriceLine;
        @BindView(R.id.tv_mark_down)
        TextView tvMarkDown;

        @BindView(R.id.ll_mark_down)
        RelativeLayout llMarkDown;


        public MyViewHolder(BaseViewHolder helper, NewMarketBean.ProductVOListBean bean, Integer positon) {
            super(helper, bean, positon);
        }

        // 获取item 中view
        @Override
        @SuppressLint("SetTextI18n")
        protected void initView() {

            // The image falls back to AppConfig.DEFAULT_LOGO, a default passed to ImageLoadUtils.
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_LOGO,
                    bean.getImageUrl(), ivGoods);
            tvName.setText(bean.getName());
            // 市场价
            Double moneyMarket = bean.getMoneyMarket();

            // A null retail price leaves tvPrice with its layout text. A non-null price is shown
            // after the RMB string, for example a Double 12.0 appears as 12.0.
            if (bean.getMoneyRetail() != null) {
                tvPrice.setText(mContext.getString(R.string.RMB) + bean.getMoneyRetail());
            }
            if (moneyMarket != null) {
                // The market price is drawn with a strike-through so it reads as the old price
                // next to tvPrice.
                tvPriceLine.setText(mContext.getString(R.string.RMB) + moneyMarket);
                tvPriceLine.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // 若为预售或者秒杀
            if (bean.getType() == 3 || bean.getType() == 4) {
                llMarkDown.setVisibility(View.VISIBLE);
                if (bean.getMoneyDown() != null) {
                    // The mark-down amount is followed by 元. A null amount leaves the text
                    // unchanged even though the block is shown.
                    tvMarkDown.setText(bean.getMoneyDown() + "元");
                }
            }
        }

        @Override
        protected void initListener() {
            // fl_goods is the id that MarketCommonAdapter's onItemChildClick switches on.
            baseViewHolder.addOnClickListener(R.id.fl_goods);
        }
    }

}
