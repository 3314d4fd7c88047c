/*
 * Lists pre-sell orders, one row per PreSellOrderListBean in the advance_order_parent_list layout,
 * with each row holding a nested list of its items. On bind, MyViewHolder maps the numeric order
 * status to a label and fills in the order code, payment text, item count and total. It then
 * builds an AvanceOrderChildAdapter over the order's items and shows or hides the pay section
 * according to payFlag. A tap on a nested item goes to the DataChangeListener set through
 * setChangeListener, carrying the parent row's position. Taps on the cart, pay-now and line_recy
 * views are registered as child clicks of this adapter.
 */
package com.hs.adapter.advance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.advance.PreSellOrderListBean;
import com.hs.common.view.NoScrollRecyclerView;
import com.hs.listener.DataChangeListener;

import java.util.List;

public class AvanceOrderParentAdapter extends CommonAdapter<PreSellOrderListBean> {
    /**
     * Receives the parent row position whenever an item of any nested list is tapped, so it needs
     * to be set before such a tap can happen.
     */
    private DataChangeListener changeListener;

    public AvanceOrderParentAdapter(@Nullable List<PreSellOrderListBean> data) {
        super(R.layout.advance_order_parent_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreSellOrderListBean item) {
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }


    public void setChangeListener(DataChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    class MyViewHolder extends CommonViewHolder<PreSellOrderListBean> {
        @BindView(R.id.tv_order_title)
        TextView tvOrderTitle;
        @BindView(R.id.tv_orderNumber)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.childRecycler)
        NoScrollRecyclerView childRecycler;
        @BindView(R.id.tv_payMoney_time)
        TextView tvPayMoneyTime;
        @BindView(R.id.tv_amountTotal)
        TextView tvAmountTotal;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tv_shop_cart)
        TextView tvShopCart;
        @BindView(R.id.tv_pay_now)
        TextView tvPayNow;
        @BindView(R.id.line_first)
        LinearLayout lineFirst;
        @BindView(R.id.line_recy)
        LinearLayout line_recy;

        public MyViewHolder(BaseViewHolder holder, PreSellOrderListBean bean, Integer postion) {
            super(holder, bean, postion);
        }

        @Override
        protected void initView() {
            // Maps status codes to labels: 1 awaiting payment, 2 payment succeeded, 10 transfer
            // succeeded, 11 refund succeeded, 12 expired. Any other code sets no text, leaving
            // whatever the view already showed.
            switch (bean.getOrderStatus()) {
                case 1:

                    tvOrderStatus.setText("待支付");


                    break;
                case 2:

                    tvOrderStatus.setText("支付成功");

                    break;
                case 10:

                    tvOrderStatus.setText("转单成功");

                    break;
                case 11:

                    tvOrderStatus.setText("退款成功");

                    break;
                case 12:
                    tvOrderStatus.setText("已失效");
                    break;
            }
            tvOrderNumber.setText(bean.getOrderCode());
            tvPayMoneyTime.setText(bean.getPayment());
            // For an item count of 3, this reads 共3件商品 followed by a space and the cart
            // description.
            tvAmountTotal.setText("共" + bean.getItemAmount() + "件商品 " + bean.getCartDescription());
            tvTotal.setText("¥" + bean.getMoneyTotal());

            // A new layout manager and child adapter are created on every bind, so the nested list
            // always shows this order's own items.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            childRecycler.setLayoutManager(manager);
            AvanceOrderChildAdapter adapter = new AvanceOrderChildAdapter(bean.getOrderItems());
            childRecycler.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Passes the parent row's layout position rather than the tapped child's
                    // position, so the listener learns which order was touched.
                    changeListener.handle(baseViewHolder.getLayoutPosition());
                }
            });
            // The section in lineFirst is shown only when payFlag is exactly 1; every other value
            // hides it.
            if (bean.getPayFlag() == 1) {
                lineFirst.setVisibility(View.VISIBLE);
            } else {
                lineFirst.setVisibility(View.GONE);
            }
        }

        @Override
        protected void initListener() {
            // Registering these ids makes taps on them reach this adapter's item-child click
            // listener, which the host handles; nothing is handled here.
            baseViewHolder.addOnClickListener(R.id.tv_shop_cart);
            baseViewHolder.addOnClickListener(R.id.tv_pay_now);
            baseViewHolder.addOnClickListener(R.id.line_recy);
        }
    }
}
