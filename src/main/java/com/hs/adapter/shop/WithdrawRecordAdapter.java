/*
 * Binds WithdrawItemBean records into rows of adapter_shop_withdraw_record. Callers set tabType
 * for the list, and every row bound after that puts the description WithdrawStatusEnum holds for
 * that status in front of its time. convert creates a new MyViewHolder on each bind, and its
 * initView fills in the time and the amount and hides the divider under the last row.
 */
package com.hs.adapter.shop;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shop.incoming.WithdrawItemBean;
import com.hs.common.enums.WithdrawStatusEnum;

import java.util.List;

public class WithdrawRecordAdapter extends CommonAdapter<WithdrawItemBean> {

    /**
     * Shared by all rows. A null value shows the time without a prefix, and a change only affects
     * rows bound after it.
     */
    private Integer tabType;

    public void setTabType(Integer tabType) {
        this.tabType = tabType;
    }

    public WithdrawRecordAdapter(List<WithdrawItemBean> data) {
        super(R.layout.adapter_shop_withdraw_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawItemBean item) {
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<WithdrawItemBean> {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.view_divider)
        View viewDivider;

        public MyViewHolder(BaseViewHolder helper, WithdrawItemBean item, Integer currentPosition) {
            super(helper, item, currentPosition);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void initView() {
            String tabTypeStr = "";
            if (tabType != null) {
                tabTypeStr = WithdrawStatusEnum.getByStatus(tabType).getDes();
            }
            String showTime = bean.showTime;
            if (showTime != null && !"".equals(showTime)) {
                tvTime.setText(tabTypeStr + showTime);
            }
            Double moneyAmount = bean.moneyAmount;
            if (moneyAmount != null) {
                tvPrice.setText("￥" + moneyAmount);
            }
            // With 3 items, the row at position 2 equals getItemCount() - 1 and loses its divider,
            // while positions 0 and 1 show it. The else branch restores the divider when a reused
            // last-row view is bound to an earlier position.
            if (currentPosition == getItemCount() - 1) {
                viewDivider.setVisibility(View.GONE);
            } else {
                viewDivider.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void initListener() {

        }
    }

}
