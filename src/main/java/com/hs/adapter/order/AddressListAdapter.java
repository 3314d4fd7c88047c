/*
 * Lists the user's addresses, one row per DefaultAddressBean. On each bind a fresh MyViewHolder
 * writes the name, phone and address text and draws the default marker as checked or unchecked. It
 * then registers clicks on the marker, the row, the delete button and the edit button with
 * BaseQuickAdapter. Code that handles those clicks tells them apart by view id.
 */
package com.hs.adapter.order;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.order.address.DefaultAddressBean;

import java.util.List;

public class AddressListAdapter extends CommonAdapter<DefaultAddressBean> {

    public AddressListAdapter(@Nullable List<DefaultAddressBean> data) {
        super(R.layout.adapter_address_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DefaultAddressBean item) {
        // A new holder is made on every bind, carrying the bean and the position at bind time.
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<DefaultAddressBean> {

        @BindView(R.id.address_username)
        TextView addressUsername;
        @BindView(R.id.address_phone)
        TextView addressPhone;
        @BindView(R.id.tv_address)
        TextView address;
        @BindView(R.id.address_lineLayout)
        LinearLayout addressLineLayout;
        @BindView(R.id.cb_default_address)
        TextView tvDefaultAddress;
        @BindView(R.id.address_delete)
        TextView addressDelete;

        public MyViewHolder(BaseViewHolder baseViewHolder, DefaultAddressBean bean, Integer currentPosition) {
            super(baseViewHolder, bean, currentPosition);
        }

        @Override
        protected void initView() {
            addressUsername.setText(bean.getReceiverName());
            addressPhone.setText(bean.getReceiverMobile());
            address.setText(bean.getAddress());
            // Only a default flag of exactly 1 marks the address as the default. Its marker is
            // disabled so tapping it does nothing, while any other value leaves the marker active
            // so the user can make that address the default.
            if (bean.getDefaultFlag() == 1) {
                tvDefaultAddress.setBackground(mContext.getDrawable(R.drawable.s_check_icon));
                tvDefaultAddress.setEnabled(false);
            } else {
                tvDefaultAddress.setBackground(mContext.getDrawable(R.drawable.n_check_icon));
                tvDefaultAddress.setEnabled(true);
            }
        }

        @Override
        protected void initListener() {
            // These ids reach the adapter's child-click listener, and address_edit is registered
            // even though this holder binds no field for it.
            baseViewHolder.addOnClickListener(R.id.cb_default_address);
            baseViewHolder.addOnClickListener(R.id.address_lineLayout);
            baseViewHolder.addOnClickListener(R.id.address_delete);
            baseViewHolder.addOnClickListener(R.id.address_edit);
            baseViewHolder.addOnClickListener(R.id.address_lineLayout);
        }
    }
}
