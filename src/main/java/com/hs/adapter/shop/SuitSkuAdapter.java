/*
 * Lists the SKUs of a package as selectable chips. Each bind builds a new MyViewHolder. initView
 * writes the SKU name and select flag into tv_sku, and initListener registers tv_sku for the
 * adapter's child-click listener.
 */
package com.hs.adapter.shop;

import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shop.suit.SpecItemBean;

import java.util.List;

/**
 * 套餐SKU列表，选中的SKU为 selected 状态
 */
public class SuitSkuAdapter extends CommonAdapter<SpecItemBean.ValueListBean> {

    public SuitSkuAdapter(@Nullable List<SpecItemBean.ValueListBean> data) {
        super(R.layout.adapter_suit_sku, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecItemBean.ValueListBean item) {
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<SpecItemBean.ValueListBean> {

        @BindView(R.id.tv_sku)
        TextView tvSku;

        public MyViewHolder(BaseViewHolder baseViewHolder, SpecItemBean.ValueListBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @Override
        protected void initView() {
            tvSku.setText(bean.getSuitSkuName());
            // Reapplied on each bind, since recycled views keep their old selected state. A click
            // handler must update isSelect on the beans and refresh the adapter for the change to
            // show.
            tvSku.setSelected(bean.isSelect());
        }

        @Override
        protected void initListener() {
            baseViewHolder.addOnClickListener(R.id.tv_sku);
        }
    }
}
