/*
 * Shows goods as square grid cards, each with an image, a name, a retail price, a struck-through
 * price and a commission rounded up to a whole amount. The constructor computes one card size from
 * the screen width, and only once. For every bound row, convert wraps the row in a fresh
 * MyViewHolder and calls init. Its initView override sizes the card and fills the texts from the
 * GoodsBaseBean. Its initListener override registers the card as a child click target.
 */
package com.hs.adapter.category;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.base.MyApplication;
import com.hs.bean.shop.GoodsBaseBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.Tools;
import com.hs.common.util.image.ImageLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CategoryDetailAdapter extends CommonAdapter<GoodsBaseBean> {
    /**
     * Card and image width in pixels; kept equal to itemHeight so the image is square.
     */
    private int itemWidth;
    private int itemHeight;

    public CategoryDetailAdapter(@Nullable List<GoodsBaseBean> data) {
        super(R.layout.adapter_category_detail, data);
        // Half of the screen width left after two 13dp margins. Example: on a 1080 px screen where
        // dip2px returns 39, this gives (1080 - 78) / 2 = 501 px. Because it is computed only
        // here, a later change in screen width is not reflected until a new adapter is made.
        itemHeight = (Tools.getScreenWidth(MyApplication.getContext()) - Tools.dip2px(MyApplication.getContext(), 13) * 2) / 2;
        itemWidth = itemHeight;

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBaseBean item) {
        // A new holder is built on every bind, with getAdapterPosition passed as its position.
        MyViewHolder myViewHolder = new MyViewHolder(helper, item, helper.getAdapterPosition());
        myViewHolder.init();
    }

    class MyViewHolder extends CommonViewHolder<GoodsBaseBean> {

        @BindView(R.id.riv_img)
        RoundedImageView rivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_commission)
        TextView tvCommission;
        @BindView(R.id.ll_detail)
        LinearLayout llDetail;

        public MyViewHolder(BaseViewHolder baseViewHolder, GoodsBaseBean bean, Integer position) {
            super(baseViewHolder, bean, position);
            this.baseViewHolder = baseViewHolder;

        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void initView() {
            if (llDetail != null) {
                // The cast requires llDetail's layout params to be GridLayoutManager.LayoutParams,
                // so the card must be laid out directly by a grid RecyclerView; anything else
                // throws ClassCastException.
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) llDetail.getLayoutParams();
                layoutParams.width = itemWidth;
                llDetail.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams vlp = null;
                if (rivImg != null) {
                    vlp = rivImg.getLayoutParams();
                }
                // vlp is non-null only when rivImg is bound, so this check also guards the rivImg
                // use inside.
                if (vlp != null) {
                    vlp.width = itemWidth;
                    vlp.height = itemHeight;
                    rivImg.setLayoutParams(vlp);
                }

                String img = bean.imageUrl;
                if (null != mContext) {
                    if (null != rivImg) {
                        ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL, img, rivImg);
                    }
                }

                String name = bean.name;
                if (name != null && tvName != null) {
                    tvName.setText(name);
                }

                Double marketPrice = bean.moneyRetail;
                if (marketPrice != null && tvDiscount != null && null != mContext) {
                    // The text is the retail label, then the currency sign, then the Double's
                    // default string form, such as 59.9 or 60.0.
                    tvDiscount.setText(mContext.getString(R.string.retail_price) + mContext.getString(R.string.RMB) + marketPrice);
                }

                Double costPrice = bean.moneyMarket;
                if (costPrice != null && tvCost != null && null != mContext) {
                    tvCost.setText(mContext.getString(R.string.RMB) + costPrice);
                    // Striking through marks this price as the crossed-out one shown beside the
                    // retail price.
                    tvCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }

                // Commission is rounded up to a whole amount
                Double money = bean.moneyCommssion;
                // Example: 12.3 becomes "12.3", the dot is at index 2, the digit 3 is non-zero, so
                // 13 is shown; 12.0 shows 12. When money is null, a recycled row keeps its earlier
                // commission text.
                if (money != null) {
                    String nums = String.valueOf(money);
                    if (!"".equals(nums) && nums.contains(".")) {
                        int index = nums.indexOf(".");
                        int flag = hasNonZeroFraction(index, nums);
                        int moneyNum;
                        if (flag == 1) {
                            // intValue truncates toward zero, so adding one gives the next whole
                            // amount for a positive value with a fraction.
                            moneyNum = money.intValue() + 1;
                        } else {
                            moneyNum = money.intValue();
                        }
                        tvCommission.setText(mContext.getString(R.string.RMB) + moneyNum);
                    }
                }
            }


        }

        /**
         * Returns 1 if any digit after the decimal point is non-zero, otherwise 0.
         */
        private int hasNonZeroFraction(int index, String nums) {
            if (nums != null) {
                int length = nums.length();
                if (length > index) {
                    // The loop header has no increment because substring(i, ++i) both reads the
                    // single character at i and advances i.
                    for (int i = index + 1; i < length; ) {
                        String substring = nums.substring(i, ++i);
                        // Each character after the dot is parsed as one digit, and the scan
                        // returns at the first non-zero digit.
                        int flag = Integer.parseInt(substring);
                        if (flag > 0) {
                            return 1;
                        }
                    }
                }
            }
            return 0;
        }

        @Override
        protected void initListener() {
            if (baseViewHolder == null) {
                return;
            }
            // Taps on the card reach the adapter's item child click listener, not its plain item
            // click listener.
            baseViewHolder.addOnClickListener(R.id.ll_detail);
        }
    }
}
