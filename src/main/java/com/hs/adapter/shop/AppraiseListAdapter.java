/*
 * Shows a list of product comments, one row per CommentBean. For each row, convert builds a fresh
 * holder that fills in the avatar, name, time, a five-star score, text, a three-column grid of
 * comment images and an optional shop reply. Tapping an image opens a picture viewer over the full
 * image list. The divider under a row is hidden when that row is the adapter's last item.
 */
package com.hs.adapter.shop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.base.GlobalInfo;
import com.hs.bean.shop.CommentBean;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.view.FixedRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sxh.picturebrowse.bean.ShareInfoBean;
import com.sxh.picturebrowse.picutils.AllUtils;

import java.util.Arrays;
import java.util.List;

public class AppraiseListAdapter extends CommonAdapter<CommentBean> {
    /**
     * Activity used as the starting context for the picture viewer opened from a tapped comment
     * image.
     */
    private Activity activity;
    /**
     * Replaced on every image tap with an all-null array sized to that comment's image list. It is
     * shared by all rows.
     */
    private ImageView[] imageViews;

    public AppraiseListAdapter(@Nullable List<CommentBean> data, Activity activity) {
        super(R.layout.adapter_appraise_list, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        // A new holder is created for every convert call. Its state, including currentPosition
        // taken from getAdapterPosition, applies only to this bind.
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<CommentBean> {
        @BindView(R.id.riv_user_photo)
        RoundedImageView rivUserPhoto;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_score1)
        ImageView ivScore1;
        @BindView(R.id.iv_score2)
        ImageView ivScore2;
        @BindView(R.id.iv_score3)
        ImageView ivScore3;
        @BindView(R.id.iv_score4)
        ImageView ivScore4;
        @BindView(R.id.iv_score5)
        ImageView ivScore5;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rv_goods)
        FixedRecyclerView rvGoods;
        @BindView(R.id.tv_reply_time)
        TextView tvReplyTime;
        @BindView(R.id.tv_reply_content)
        TextView tvReplyContent;
        @BindView(R.id.ll_replay)
        LinearLayout llReplay;
        @BindView(R.id.view_divider)
        View viewDivider;
        /**
         * @param baseViewHolder 基类ViewHolder
         * @param bean           数据源
         * @param currentPosition 当前位置
         */
        public MyViewHolder(BaseViewHolder baseViewHolder, CommentBean bean, Integer currentPosition) {
            super(baseViewHolder, bean, currentPosition);

        }
        @Override
        protected void initView() {
            // The avatar url may be missing. AppConfig.DEFAULT_USER_PHOTO is handed to the loader
            // alongside the url.
            String avatarUrl = bean.avatarUrl;
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_USER_PHOTO, avatarUrl, rivUserPhoto);

            String nameNick = bean.nameNick;
            // An empty or null name clears the view's text. The time and
            // content checks below follow the same rule.
            if (nameNick != null && !"".equals(nameNick)){
                tvUsername.setText(nameNick);
            } else {
                tvUsername.setText("");
            }
            String commentTime = bean.commentTime;
            if (commentTime != null && !"".equals(commentTime)){
                tvTime.setText(commentTime);
            } else {
                tvTime.setText("");
            }
            // A null score skips every star update, so the stars keep whatever state the view
            // already had. Values outside 0 to 5 match no branch and are handled the same way.
            Integer commentScore = bean.commentScore;
            if (commentScore != null){
                // A score n selects the first n stars and clears the rest. For example, 3 selects
                // stars 1 to 3 and clears stars 4 and 5.
                if (commentScore == 0){
                    ivScore1.setSelected(false);
                    ivScore2.setSelected(false);
                    ivScore3.setSelected(false);
                    ivScore4.setSelected(false);
                    ivScore5.setSelected(false);
                }else if (commentScore == 1){
                    ivScore1.setSelected(true);
                    ivScore2.setSelected(false);
                    ivScore3.setSelected(false);
                    ivScore4.setSelected(false);
                    ivScore5.setSelected(false);
                }else if (commentScore == 2){
                    ivScore1.setSelected(true);
                    ivScore2.setSelected(true);
                    ivScore3.setSelected(false);
                    ivScore4.setSelected(false);
                    ivScore5.setSelected(false);
                } else if (commentScore == 3){
                    ivScore1.setSelected(true);
                    ivScore2.setSelected(true);
                    ivScore3.setSelected(true);
                    ivScore4.setSelected(false);
                    ivScore5.setSelected(false);
                } else if (commentScore == 4){
                    ivScore1.setSelected(true);
                    ivScore2.setSelected(true);
                    ivScore3.setSelected(true);
                    ivScore4.setSelected(true);
                    ivScore5.setSelected(false);
                } else if (commentScore == 5){
                    ivScore1.setSelected(true);
                    ivScore2.setSelected(true);
                    ivScore3.setSelected(true);
                    ivScore4.setSelected(true);
                    ivScore5.setSelected(true);
                }
            }
            String commentContent = bean.commentContent;
            // "".equals(null) is false, so the null check on the right is what routes a null
            // content to the empty-text branch.
            if (!"".equals(commentContent) && commentContent != null){
                tvContent.setText(commentContent);
            } else {
                tvContent.setText("");
            }

            //评论图片列表
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            // A new GridLayoutManager with three columns is created and attached on every bind, so
            // images fill rows of three.
            rvGoods.setLayoutManager(manager);
            // This list is handed to the image adapter as its data. The click listener below reads
            // bean.commentImageList again at click time rather than this local.
            final List<String> commentImageList = bean.commentImageList;
            AppraiseImageAdapter adapter = new AppraiseImageAdapter(commentImageList);
            // isFirstOnly(false) plays the alpha-in animation every time an image item is shown,
            // not only on its first appearance.
            adapter.isFirstOnly(false);
            adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            rvGoods.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    ShareInfoBean infoBean = new ShareInfoBean();
                    // The viewer's user name and photo come from the global shopper info, not from
                    // the comment's author. If no shopper info is set, infoBean keeps its defaults
                    // and materialType is not assigned.
                    ShopperBaseInfoBean shopperBaseInfoBean = GlobalInfo.baseInfoBean;
                    if (shopperBaseInfoBean != null){
                        infoBean.username = shopperBaseInfoBean.nameNick;
                        infoBean.userPhoto = shopperBaseInfoBean.avatarUrl;
                        infoBean.materialType = 3;
                    }
                    // The array has one slot per comment image, and every slot is null because
                    // nothing is stored in it. For example, a comment with 4 images gives a list
                    // of 4 nulls.
                    imageViews = new ImageView[bean.commentImageList.size()];
                    // position is the tapped index in the image grid, so it selects which image of
                    // commentImageList the viewer starts on.
                    AllUtils.startImagePage(activity, bean.commentImageList, Arrays.asList(imageViews), position, infoBean);
                }
            });

            //商家回复评论设置
            String replyContent = bean.replyContent;
            // The reply block is shown only when reply text is present. The reply time is filled
            // only inside that branch, so an empty time under a reply shows as blank.
            if (!"".equals(replyContent) && replyContent != null){
                llReplay.setVisibility(View.VISIBLE);
                tvReplyContent.setText(replyContent);
                String replyTime = bean.replyTime;
                if (!"".equals(replyTime) && replyTime != null){
                    tvReplyTime.setText(replyTime);
                } else {
                    tvReplyTime.setText("");
                }
            }else {
                // GONE removes the whole reply block from layout, so a comment without a reply
                // takes no space for it.
                llReplay.setVisibility(View.GONE);
            }

            // getItemCount is the outer adapter's count. For example, with four comments and
            // nothing else counted, position 3 equals 4 - 1 and its divider is hidden. No branch
            // here makes the divider visible again.
            if (currentPosition == (getItemCount() - 1)){
                viewDivider.setVisibility(View.GONE);
            }
        }

        @Override
        protected void initListener() {
            // Registers ll_msg with the base holder so that taps on it reach the adapter's
            // item-child click listener.
            baseViewHolder.addOnClickListener(R.id.ll_msg);
        }
    }
}
