/*
 * Fills each goods row from a GoodsBaseBean: image, name, retail price, struck-through market
 * price, a commission rounded up to a whole number on a rotated label, a recommend selection
 * state, and, for type 3, a mark-down badge. convert() wraps the row in a fresh MyViewHolder and
 * marks the holder non-recyclable. Child clicks on the text block, recommend icon and share icon
 * are reported through the adapter.
 */
package com.hs.adapter.market;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shop.GoodsBaseBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.view.RotateTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HotSaleAdapter extends BaseQuickAdapter<GoodsBaseBean, BaseViewHolder> {

    public HotSaleAdapter(@Nullable List<GoodsBaseBean> data) {
        super(R.layout.adapter_market_hot_sale_today, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBaseBean item) {
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
        // Keeps this holder out of reuse because initView only sets views when values are present
        // and never hides the mark-down badge again.
        helper.setIsRecyclable(false);
    }

    class MyViewHolder extends CommonViewHolder<GoodsBaseBean> {
        @BindView(R.id.riv_goods)
        RoundedImageView rivGoods;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.iv_goods_recommend)
        ImageView ivGoodsRecommend;
        @BindView(R.id.iv_goods_share)
        ImageView ivGoodsShare;
        @BindView(R.id.tv_commission)
        RotateTextView tvCommission;
        @BindView(R.id.ll_goods_text)
        LinearLayout llGoodsText;
        @BindView(R.id.tv_mark_down)
        TextView tvMarkDown;
        @BindView(R.id.ll_mark_down)
        RelativeLayout llMarkDown;

        public MyViewHolder(BaseViewHolder holder, GoodsBaseBean object, Integer pos) {
            super(holder, object, pos);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void initView() {
            String imageUrl = bean.imageUrl;
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL, imageUrl, rivGoods);
            String name = bean.name;
            // An empty or null name leaves the view's text as it was.
            if (!"".equals(name) && name != null) {
                tvName.setText(name);
            }

            Double moneyRetail = bean.moneyRetail;
            if (moneyRetail != null) {
                tvDiscount.setText(mContext.getString(R.string.retail_price) + mContext.getString(R.string.RMB) + moneyRetail);
            }
            Double moneyMarket = bean.moneyMarket;
            if (moneyMarket != null) {
                tvCost.setText(mContext.getString(R.string.RMB) + moneyMarket);
                tvCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
            Double moneyCommssion = bean.moneyCommssion;
            if (moneyCommssion != null) {
                // Rounds the commission up to a whole number. "12.05" has a 5 after the point, so
                // hasNonZeroFraction returns 1 and 13 is shown; "12.0" returns 0 and 12 is shown.
                String commissionText = String.valueOf(moneyCommssion);
                if (!"".equals(commissionText)) {
                    if (commissionText.contains(".")) {
                        int indexOf = commissionText.indexOf(".");
                        int check = hasNonZeroFraction(indexOf, commissionText);
                        int moneyCommis = check == 1 ? moneyCommssion.intValue() + 1 : moneyCommssion.intValue();
                        tvCommission.setText(mContext.getString(R.string.RMB) + moneyCommis);
                        tvCommission.setDegrees(315);
                    }
                }
            }

            Integer recommendFlag = bean.recommendFlag;
            // Flags other than 0 and 1 leave the selected state unchanged.
            if (recommendFlag != null && recommendFlag == 1) {
                ivGoodsRecommend.setSelected(true);
            } else if (recommendFlag != null && recommendFlag == 0) {
                ivGoodsRecommend.setSelected(false);
            }

            // Only type 3 shows the badge, and nothing here hides it again. moneyDown is
            // truncated, so 12.8 shows as 12 followed by 元.
            if (bean.type == 3) {
                llMarkDown.setVisibility(View.VISIBLE);
                if (bean.moneyDown != null) {
                    int moneyDown = bean.moneyDown.intValue();
                    tvMarkDown.setText(moneyDown + "元");
                }
            }
        }

        /**
         * 0.00后面是否有一个大于0的数，如果有则需+1
         *
         * @param indexOf 小数点的位置
         * @return 0 没有。1 有
         */
        private int hasNonZeroFraction(int indexOf, String amountText) {
            // Parses each character after position indexOf as one digit and returns 1 at the first
            // nonzero one. A text with no digits after the point returns 0.
            if (amountText != null) {
                int length = amountText.length();
                if (length > indexOf) {
                    for (int i = indexOf + 1; i < length; i++) {
                        String substring = amountText.substring(i, i + 1);
                        int digit = Integer.parseInt(substring);
                        if (digit > 0) {
                            return 1;
                        }

                    }
                }
            }

            return 0;
        }

        @Override
        protected void initListener() {
            // Only the text block, recommend and share views report child clicks. Their handling
            // belongs to whoever listens on this adapter.
            baseViewHolder.addOnClickListener(R.id.ll_goods_text)
                    .addOnClickListener(R.id.iv_goods_recommend)
                    .addOnClickListener(R.id.iv_goods_share);
        }
    }
}
