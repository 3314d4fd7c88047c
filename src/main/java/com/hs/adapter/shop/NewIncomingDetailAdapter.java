/*
 * Shows income records as rows: avatar, nickname, time, a level badge for one commission type,
 * type and status labels taken from their enums, the amount, and a nested vertical list of the
 * record's goods. For each row, convert builds a new MyViewHolder from the library holder, item
 * and position, then initializes it. Every bind gives the goods list a new layout manager and a
 * new NewIncomingGoodsAdapter fed from bean.items.
 */
package com.hs.adapter.shop;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shop.shopper.ListBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.enums.CommissionStatusEnums;
import com.hs.common.enums.CommissionTypeEnums;
import com.hs.common.enums.MemberDegreeEnum;
import com.hs.common.util.image.ImageLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class NewIncomingDetailAdapter extends CommonAdapter<ListBean> {

    public NewIncomingDetailAdapter(List<ListBean> data) {
        super(R.layout.adapter_shop_incoming_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ListBean item) {
        int position = viewHolder.getAdapterPosition();
        MyViewHolder holder = new MyViewHolder(viewHolder, item, position);
        holder.init();
    }

    class MyViewHolder extends CommonViewHolder<ListBean> {

        @BindView(R.id.riv_photo)
        RoundedImageView rivPhoto;
        @BindView(R.id.tv_fans_name)
        TextView tvFansName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_income_des)
        TextView tvIncomeDes;
        @BindView(R.id.rv_goods)
        RecyclerView rvGoods;
        @BindView(R.id.tv_income_status_des)
        TextView tvIncomeStatusDes;
        @BindView(R.id.tv_incoming)
        TextView tvIncoming;
        @BindView(R.id.iv_level)
        ImageView iv_level;
        @BindView(R.id.tv_levelName)
        TextView tv_levelName;

        public MyViewHolder(BaseViewHolder baseViewHolder, ListBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void initView() {

            String avatarUrl = bean.avatarUrl;
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_USER_PHOTO, avatarUrl, rivPhoto);

            String nameNick = bean.nameNick;
            if (nameNick != null && !"".equals(nameNick)) {
                tvFansName.setText(nameNick);
            }

            // The level icon and name are reset on every bind, so a recycled row shows them only
            // when the current record qualifies.
            iv_level.setImageDrawable(null);
            tv_levelName.setText("");
            String createTime = bean.createTime;
            if (createTime != null && !"".equals(createTime)) {
                // The badge needs three things: a non-empty createTime, commissionType 202 and a
                // non-empty levelTypeName. For example, type 202 with an empty name takes the else
                // branch and shows only the time.
                if(bean.commissionType == 202 && !TextUtils.isEmpty(bean.levelTypeName)){
                    // The icon comes from the enum for levelType, while the label text comes from
                    // levelTypeName and not from the enum.
                    MemberDegreeEnum byDegree = MemberDegreeEnum.getByDegree(bean.levelType);
                    iv_level.setImageResource(byDegree.getDrawable());
                    tv_levelName.setText(bean.levelTypeName);
                    tvTime.setText(createTime);
                }else {
                    tvTime.setText(createTime);
                }
            }

            // When no enum matches and getByType returns null, tvIncomeDes is left untouched and
            // keeps whatever text it last showed. The status label below works the same way.
            CommissionTypeEnums typeEnums = CommissionTypeEnums.getByType(bean.commissionType);
            if (typeEnums != null) {
                String typeDes = typeEnums.name;
                if (typeDes != null) {
                    tvIncomeDes.setText(typeDes);
                }
            }

            CommissionStatusEnums statusEnums = CommissionStatusEnums.getByType(bean.commissionStatus);
            if (statusEnums != null) {
                String statusDes = statusEnums.name;
                if (statusDes != null) {
                    tvIncomeStatusDes.setText(statusDes);
                }
            }

            double moneyAmount = bean.moneyAmount;
            // The amount uses Java's default double formatting, so 8.5 is shown as "收益: ￥8.5" with
            // no padding to two decimals.
            tvIncoming.setText("收益: ￥" + moneyAmount);

            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            rvGoods.setLayoutManager(manager);
            // A new adapter is created on each bind and replaces the previous one on a recycled
            // rv_goods. isFirstOnly(false) lets items play the load animation every time they
            // appear, not only the first time.
            NewIncomingGoodsAdapter adapter = new NewIncomingGoodsAdapter(bean.items);
            adapter.isFirstOnly(false);
            adapter.openLoadAnimation(5);
            rvGoods.setAdapter(adapter);
        }

        @Override
        protected void initListener() {
            // tv_progress is the only child click target registered for this row, so taps on it
            // reach the adapter's item child click listener.
            baseViewHolder.addOnClickListener(R.id.tv_progress);
        }
    }
}
