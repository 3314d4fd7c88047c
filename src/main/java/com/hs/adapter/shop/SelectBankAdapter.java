/*
 * Lists BankItemBean entries as rows that can be tapped. convert() wraps each row in a new
 * MyViewHolder with the item and its adapter position, then calls init(). initView() shows the
 * bank name and sets the divider. initListener() registers the name view for item-child clicks.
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
import com.hs.bean.shop.incoming.BankItemBean;

import java.util.List;

public class SelectBankAdapter extends CommonAdapter<BankItemBean> {
    public SelectBankAdapter(@Nullable List<BankItemBean> datas) {
        super(R.layout.adapter_select_bank, datas);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BankItemBean bankItemBean) {
        new MyViewHolder(baseViewHolder, bankItemBean, baseViewHolder.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<BankItemBean> {
        @BindView(R.id.tv_bank)
        TextView tvBank;
        @BindView(R.id.view_divider)
        View viewDivider;

        public MyViewHolder(BaseViewHolder baseViewHolder,BankItemBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @Override
        protected void initView() {
            // A null item returns before any view is touched, so the name and divider stay as the
            // recycled row had them.
            if (null == bean) {
                return;
            }
            String name = bean.name;
            if (!"".equals(name) && null != name) {
                tvBank.setText(name);
            }
            if (currentPosition == (getItemCount() - 1)) {
                viewDivider.setVisibility(View.GONE);
            } else {
                viewDivider.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void initListener() {
            // Taps on tv_bank reach the adapter's item-child click listener together with this
            // row's position.
            baseViewHolder.addOnClickListener(R.id.tv_bank);
        }
    }
}
