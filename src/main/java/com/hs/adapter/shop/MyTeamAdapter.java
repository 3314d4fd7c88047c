/*
 * Shows team members as rows: avatar, nickname, member level with its icon, join time, apprentice
 * and fan counts, and sales and reward figures. Positions 1 to 3 also get a rank badge. Each
 * convert call wraps the library holder, item and adapter position in a new MyViewHolder and
 * initializes it. Clicks on the avatar and on the level label are registered as child clicks for
 * the adapter's listener.
 */
package com.hs.adapter.shop;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shop.team.MyStudentBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.enums.MemberDegreeEnum;
import com.hs.common.util.image.ImageLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyTeamAdapter extends CommonAdapter<MyStudentBean> {

    @BindView(R.id.iv_sort)
    ImageView ivSort;

    public MyTeamAdapter(List<MyStudentBean> mData) {
        super(R.layout.adapter_my_team, mData);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MyStudentBean item) {
        // The raw adapter position is passed on, and initView compares it with 1, 2 and 3 to
        // choose a rank badge.
        int position = viewHolder.getAdapterPosition();
        MyViewHolder holder = new MyViewHolder(viewHolder, item, position);
        holder.init();
    }

    class MyViewHolder extends CommonViewHolder<MyStudentBean> {

        @BindView(R.id.riv_photo)
        RoundedImageView rivPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_degree)
        TextView tvDegree;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_sort)
        ImageView ivSort;
        @BindView(R.id.ll_team)
        LinearLayout llTeam;
        @BindView(R.id.tv_trainee)
        TextView tvTrainee;
        @BindView(R.id.tv_fans)
        TextView tvFans;
        @BindView(R.id.tv_sale)
        TextView tvSale;
        @BindView(R.id.tv_raise)
        TextView tvRaise;
        @BindView(R.id.view_divider)
        View viewDivider;

        public MyViewHolder(BaseViewHolder baseViewHolder, MyStudentBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @Override
        @SuppressLint("SetTextI18n")
        protected void initView() {
            String avatarUrl = bean.avatarUrl;
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_USER_PHOTO, avatarUrl, rivPhoto);

            String nameNick = bean.nameNick;
            // Name, level and time are set only when a value is present, and nothing resets them
            // first. A row that gets an empty name therefore keeps whatever text the view already
            // held.
            if (!"".equals(nameNick) && nameNick != null) {
                tvName.setText(nameNick);
            }
            Integer levelType = bean.levelType;
            if (levelType != null) {
                // The degree text is applied only when it is non-null. The enum's drawable is
                // always placed to the left of tvDegree at its natural size.
                MemberDegreeEnum degreeEnum = MemberDegreeEnum.getByDegree(levelType);
                String degreeDes = degreeEnum.getDegreeDes();
                if (degreeDes != null) {
                    tvDegree.setText(degreeDes);
                }
                Drawable drawable = ContextCompat.getDrawable(mContext, degreeEnum.getDrawable());
                tvDegree.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }

            String createTime = bean.createTime;
            if (!"".equals(createTime) && createTime != null) {
                tvTime.setText(createTime);
            }

            // Both counts are read into ints and shown as plain decimal strings; for example, 12
            // becomes "12".
            int traineeNum = bean.apprenticeNum;
            tvTrainee.setText(traineeNum + "");

            int fansNum = bean.fansNum;
            tvFans.setText(fansNum + "");

            // The figure is padded to two decimals. "12.5" has length 4 and its dot at index 2,
            // giving a difference of 2, so "0" is appended to show "12.50". "12.35" gives 5 - 2 =
            // 3 and stays as it is.
            String salesText = String.valueOf(bean.salesPerformance);
            int salesDotIndex = salesText.indexOf(".");
            String salesShown = salesText;
            if (salesText.length() - salesDotIndex == 2) { // 保留两位
                salesShown += "0";
            }
            tvSale.setText(salesShown);

            // Reward uses the same padding rule; for example, "3.0" has length 3 and its dot at
            // index 1, so it is shown as "3.00".
            String rewardText = String.valueOf(bean.reward);
            int rewardDotIndex = rewardText.indexOf(".");
            String rewardShown = rewardText;
            if (rewardText.length() - rewardDotIndex == 2) { // 保留两位
                rewardShown += "0";
            }
            tvRaise.setText(rewardShown);

            // Positions 1, 2 and 3 show sort_one, sort_two and sort_three in that order. Every
            // other position, including 0, hides the badge so a recycled row does not keep one.
            if (currentPosition == 1 || currentPosition == 2 || currentPosition == 3) {
                ivSort.setVisibility(View.VISIBLE);

                if (currentPosition == 1) {
                    ivSort.setImageResource(R.drawable.sort_one);
                } else if (currentPosition == 2) {
                    ivSort.setImageResource(R.drawable.sort_two);
                } else if (currentPosition == 3) {
                    ivSort.setImageResource(R.drawable.sort_three);
                }

            } else {
                ivSort.setVisibility(View.GONE);
            }
        }

        @Override
        protected void initListener() {
            // Only the avatar and the level label become child click targets; taps elsewhere in
            // the row go to the normal item click.
            baseViewHolder.addOnClickListener(R.id.riv_photo);
            baseViewHolder.addOnClickListener(R.id.tv_degree);
        }
    }
}
