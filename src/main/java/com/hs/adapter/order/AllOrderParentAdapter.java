/*
 * Shows a list of orders, one row per OrderParentBean, with the order number, status, item count
 * and paid total, plus a nested list of the order's products. On each bind, convert wraps the row
 * in a new MyViewHolder. Its initView fills the texts, picks the visible action buttons from the
 * numeric order status and the suit type, and attaches a fresh child adapter. Its initListener
 * registers the action buttons so the adapter's item-child click listener receives their clicks. A
 * click inside the nested product list is passed to the DataChangeListener set through
 * setChangeListener, as the layout position of the parent row.
 */
package com.hs.adapter.order;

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
import com.hs.bean.order.OrderParentBean;
import com.hs.common.view.NoScrollRecyclerView;
import com.hs.listener.DataChangeListener;

import java.util.List;

public class AllOrderParentAdapter extends CommonAdapter<OrderParentBean> {

    /**
     * Receives the parent row position when a product inside that row is clicked; it must be set
     * before such a click, since the child click handler calls it directly.
     */
    private DataChangeListener changeListener;


    /**
     * Every row inflates R.layout.all_order_parent_list, and data goes to the base adapter as is.
     */
    public AllOrderParentAdapter(@Nullable List<OrderParentBean> data) {
        super(R.layout.all_order_parent_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderParentBean bean) {
        // Rows are recycled, so each bind builds a new wrapper around the reused BaseViewHolder,
        // with the current bean and its adapter position.
        new MyViewHolder(helper, bean, helper.getAdapterPosition()).init();
    }

    /**
     * An inner, non-static class, so the child click handler can reach the enclosing adapter's
     * changeListener.
     */
    class MyViewHolder extends CommonViewHolder<OrderParentBean> {

        @BindView(R.id.tv_order_title)
        TextView tvOrderTitle;

        @BindView(R.id.tv_orderNumber)
        TextView tvOrderNumber;

        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;

        @BindView(R.id.childRecycler)
        NoScrollRecyclerView childRecycler;

        @BindView(R.id.tv_amountTotal)
        TextView tvAmountTotal;

        @BindView(R.id.tv_total)
        TextView tvTotal;

        @BindView(R.id.tv_verified)
        TextView tvVerified;

        @BindView(R.id.tv_pay_now)
        TextView tvPayNow;

        @BindView(R.id.tv_cancel_order)
        TextView tvCancelOrder;

        @BindView(R.id.tv_onemore_order)
        TextView tvOnemoreOrder;

        @BindView(R.id.tv_confirm_receipt)
        TextView tvConfirmReceipt;

        @BindView(R.id.tv_view_logistics)
        TextView tvViewLogistics;

        @BindView(R.id.tv_view_reviews)
        TextView tvViewReviews;

        @BindView(R.id.tv_to_reviews)
        TextView tvToReviews;

        @BindView(R.id.line_first)
        LinearLayout lineFirst;

        @BindView(R.id.line_second)
        LinearLayout lineSecond;


        public MyViewHolder(BaseViewHolder helper, OrderParentBean bean, Integer position) {
            super(helper, bean, position);
        }

        @Override
        protected void initView() {
            tvOrderNumber.setText(bean.getOrderCode());
            tvOrderStatus.setText(bean.getOrderStatusName());
            // Example: a productAmount of 3 gives "共3件商品", meaning 3 items in total.
            tvAmountTotal.setText("共" + bean.getProductAmount() + "件商品");/*商品总数*/
            tvTotal.setText("实付:    ¥" + bean.getOrderPrice());
            // Each case sets only the views it relies on, and views are reused across rows. A
            // status not listed below changes no visibility, so the row keeps whatever state the
            // reused views already had.
            switch (bean.getOrderStatus()) {
                // Status 1 shows the first button row with cancel and pay. The second row is
                // hidden as a whole, so its buttons need no setting.
                case 1:
                    lineFirst.setVisibility(View.VISIBLE);
                    tvCancelOrder.setVisibility(View.VISIBLE);
                    tvPayNow.setVisibility(View.VISIBLE);
                    lineSecond.setVisibility(View.GONE);
                    tvVerified.setVisibility(View.GONE);
                    break;
                // Status 201 shows the first row with verify and cancel but without pay.
                case 201:
                    lineFirst.setVisibility(View.VISIBLE);
                    tvCancelOrder.setVisibility(View.VISIBLE);
                    tvPayNow.setVisibility(View.GONE);
                    lineSecond.setVisibility(View.GONE);
                    tvVerified.setVisibility(View.VISIBLE);
                    // Suit type 2 removes cancel here and in status 2, but not in status 1.
                    if (bean.getSuitType() == 2) {
                        tvCancelOrder.setVisibility(View.GONE);
                    }
                    break;

                // Status 2 shows the first row with cancel only, unless suit type 2 hides that as
                // well.
                case 2:
                    lineFirst.setVisibility(View.VISIBLE);
                    tvCancelOrder.setVisibility(View.VISIBLE);
                    lineSecond.setVisibility(View.GONE);
                    tvVerified.setVisibility(View.GONE);
                    tvPayNow.setVisibility(View.GONE);
                    if (bean.getSuitType() == 2) {
                        tvCancelOrder.setVisibility(View.GONE);
                    }
                    break;
                // Statuses 3 to 8 show the second row and hide the first. They differ only in
                // which of logistics, confirm receipt, to-review, view-review and one-more-order
                // stay visible; status 3 shows logistics and confirm receipt.
                case 3:
                    lineSecond.setVisibility(View.VISIBLE);
                    tvViewLogistics.setVisibility(View.VISIBLE);
                    tvConfirmReceipt.setVisibility(View.VISIBLE);
                    lineFirst.setVisibility(View.GONE);
                    tvToReviews.setVisibility(View.GONE);
                    tvOnemoreOrder.setVisibility(View.GONE);
                    tvViewReviews.setVisibility(View.GONE);
                    break;
                // Status 4 shows only one-more-order in the second row.
                case 4:
                    lineSecond.setVisibility(View.VISIBLE);
                    tvOnemoreOrder.setVisibility(View.VISIBLE);
                    lineFirst.setVisibility(View.GONE);
                    tvToReviews.setVisibility(View.GONE);
                    tvViewLogistics.setVisibility(View.GONE);
                    tvViewReviews.setVisibility(View.GONE);
                    tvConfirmReceipt.setVisibility(View.GONE);
                    break;
                // Status 5 shows to-review and one-more-order.
                case 5:
                    lineSecond.setVisibility(View.VISIBLE);
                    tvToReviews.setVisibility(View.VISIBLE);
                    tvOnemoreOrder.setVisibility(View.VISIBLE);
                    lineFirst.setVisibility(View.GONE);
                    tvViewLogistics.setVisibility(View.GONE);
                    tvViewReviews.setVisibility(View.GONE);
                    tvConfirmReceipt.setVisibility(View.GONE);
                    break;
                // Status 6 shows view-review and one-more-order.
                case 6:
                    lineSecond.setVisibility(View.VISIBLE);
                    tvViewReviews.setVisibility(View.VISIBLE);
                    lineFirst.setVisibility(View.GONE);
                    tvOnemoreOrder.setVisibility(View.VISIBLE);
                    tvViewLogistics.setVisibility(View.GONE);
                    tvToReviews.setVisibility(View.GONE);
                    tvConfirmReceipt.setVisibility(View.GONE);
                    break;
                // Statuses 7 and 8 show the same buttons as status 4.
                case 7:
                    lineSecond.setVisibility(View.VISIBLE);
                    tvOnemoreOrder.setVisibility(View.VISIBLE);
                    lineFirst.setVisibility(View.GONE);
                    tvViewReviews.setVisibility(View.GONE);
                    tvViewLogistics.setVisibility(View.GONE);
                    tvToReviews.setVisibility(View.GONE);
                    tvConfirmReceipt.setVisibility(View.GONE);
                    break;
                case 8:
                    lineSecond.setVisibility(View.VISIBLE);
                    tvOnemoreOrder.setVisibility(View.VISIBLE);
                    lineFirst.setVisibility(View.GONE);
                    tvViewReviews.setVisibility(View.GONE);
                    tvViewLogistics.setVisibility(View.GONE);
                    tvToReviews.setVisibility(View.GONE);
                    tvConfirmReceipt.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

            // This runs after the switch, so it overrides every case that showed one-more-order.
            // Example: status 5 with suit type 2 ends with only the to-review button visible in
            // the second row.
            if(bean.getSuitType() == 2){
                tvOnemoreOrder.setVisibility(View.GONE);
            }

            // A new vertical layout manager and a new child adapter are created on every bind, so
            // the nested list always shows the current bean's product list.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            childRecycler.setLayoutManager(manager);
            AllOrderChildAdapter childAdapter = new AllOrderChildAdapter(bean.getProductDTOList());
            childRecycler.setAdapter(childAdapter);
            childAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position is read from the row's holder at click time rather than
                    // captured at bind time; the child position argument is not passed on.
                    changeListener.handle(baseViewHolder.getLayoutPosition());
                }
            });
        }

        @Override
        protected void initListener() {
            // Registers the eight action buttons with BaseQuickAdapter, so their clicks reach the
            // OnItemChildClickListener the caller sets on this adapter. The order title and the
            // product list are not registered.
            baseViewHolder.addOnClickListener(R.id.tv_cancel_order)
                    .addOnClickListener(R.id.tv_pay_now).addOnClickListener(R.id.tv_verified)
                    .addOnClickListener(R.id.tv_view_reviews).addOnClickListener(R.id.tv_to_reviews)
                    .addOnClickListener(R.id.tv_onemore_order).addOnClickListener(R.id.tv_view_logistics)
                    .addOnClickListener(R.id.tv_confirm_receipt);
        }
    }

    /**
     * Must be called before a product in any row can be clicked.
     */
    public void setChangeListener(DataChangeListener changeListener) {
        this.changeListener = changeListener;
    }
}
