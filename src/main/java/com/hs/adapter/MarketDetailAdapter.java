/*
 * Shows goods in a grid of square cells. The constructor derives the cell size from the screen
 * width. For each bound row, convert builds a MyViewHolder whose initView sizes the cell, loads
 * the image, and fills the name, retail price, struck-through market price, commission rounded up
 * to whole units, and an optional markdown badge. Rows are marked non-recyclable, and taps on a
 * cell are reported through the library's child click listener.
 */
package com.hs.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.base.MyApplication;
import com.hs.bean.shop.GoodsBaseBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.Tools;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.view.RotateTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MarketDetailAdapter extends CommonAdapter<GoodsBaseBean> {

    private int itemWidth;
    private int itemHeight;

    public MarketDetailAdapter(@Nullable List<GoodsBaseBean> data) {
        super(R.layout.adapter_category_detail, data);
        int width = Tools.getScreenWidth(MyApplication.getContext());
        int padding = Tools.dip2px(MyApplication.getContext(), 13);
        // Half the screen width after 13dp padding on each side, used for both width and height.
        // For example, on a 1080px screen where 13dp is 39px, (1080 - 78) / 2 = 501px.
        itemHeight = (width - padding * 2) / 2;
        itemWidth = itemHeight;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBaseBean item) {
        // super.convert is not called, so only this class's holder binds the row.
        MyViewHolder holder = new MyViewHolder(helper, item, helper.getAdapterPosition());
        holder.init();
        // Several views below are changed only under conditions. Keeping the holder from being
        // recycled stops a row from showing values left over from another item.
        holder.baseViewHolder.setIsRecyclable(false);
    }

    class MyViewHolder extends CommonViewHolder<GoodsBaseBean> {

        @BindView(R.id.ll_detail)
        LinearLayout llDetail;
        @BindView(R.id.riv_img)
        RoundedImageView rivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_commission)
        RotateTextView tvCommission;
        @BindView(R.id.img_suit)
        ImageView img_suit;
        @BindView(R.id.tv_mark_down)
        TextView tvMarkDown;//一折
        @BindView(R.id.ll_mark_down)
        RelativeLayout llMarkDown;//一折的背景
        public MyViewHolder(BaseViewHolder baseViewHolder, GoodsBaseBean bean, Integer currentPosition) {
            super(baseViewHolder, bean, currentPosition);
            this.baseViewHolder = baseViewHolder;
        }

        /**
         * 初始化View
         */
        @SuppressLint("SetTextI18n")
        @Override
        protected void initView() {
            // The cast assumes a GridLayoutManager lays out the row; params from another layout
            // manager would throw ClassCastException.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) llDetail.getLayoutParams();
            layoutParams.width = itemWidth;
            llDetail.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams params = rivImg.getLayoutParams();
            params.width = itemWidth;
            params.height = itemHeight;
            rivImg.setLayoutParams(params);

            // A null type leaves img_suit as the layout declares it. Only type 2 shows it, and any
            // other non-null type hides it.
            if (bean.type != null) {
                if (bean.type == 2) {
                    img_suit.setVisibility(View.VISIBLE);
                } else {
                    img_suit.setVisibility(View.GONE);
                }
            }
            String imgUrl = bean.imageUrl;
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL, imgUrl, rivImg);
            //标题
            String title = bean.name;
            // A null or empty name keeps the layout's default text.
            if (!"".equals(title) && title != null) {
                tvName.setText(title);
            }
            //零售价
            Double price = bean.moneyRetail;
            if (price != null) {
                tvDiscount.setText(mContext.getString(R.string.retail_price) + mContext.getString(R.string.RMB) + price);
            }
            //市场价
            Double marketPrice = bean.moneyMarket;
            if (marketPrice != null) {
                tvCost.setText(mContext.getString(R.string.RMB) + marketPrice);
                // setFlags replaces all existing paint flags with the strike-through flag rather
                // than adding to them.
                tvCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中间横线
            }
            //佣金
            Double priceCommission = bean.moneyCommssion;
            if (priceCommission != null) {
                // Rounds up whenever any fraction digit is non-zero. For example, 12.5 becomes
                // "12.5", index is 2, the digit 5 gives result 1, and the text shows 13. For 12.0
                // the result is 0 and the text shows 12.
                String commissionText = String.valueOf(priceCommission);
                if (!"".equals(commissionText) && commissionText.contains(".")) {
                    int index = commissionText.indexOf(".");
                    int result = hasNonZeroFraction(index, commissionText);
                    int roundedCommission;
                    if (result == 1) {
                        roundedCommission = priceCommission.intValue() + 1;
                    } else {
                        roundedCommission = priceCommission.intValue();
                    }
                    tvCommission.setText(mContext.getString(R.string.RMB) + roundedCommission);
                    tvCommission.setDegrees(315);
                }

            }
            // Types 3 and 4 show the markdown badge. Other types leave it as the layout declares,
            // and a null moneyDown leaves its text unset.
            if (bean.type != null && (bean.type == 3 || bean.type == 4)){
                llMarkDown.setVisibility(View.VISIBLE);
                if (bean.moneyDown!=null){
                    // intValue truncates toward zero, so 9.9 is shown as 9元.
                    int moneyDown = bean.moneyDown.intValue();
                    tvMarkDown.setText(moneyDown + "元");
                }
            }
        }

        /**
         * Returns 1 as soon as a character after index parses as a digit above zero, and 0
         * otherwise. Each character past index is parsed on its own as a single digit.
         */
        private int hasNonZeroFraction(int index, String str) {
            int length;
            if (str != null && (length = str.length()) > index) {
                for (int i = index + 1; i < length; i++) {
                    int sub = Integer.parseInt(str.substring(i, i + 1));
                    if (sub > 0) {
                        return 1;
                    }
                }
            }
            return 0;
        }

        /**
         * 初始化监听器
         */
        @Override
        protected void initListener() {
            // Registers ll_detail for the adapter's child click handling, so a tap reaches the
            // adapter's item child click listener along with this row's position.
            baseViewHolder.addOnClickListener(R.id.ll_detail);
        }
    }
}
