/*
 * Shows a list of message items as rows. For each row, convert builds a new MyViewHolder from the
 * library holder, the item and its adapter position, then initializes it. tabType, set through
 * setMsgType, decides whether a row shows a picture. It is read when a row is bound, so a change
 * only affects rows bound afterwards. Time, title and content fall back to blank text when empty
 * or null, and the divider is hidden under the last row.
 */
package com.hs.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shop.message.MessageItemBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;

import java.util.List;

public class MessageAdapter extends CommonAdapter<MessageItemBean> {

    /**
     * initView acts only on 1 and 2. Any other value leaves the picture's visibility as the
     * recycled view last had it.
     */
    private int tabType = 1;

    public MessageAdapter(@Nullable List<MessageItemBean> data) {
        super(R.layout.adapter_message, data);
    }

    public void setMsgType(int type) {
        this.tabType = type;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MessageItemBean item) {
        super.convert(viewHolder, item);
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a layout update is
        // pending, and that value is then passed to the holder.
        int position = viewHolder.getAdapterPosition();
        MyViewHolder holder = new MyViewHolder(viewHolder, item, position);
        holder.init();
    }

    class MyViewHolder extends CommonViewHolder<MessageItemBean> {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_recommend)
        ImageView ivRecommend;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_msg)
        LinearLayout llMsg;
        @BindView(R.id.view_divider)
        View viewDivider;

        public MyViewHolder(BaseViewHolder baseViewHolder, MessageItemBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @Override
        protected void initView() {
            // Tab 1 hides the picture. Tab 2 loads urlPic into it, passes
            // AppConfig.DEFAULT_MATERIAL along with the URL, and then makes it visible.
            if (tabType == 1) {
                ivRecommend.setVisibility(View.GONE);
            } else if (tabType == 2) {
                String urlPic = bean.urlPic;
                ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL, urlPic, ivRecommend);
                ivRecommend.setVisibility(View.VISIBLE);
            }

            String sendTime = bean.sendTime;
            // The text is cleared first so that a recycled row does not keep the previous item's
            // time when this item's time is null or empty. Title and content below follow the same
            // pattern.
            tvTime.setText("");
            if (sendTime != null && !"".equals(sendTime)){
                tvTime.setText(sendTime);
            }

            String title = bean.title;
            tvTitle.setText("");
            // The equals call comes before the null check, but "".equals(null) is false, so a null
            // title still skips setText without throwing.
            if ( !"".equals(title) && title != null){
                tvTitle.setText(title);
            }

            String content = bean.content;
            tvContent.setText("");
            if ( content != null && !"".equals(content)){
                tvContent.setText(content);
            }

            // Hide the divider only below the last item; recycled views get it back
            if (currentPosition == getItemCount() - 1) {
                // Example: if getItemCount() returns 5, only the row at position 4 hides its
                // divider, and rows 0 to 3 show it.
                viewDivider.setVisibility(View.GONE);
            } else {
                viewDivider.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void initListener() {
            // Makes the whole ll_msg block a child click target, so taps on it reach the adapter's
            // item child click listener rather than only the row click.
            baseViewHolder.addOnClickListener(R.id.ll_msg);
        }
    }
}
