/*
 * Lists market entries, each row showing a logo, a name and a label image. Every row except the
 * last also shows a divider. convert builds a MyViewHolder for each non-null item and calls init.
 * The holder fills the views from the bean's public fields and registers the ll_market row as a
 * clickable child.
 */
package com.hs.adapter.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.market.MarketBaseBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MarketListAdapter extends CommonAdapter<MarketBaseBean> {

    public MarketListAdapter(@Nullable List<MarketBaseBean> data) {
        // Every row is inflated from adapter_markrt_list.
        super(R.layout.adapter_markrt_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketBaseBean item) {
        // A null item skips binding entirely, so the row keeps whatever its views already show.
        if (item == null) {
            return;
        }
        new MarketListAdapter.MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }


    class MyViewHolder extends CommonViewHolder<MarketBaseBean> {

        @BindView(R.id.riv_shop)
        RoundedImageView rivShop;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_flag)
        ImageView ivFlag;
        @BindView(R.id.view_divider)
        View viewDivider;
        @BindView(R.id.ll_market)
        LinearLayout llMarket;

        MyViewHolder(BaseViewHolder baseViewHolder, MarketBaseBean bean, Integer currentPosition) {
            super(baseViewHolder, bean, currentPosition);
            // This assigns again the baseViewHolder field that the superclass constructor
            // received.
            this.baseViewHolder = baseViewHolder;

        }

        @Override
        protected void initView() {
            String friendLogoUrl = bean.logoUrl;
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_LOGO,
                    friendLogoUrl, rivShop);

            String name = bean.name;
            // An empty or null name leaves tvName unset.
            if (!"".equals(name) && name != null) {
                tvName.setText(name);
            }
            String urlSrc = bean.labelTwoUrl;/*标签*/
            // The label image uses AppConfig.DEFAULT_MATERIAL as its default rather than the logo
            // default.
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL,
                    urlSrc, ivFlag);
            //最后一个不显示分割线
            if (currentPosition == getItemCount() - 1) {
                viewDivider.setVisibility(View.GONE);
            } else {
                viewDivider.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void initListener() {
            // Taps anywhere on ll_market are delivered through the adapter's child-click callback.
            baseViewHolder.addOnClickListener(R.id.ll_market);
        }
    }
}
