/*
 * Lists gift package labels as text chips. Each bind builds a MyViewHolder: initView writes the
 * bean's name and select flag into tv_label, and initListener registers tv_label for the adapter's
 * child-click callback.
 */
package com.hs.adapter.register;

import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.order.GiftLabelBean;

import java.util.List;

/**
 * 开店礼包的套餐标签，选中的标签为 selected 状态
 */
public class GiftLabelAdapter extends CommonAdapter<GiftLabelBean> {

    public GiftLabelAdapter(@Nullable List<GiftLabelBean> data) {
        super(R.layout.adapter_gift_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftLabelBean item) {
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<GiftLabelBean> {

        @BindView(R.id.tv_label)
        TextView tvLabel;

        public MyViewHolder(BaseViewHolder baseViewHolder, GiftLabelBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @Override
        protected void initView() {
            tvLabel.setText(bean.getName());
            // Set on every bind because rows are recycled, and a reused view would otherwise keep
            // the previous label's selected state. To move the selection, change the beans and
            // notify the adapter.
            tvLabel.setSelected(bean.isSelect());
        }

        @Override
        protected void initListener() {
            baseViewHolder.addOnClickListener(R.id.tv_label);
        }
    }
}
