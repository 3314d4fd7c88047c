/*
 * Lists the values of one spec as tappable chips. convert wraps each ValueListBean in a new
 * MyViewHolder. initView copies specValue and status into tv_child, and initListener registers
 * tv_child so that taps reach the adapter's child-click listener.
 */
package com.hs.adapter.shop;

import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shop.goods.ValueListBean;

import java.util.List;

/**
 * 规格值列表（流式排列），status 为 1 的规格值为 selected 状态
 */
public class GoodsSelectChildAdapter extends CommonAdapter<ValueListBean> {

    public GoodsSelectChildAdapter(@Nullable List<ValueListBean> data) {
        super(R.layout.adapter_select_goods_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ValueListBean item) {
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<ValueListBean> {

        @BindView(R.id.tv_child)
        TextView tvChild;

        public MyViewHolder(BaseViewHolder baseViewHolder, ValueListBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @Override
        protected void initView() {
            tvChild.setText(bean.specValue);
            // Only status 1 counts as selected, so 0, 2 or any other value leaves the chip
            // unselected. The state is reset on every bind, so recycled rows never carry an old
            // selection.
            tvChild.setSelected(bean.status == 1);
        }

        @Override
        protected void initListener() {
            baseViewHolder.addOnClickListener(R.id.tv_child);
        }
    }
}
