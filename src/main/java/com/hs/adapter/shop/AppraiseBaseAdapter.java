/*
 * Shows product reviews one per row, with the reviewer's avatar and nickname, the review text and
 * an optional product image. convert wraps each bind in a new MyViewHolder and calls init.
 * initView fills every view from the CommentListBean and hides the divider under the last row, and
 * initListener registers the review container as a child click target. Both text views are always
 * written, using empty text for missing values, so a reused row does not keep an earlier review's
 * text.
 */
package com.hs.adapter.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shop.goods.CommentListBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**<p>商品评价</p>
 */
public class AppraiseBaseAdapter extends CommonAdapter<CommentListBean> {

    public AppraiseBaseAdapter(@Nullable List<CommentListBean> data) {
        super(R.layout.adapter_goods_appraise, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommentListBean commentListBean) {
        new MyViewHolder(baseViewHolder, commentListBean, baseViewHolder.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<CommentListBean> {

        @BindView(R.id.riv_user_photo) RoundedImageView rivUserPhoto;
        @BindView(R.id.tv_user_name) TextView tvUserName;
        @BindView(R.id.tv_appraise) TextView tvAppraise;
        @BindView(R.id.riv_goods) RoundedImageView rivGoods;
        @BindView(R.id.view_divider) View viewDivider;

        public MyViewHolder(BaseViewHolder viewHolder, CommentListBean bean, Integer position) {
            super(viewHolder, bean, position);
        }

        @Override
        protected void initView() {
            String avatarUrl = bean.avatarUrl;
            // The avatar loads through ImageLoadUtils, with AppConfig.DEFAULT_USER_PHOTO passed as
            // the default image for rivUserPhoto.
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_USER_PHOTO, avatarUrl, rivUserPhoto);
            String nameNick = bean.nameNick;
            // A null or empty nickname clears the name view.
            if (nameNick != null && !"".equals(nameNick)) {
                tvUserName.setText(nameNick);
            } else {
                tvUserName.setText("");
            }
            String commentContent = bean.commentContent;
            // A null or empty comment clears the text view.
            if (!"".equals(commentContent) && commentContent != null) {
                tvAppraise.setText(commentContent);
            } else {
                tvAppraise.setText("");
            }
            String imageUrl = bean.imageUrl;
            // Only a null URL hides the product image; an empty string still makes it visible and
            // is passed to the loader.
            if (imageUrl != null) {
                rivGoods.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_USER_PHOTO, imageUrl, rivGoods);
            } else {
                rivGoods.setVisibility(View.GONE);
            }
            // In a list of three reviews only position 2 equals getItemCount() - 1, so the divider
            // is removed from that row alone.
            if (currentPosition == AppraiseBaseAdapter.this.getItemCount() - 1) {
                viewDivider.setVisibility(View.GONE);
            }
        }

        @Override
        protected void initListener() {
            baseViewHolder.addOnClickListener(R.id.ll_appraise);
        }
    }
}
