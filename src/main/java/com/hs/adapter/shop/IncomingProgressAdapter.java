/*
 * Shows income progress steps as a vertical timeline, one ProgressBean per row, using
 * adapter_incoming_progress. For each row, convert builds a MyViewHolder whose initView sets the
 * connector lines, the status pill, the description and the time. The pill's look comes from
 * bean.flag (1 for finished, 0 for pending). The status name picks the money icon shown after the
 * description. Because the adapter's data list decides which row is first and which is last, the
 * lines depend on the list staying in timeline order.
 */
package com.hs.adapter.shop;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shop.shopper.ProgressBean;

import java.util.List;

public class IncomingProgressAdapter extends CommonAdapter<ProgressBean> {
    public IncomingProgressAdapter(List<ProgressBean> data) {
        super(R.layout.adapter_incoming_progress, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ProgressBean bean) {
        new MyViewHolder(viewHolder,bean,viewHolder.getAdapterPosition()).init();

    }
    class MyViewHolder extends CommonViewHolder<ProgressBean> {

        @BindView(R.id.line_top)
        View lineTop;

        @BindView(R.id.tv_status_describe)
        TextView tvStatusDescribe;
        @BindView(R.id.line_bottom)
        View lineBottom;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public MyViewHolder(BaseViewHolder viewHolder, ProgressBean bean, Integer currentPosition) {
            super(viewHolder, bean, currentPosition);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void initView() {

            // The first step has no line above it; every other row sets the line back to VISIBLE,
            // since rows are recycled.
            if(currentPosition == 0){
                lineTop.setVisibility(View.GONE);
            }else{
                lineTop.setVisibility(View.VISIBLE);
            }

            // The last step has no line below it. With four steps, only position 3 hides the
            // bottom line, and a single step hides both lines.
            if(currentPosition == getData().size() - 1){
                lineBottom.setVisibility(View.GONE);
            }else{
                lineBottom.setVisibility(View.VISIBLE);
            }

            String name = bean.name;
            if(name != null){
                tvStatusDescribe.setText(name);
            }

            int flag = bean.flag;
            Drawable background = null,icon = null;
            // flag 1 gives a blue background, the finish icon, the selected state and a visible
            // time; flag 0 gives orange, the alarm icon, not selected and a hidden time. Any other
            // value leaves both drawables null, so none of these are changed.
            if(flag == 1){
                background = mContext.getResources().getDrawable(R.drawable.bg_half_circle_rectangle_blue);
                icon = mContext.getResources().getDrawable(R.drawable.incoming_finish);
                tvStatusDescribe.setSelected(true);
                tvTime.setVisibility(View.VISIBLE);
            }else if(flag == 0){
                background = mContext.getResources().getDrawable(R.drawable.bg_half_circle_rectangle_orange);
                icon = mContext.getResources().getDrawable(R.drawable.alarm_white);
                tvStatusDescribe.setSelected(false);
                tvTime.setVisibility(View.GONE);
            }

            // Only set when flag chose an icon, so the previous compound drawable stays for other
            // flag values.
            if(icon != null){
                //设置图片在文本框的左边
                tvStatusDescribe.setCompoundDrawablesWithIntrinsicBounds(icon,null,null,null);
                // The padding value is in pixels.
                tvStatusDescribe.setCompoundDrawablePadding(5);
            }

            if(background != null){
                tvStatusDescribe.setBackground(background);
            }

            String description = bean.description;
            if(description != null){
                tvDescribe.setText(description);
            }

            if(name != null){
                // Only these two exact names get a right-hand money icon (money1 and money2);
                // other names keep whatever right drawable the view already had.
                if(name.equals("已结算")){
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.money1);
                    //设置图片在文本框的右边边
                    tvDescribe.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                }else if(name.equals("已失效")){
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.money2);
                    //设置图片在文本框的右边边
                    tvDescribe.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                }
                // Applied for any non-null name, even when no drawable was set above.
                tvDescribe.setCompoundDrawablePadding(5);
            }

            String updateTime = bean.updateTime;
            // A null updateTime leaves the old text, but for flag 0 the time view is hidden
            // anyway.
            if(updateTime != null){
                tvTime.setText(updateTime);
            }



        }

        @Override
        protected void initListener() {

        }
    }
}
