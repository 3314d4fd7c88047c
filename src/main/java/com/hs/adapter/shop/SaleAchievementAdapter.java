/*
 * Binds SaleItemBean items to rows of the sale achievement layout, each with a time label, sale
 * amount and commission. convert() builds a new MyViewHolder per bind from the row's
 * BaseViewHolder, the item and its adapter position, then calls init(). initView() fills the three
 * text views and sets the divider. initListener() adds no handlers.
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
import com.hs.bean.shop.sale.SaleItemBean;

import java.util.List;

public class SaleAchievementAdapter extends CommonAdapter<SaleItemBean> {
    public SaleAchievementAdapter(List<SaleItemBean> datas) {
        super(R.layout.adapter_shop_sale_achievement, datas);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SaleItemBean saleItemBean) {
        new MyViewHolder(baseViewHolder, saleItemBean, baseViewHolder.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<SaleItemBean> {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_sale)
        TextView tvSale;
        @BindView(R.id.tv_commission)
        TextView tvCommission;
        @BindView(R.id.view_divider)
        View viewDivider;

        public MyViewHolder(BaseViewHolder baseViewHolder, SaleItemBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void initView() {
            String time = bean.time;
            // A null or empty time leaves the view's current text.
            if (time != null && !"".equals(time)) {
                tvTime.setText(time);
            }
            Double moneySale = bean.moneySale;
            if (moneySale != null) {
                // The sale uses a literal ￥ prefix, so 99.5 shows as ￥99.5. A null amount leaves
                // the text unchanged.
                tvSale.setText("￥" + moneySale);
            }

            Double moneyCommission = bean.moneyCommission;
            if (moneyCommission != null) {
                // The commission prefix comes from the RMB string resource rather than a literal,
                // so 3.0 shows as that string followed by 3.0.
                tvCommission.setText(mContext.getString(R.string.RMB) + moneyCommission);
            }
            // Both branches set GONE, so the divider is hidden on every row whatever its position.
            if (currentPosition == (getItemCount() - 1)) {
                viewDivider.setVisibility(View.GONE);
            } else {
                viewDivider.setVisibility(View.GONE);
            }
        }

        @Override
        protected void initListener() {

        }
    }
}
