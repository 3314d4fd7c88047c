/*
 * Lists sent coupons, each row showing a logo, name, grant and claimed counts, end date and coupon
 * value. convert builds a new MyViewHolder per bind from the BaseViewHolder, the item and its
 * adapter position, then calls init. The holder fills its bound views and registers the coupon
 * area as a clickable child.
 */
package com.hs.adapter.coupon;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.coupon.SendCouponListBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;

import java.util.List;

public class SendCouponAdapter extends CommonAdapter<SendCouponListBean> {


    public SendCouponAdapter(@Nullable List<SendCouponListBean> data) {
        super(R.layout.adapter_send_coupon_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendCouponListBean item) {
        MyViewHolder viewHolder = new MyViewHolder(helper, item, helper.getAdapterPosition());
        viewHolder.init();
    }

    class MyViewHolder extends CommonViewHolder<SendCouponListBean> {


        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_coupon_value)
        TextView tvCouponValue;

        public MyViewHolder( BaseViewHolder baseViewHolder, SendCouponListBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @Override
        protected void initView() {

            ImageLoadUtils.loadDefaultPhoto(mContext,AppConfig.DEFAULT_MATERIAL, bean.getLogo(),ivLogo);
            // Only a non-empty name is written. For a null or empty name, tvName is cleared.
            if ( !(bean.getName() == null || TextUtils.isEmpty(bean.getName()))){
                tvName.setText(bean.getName());

            } else {
                tvName.setText("");
            }

            // Builds the quota text from two counts: with grantAmount 100 and hasAmount 30 it
            // reads 限100人  30人已领取, keeping the two spaces as written.
            tvNumber.setText("限" + bean.getGrantAmount() + "人  " + bean.getHasAmount() + "人已领取");
            tvTime.setText("有效期至  " + bean.getTimeEnd());
            // Appending an empty string turns the value into text whatever its type. If it were an
            // int, setText would otherwise take it as a resource id.
            tvCouponValue.setText(bean.getMoneyCoupon()+"");

        }

        @Override
        protected void initListener() {
            // Registers rl_coupon as a child view whose clicks the adapter reports to its
            // item-child click listener, not to the whole-row click listener.
            baseViewHolder.addOnClickListener(R.id.rl_coupon);
        }
    }
}
