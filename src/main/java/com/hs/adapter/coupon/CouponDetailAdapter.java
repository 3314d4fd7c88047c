/*
 * Shows a list of coupon recipients, one row each with avatar, nickname, receive time and a line
 * view. Each time a row is bound, convert wraps the library's BaseViewHolder in a new
 * MyViewHolder, passing the item and its adapter position, and calls init. MyViewHolder then
 * writes the item's values into the views found by its @BindView ids.
 */
package com.hs.adapter.coupon;

import android.view.View;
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
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CouponDetailAdapter extends CommonAdapter<SendCouponListBean.CouponMemberFansVOSBean> {


    public CouponDetailAdapter(@Nullable List<SendCouponListBean.CouponMemberFansVOSBean> data) {
        super(R.layout.adapter_coupon_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendCouponListBean.CouponMemberFansVOSBean item) {
        // A new holder is made for every bind, so no item data carries over from the row's
        // previous use.
        MyViewHolder viewHolder = new MyViewHolder(helper, item, helper.getAdapterPosition());
        viewHolder.init();
    }

    class MyViewHolder extends CommonViewHolder<SendCouponListBean.CouponMemberFansVOSBean> {

        @BindView(R.id.tv_avatar)
        RoundedImageView tvAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.line_view)
        View lineView;


        public MyViewHolder( BaseViewHolder baseViewHolder, SendCouponListBean.CouponMemberFansVOSBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @Override
        protected void initView() {

            ImageLoadUtils.loadDefaultPhoto(mContext,AppConfig.DEFAULT_MATERIAL, bean.getAvatarUrl(),tvAvatar);
            tvName.setText(bean.getNameNick());
            tvTime.setText(bean.getReceiveTime());
            // Both branches set visibility so the line's state comes only from the current item,
            // even when this row view last showed an item whose line was hidden.
            if (bean.isGoneLine()){
                lineView.setVisibility(View.GONE);

            }else {
                lineView.setVisibility(View.VISIBLE);
            }

        }

        @Override
        protected void initListener() {

        }
    }
}
