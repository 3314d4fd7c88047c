/*
 * Binds CouponBean entries into rows of coupon_list_item. On each bind, convert creates a new
 * MyViewHolder. Its initView writes the activity and coupon names, the validity range, the amount
 * and its spending threshold, and sets the check marker's background and visibility from the
 * bean's check and show flags. initListener registers both the whole row and the marker for child
 * clicks, so the adapter's listener must tell the two ids apart.
 */
package com.hs.adapter.shopcart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shopcart.CouponBean;

import java.util.List;

public class CouponListAdapter extends CommonAdapter<CouponBean> {

    /**
     * The list is raw, so element types are not checked here, and convert receives each element as
     * a CouponBean.
     */
    public CouponListAdapter(@Nullable List data) {
        super(R.layout.coupon_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<CouponBean> {

        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_condition)
        TextView tvCondition;
        @BindView(R.id.tv_title_first)
        TextView tvTitleFirst;
        @BindView(R.id.tv_title_second)
        TextView tvTitleSecond;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.cb_check)
        TextView cb_check;
        @BindView(R.id.line_all)
        LinearLayout line_all;

        public MyViewHolder(BaseViewHolder helper, CouponBean item, Integer currentPosition) {
            super(helper, item, currentPosition);
        }

        @Override
        protected void initView() {
            tvTitleFirst.setText(bean.getActivityName());
            tvTitleSecond.setText(bean.getCouponName());
            // The start and end values are joined as they are, with a hyphen and no extra
            // formatting.
            tvTime.setText(bean.getTimeStart() + "-" + bean.getTimeEnd());
            tvMoney.setText(bean.getMoneyCoupon() + "元");
            // For a condition amount of 100 the text reads 满100可用, with the fixed wording placed
            // around the number.
            tvCondition.setText("满" + bean.getMoneyCondition() + "可用");
            // Both branches set a background, so a reused row never keeps the previous coupon's
            // check state.
            if (bean.isCheck()) {
                cb_check.setBackground(mContext.getDrawable(R.drawable.coupon_check));
            }else{
                cb_check.setBackground(mContext.getDrawable(R.drawable.coupon_uncheck));
            }
            if (bean.isShowCb()) {
                cb_check.setVisibility(View.VISIBLE);
            }else{
                cb_check.setVisibility(View.GONE);
            }
        }

        @Override
        protected void initListener() {
            // Taps on the row and taps on the marker are reported separately, each under its own
            // id.
            baseViewHolder.addOnClickListener(R.id.line_all);
            baseViewHolder.addOnClickListener(R.id.cb_check);
        }
    }
}
