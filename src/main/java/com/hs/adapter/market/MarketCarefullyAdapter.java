/*
 * Shows each featured venue as one row holding its main image and name. The adapter hands every
 * item to convert, which wraps the recycled BaseViewHolder in a fresh MyViewHolder and calls init.
 * initView then fills the bound views from the bean, and initListener registers the whole row for
 * child clicks.
 */
package com.hs.adapter.market;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.market.CarefullyMarketBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;

import java.util.List;

/**
 * 精选会场列表：会场主图和名称，点击整行进入会场
 */
public class MarketCarefullyAdapter extends CommonAdapter<CarefullyMarketBean> {

    public MarketCarefullyAdapter(@Nullable List<CarefullyMarketBean> data) {
        super(R.layout.adapter_market_carefully, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarefullyMarketBean item) {
        // A new wrapper is built on every bind and keeps nothing between items, so all view state
        // must come from the bean passed here.
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<CarefullyMarketBean> {

        @BindView(R.id.ll_carefully)
        LinearLayout llCarefully;
        @BindView(R.id.iv_market)
        ImageView ivMarket;
        @BindView(R.id.tv_market_name)
        TextView tvMarketName;

        public MyViewHolder(BaseViewHolder baseViewHolder, CarefullyMarketBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @Override
        protected void initView() {
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL, bean.getMaterialMainUrl(), ivMarket);
            // A null name shows as empty text, because TextView turns a null argument into an
            // empty string.
            tvMarketName.setText(bean.getName());
        }

        @Override
        protected void initListener() {
            // 整行点击交给 adapter 的 OnItemChildClickListener
            baseViewHolder.addOnClickListener(R.id.ll_carefully);
        }
    }
}
