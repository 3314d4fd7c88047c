/*
 * Renders LogisticsBean.TrackingListBean entries as a tracking timeline in adapter_logistics_list
 * rows. The first entry gets the clock_first icon and every other entry gets clock_normal. The
 * last entry paints its connector line white, and the rest paint it color_dbdbd. Each row also
 * shows the entry's description and update time. convert builds a MyViewHolder per bind and calls
 * init.
 */
package com.hs.adapter.order;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.order.LogisticsBean;

import java.util.List;

public class LogisticsAdapter extends CommonAdapter<LogisticsBean.TrackingListBean> {

    public LogisticsAdapter(@Nullable List<LogisticsBean.TrackingListBean> data) {
        super(R.layout.adapter_logistics_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.TrackingListBean item) {
        MyViewHolder myViewHolder = new MyViewHolder(helper, item, helper.getAdapterPosition());
        myViewHolder.init();
    }


    class MyViewHolder extends CommonViewHolder<LogisticsBean.TrackingListBean> {

        @BindView(R.id.line_view)
        View lineView;
        @BindView(R.id.tv_first)
        TextView tvFirst;
        @BindView(R.id.tv_second)
        TextView tvSecond;
        @BindView(R.id.img_clock)
        ImageView img_clock;

        public MyViewHolder(BaseViewHolder baseViewHolder, LogisticsBean.TrackingListBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @Override
        protected void initView() {

            // isFirst and isEnd come from the bean, not from the row position, so whoever builds
            // the list must set them. A one-entry list needs both set to true to get the first
            // icon and the white line.
            if (bean.isFirst()){
                img_clock.setImageResource(R.drawable.clock_first);
            }else {
                img_clock.setImageResource(R.drawable.clock_normal);

            }
            if (bean.isEnd()){
                lineView.setBackgroundColor(Color.WHITE);
            }else {
                lineView.setBackgroundColor(mContext.getResources().getColor(R.color.color_dbdbd));
            }
            tvFirst.setText(bean.getDescription());
            tvSecond.setText(bean.getUpdateTime());

        }


        /**
         * Left empty, so tracking rows register no click targets.
         */
        @Override
        protected void initListener() {


        }
    }
}
