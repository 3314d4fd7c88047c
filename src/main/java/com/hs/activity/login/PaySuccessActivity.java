/*
 * Shows the amount paid for a purchase and lets the user open the matching detail screen. The
 * intent's boolean "type" extra decides whether this is an advance order or a normal order. That
 * choice picks the service that loads the detail for the "id" extra, the price field shown in
 * tvTotal, and the activity the read-order link opens. Every exit goes through finish, which
 * reports result code 2 to the caller.
 */
package com.hs.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.activity.advance.AdvanceDetailActivity;
import com.hs.activity.order.OrderDetailsActivity;
import com.hs.bean.advance.detail.AdvanceDetailBean;
import com.hs.bean.order.OrderDetailNewBean;
import com.hs.service.AdvanceService;
import com.hs.service.OrderService;
import com.hs.service.listener.CommonResultListener;

import org.json.JSONException;

/**
 * 支付成功
 */
public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_read_order)
    TextView tvReadOrder;

    private OrderService mOrderService = new OrderService(this);

    private AdvanceService mAdvanceService = new AdvanceService(this);

    @Override
    protected void initView() {
        // The detail request starts during view setup. tvTotal keeps its layout text until a
        // successful response arrives and is not updated on failure.
        loadData();
        tvReadOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Normal orders pass the id under the key "orderId" and advance orders under "id".
                // In both cases this screen finishes in the same click.
                if (!getIsAdvance()) {
                    Intent intent = new Intent(PaySuccessActivity.this, OrderDetailsActivity.class);
                    intent.putExtra("orderId", getOrderId());
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(PaySuccessActivity.this, AdvanceDetailActivity.class);
                    intent.putExtra("id", getOrderId());
                    startActivityForResult(intent, 1);
                    finish();
                }
            }
        });
    }

    private void loadData() {
        if (!getIsAdvance()) {
            mOrderService.getOrderDetail(getOrderId(), new CommonResultListener<OrderDetailNewBean>() {
                @Override
                public void successHandle(OrderDetailNewBean orderDetailNewBean) throws JSONException {
                    // The price gets the yuan suffix, so a price of 99.5 reads "99.5元".
                    tvTotal.setText(orderDetailNewBean.getOrderPrice() + "元");
                }
            });
        } else {
            mAdvanceService.getOrderDetail(getOrderId(), new CommonResultListener<AdvanceDetailBean>() {
                @Override
                public void successHandle(AdvanceDetailBean advanceDetailBean) throws JSONException {
                    tvTotal.setText(advanceDetailBean.getMoneyPresellActual() + "元");
                }
            });
        }
    }


    /**
     * Returns 0 when there is no intent or no "id" extra, and that 0 is sent to the service
     * unchanged.
     */
    private Integer getOrderId() {
        Intent intent = getIntent();
        if (intent == null) {
            return 0;
        }
        return intent.getIntExtra("id", 0);
    }

    private boolean getIsAdvance() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        return intent.getBooleanExtra("type", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pay_success_activity;
    }

    @Override
    public void finish() {
        // Because the result is set inside finish, code 2 is returned on every path that calls
        // finish, including the read-order click.
        setResult(2);
        super.finish();
    }
}
