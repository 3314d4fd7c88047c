/*
 * Shows one order fetched by the integer id in the launching intent, and switches the status
 * header, timestamps, money breakdown and bottom action bar by the order's status code. initView
 * registers the pay broadcast receiver, builds the product list and starts the fetch. The async
 * callback stores the result in orderDetailBean and orderStatus, which the click handlers, the
 * receiver and onDestroy read later. Actions such as cancel, pay, confirm receipt, identity
 * re-verification and reorder each call a service, then refresh the screen or set a result code
 * and finish. A "type" extra of 1 hides the back arrow and makes Back exit the app.
 */
package com.hs.activity.order;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.activity.chat.ChatActivity;
import com.hs.activity.login.PaySuccessActivity;
import com.hs.activity.order.evaluation.ExposureListActivity;
import com.hs.adapter.order.OrderDetailAdapter;
import com.hs.base.MyActivityManager;
import com.hs.bean.order.OrderDetailNewBean;
import com.hs.bean.order.ProductDTOListBean;
import com.hs.bean.user.PayInfoBean;
import com.hs.common.WxPayUtils;
import com.hs.common.util.DialogUtil;
import com.hs.common.util.TimeUtil;
import com.hs.common.util.ToastUtils;
import com.hs.common.view.HeadView;
import com.hs.common.view.NoScrollRecyclerView;
import com.hs.service.OrderService;
import com.hs.service.UserService;
import com.hs.service.listener.CommonResultListener;
import com.kongzue.dialog.v3.MessageDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they cannot be touched
     * before that call has run.
     */
    @BindView(R.id.warehouseName)
    TextView warehouseName;
    @BindView(R.id.have_default_address)
    LinearLayout haveDefaultAddress;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_default_flag)
    TextView tvDefaultFlag;
    @BindView(R.id.address_icon)
    ImageView addressIcon;
    @BindView(R.id.address_detail)
    TextView addressDetail;

    @BindView(R.id.rl_shopping_address)
    RelativeLayout rlShoppingAddress;


    @BindView(R.id.hv_title)
    HeadView hvTitle;
    @BindView(R.id.topLine)
    LinearLayout topLine;
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.tv_status_top)
    TextView tvStatusTop;
    @BindView(R.id.tv_status_bottom)
    TextView tvStatusBottom;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.productRecycler)
    NoScrollRecyclerView productRecycler;
    @BindView(R.id.tv_advance_deduct)
    TextView tvAdvanceDeduct;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_order_method)
    TextView tvOrderMethod;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;

    @BindView(R.id.produce_price)
    TextView producePrice;
    @BindView(R.id.tv_tax_tips)
    TextView tvTaxTips;

    //综合税
    @BindView(R.id.tv_tax)
    TextView tvTax;
    @BindView(R.id.product_discount)
    TextView productDiscount;
    //运费
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    //运费提示
    @BindView(R.id.tv_freight_tips)
    TextView tvFreightTips;
    @BindView(R.id.product_total)
    TextView productTotal;

    /**
     * Bottom action bars, one per status group. first is for unpaid (1), second for awaiting
     * shipment (2), third for shipped (3), four for awaiting exposure (5), fifth for awaiting
     * review (6) and six for awaiting identity verification (201). setTopStatus makes the matching
     * one visible.
     */
    @BindView(R.id.first_bottom)
    LinearLayout firstBottom;
    @BindView(R.id.first_cancel)
    TextView firstCancel;
    @BindView(R.id.first_pay)
    TextView firstPay;

    @BindView(R.id.second_bottom)
    TextView secondBottom;

    @BindView(R.id.third_bottom)
    LinearLayout thirdBottom;
    @BindView(R.id.third_cancel)
    TextView thirdCancel;

    @BindView(R.id.third_confirm)
    TextView thirdConfirm;

    @BindView(R.id.four_bottom)
    TextView fourBottom;

    @BindView(R.id.fifth_bottom)
    LinearLayout fifthBottom;
    @BindView(R.id.fifth_again)
    TextView fifthAgain;
    @BindView(R.id.fifth_reviews)
    TextView fifthReviews;

    @BindView(R.id.six_bottom)
    LinearLayout sixBottom;
    @BindView(R.id.six_cancel)
    TextView sixCancel;
    @BindView(R.id.open_pack_reviews)
    TextView open_pack_reviews;
    @BindView(R.id.six_verified)
    TextView sixVerified;

    @BindView(R.id.tv_logistics)
    LinearLayout tvLogistics;
    @BindView(R.id.tv_logisticsTime)
    TextView tvLogisticsTime;
    @BindView(R.id.tv_logisticsData)
    TextView tvLogisticsData;

    @BindView(R.id.line_realName)
    LinearLayout lineRealName;
    @BindView(R.id.line_advance)
    RelativeLayout lineAdvance;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.ll_send_time)
    LinearLayout llSendTime;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.ll_success_time)
    LinearLayout llSuccessTime;
    @BindView(R.id.tv_success_time)
    TextView tvSuccessTime;

    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_idcard)
    EditText edIdcard;
    @BindView(R.id.tv_one_more_order)
    TextView tvOneMoreOrder;
    @BindView(R.id.tv_orderNum)
    TextView tvOrderNum;
    //客服
    @BindView(R.id.iv_chat)
    ImageView iv_chat;

    /**
     * Copied from each fetched bean and 0 until the first fetch succeeds. onDestroy only cancels
     * the countdown when this is 1.
     */
    private int orderStatus = 0;
    /**
     * Created only in the unpaid branch of setTopStatus. It writes the remaining time into
     * tvStatusBottom every second.
     */
    private CountDownTimer downTimer;

    /**
     * Null until the first successful fetch. The cancel, pay and reorder handlers, the receiver's
     * success branch and several setTopStatus cases read it, so those paths rely on the fetch
     * having completed.
     */
    private OrderDetailNewBean orderDetailBean;

    private static final int REQUEST_CODE_ADDRESS = 102;

    /**
     * Replaced by the bean's product list on each fetch, and the new list is handed to the
     * adapter.
     */
    private List<ProductDTOListBean> productList;
    private OrderDetailAdapter orderAdapter;

    /**
     * Both services are built with this activity at field initialisation, before onCreate runs.
     */
    private OrderService mOrderService = new OrderService(this);
    private UserService mUserService = new UserService(this);
    //微信支付广播
    private WxPayReceiver wxPayReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.order_details_activity;
    }

    @Override
    protected void initView() {
        super.initView();
        // The list must exist before initRecycler passes it to the adapter.
        productList = new ArrayList<>();
        initPayReceiver();
        initRecycler();
        // Asynchronous: the views are filled later in the callback, not when this returns.
        getServiceData();

        // Type 1 marks an entry where leaving this screen is not offered; onBackPressed checks the
        // same value to exit the app instead.
        if (getType() == 1) {
            hvTitle.setBackVisible(View.GONE);
        } else {
            hvTitle.setBackVisible(View.VISIBLE);
        }

        firstCancel.setOnClickListener(this);
        firstPay.setOnClickListener(this);
        secondBottom.setOnClickListener(this);
        thirdCancel.setOnClickListener(this);
        thirdConfirm.setOnClickListener(this);
        fourBottom.setOnClickListener(this);
        fifthAgain.setOnClickListener(this);
        fifthReviews.setOnClickListener(this);
        tvOneMoreOrder.setOnClickListener(this);
        tvLogistics.setOnClickListener(this);
        tvCopy.setOnClickListener(this);
        sixCancel.setOnClickListener(this);
        sixVerified.setOnClickListener(this);
        open_pack_reviews.setOnClickListener(this);
        iv_chat.setOnClickListener(this);
    }

    /**
     * The lint suppression covers passing OrientationHelper.VERTICAL where LinearLayoutManager
     * expects its own orientation constant.
     */
    @SuppressLint("WrongConstant")
    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getTargetActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        productRecycler.setLayoutManager(linearLayoutManager);
        orderAdapter = new OrderDetailAdapter(productList);
        productRecycler.setAdapter(orderAdapter);
    }

    private void getServiceData() {
        // getOrderId yields 0 when the intent or its "orderId" extra is missing, and that 0 is
        // still sent to the service.
        mOrderService.getOrderDetail(getOrderId(), new CommonResultListener<OrderDetailNewBean>() {
            @Override
            public void successHandle(OrderDetailNewBean bean) throws JSONException {
                // A null result leaves the screen as it was.
                if (bean == null) {
                    return;
                }
                productList = bean.getProductDTOList();
                orderAdapter.setNewData(productList);
                // orderDetailBean is assigned before setTopStatus, because cases 4, 6, 7 and 8
                // there read the suit type from this field rather than from the parameter.
                orderDetailBean = bean;
                orderStatus = bean.getOrderStatus();
                setAddressInfo(bean);

                setTopStatus(bean);
            }
        });
    }

    /**
     * Picks the icon, status text and action bar for the status code. Unlisted codes change
     * nothing here and also skip setMoneyInfo. Most branches only make views visible, so views
     * shown for an earlier status stay shown after a refetch unless something else hides them.
     */
    private void setTopStatus(OrderDetailNewBean bean) {
        switch (bean.getOrderStatus()) {
            case 1:
                //未付款  待付款
                ivOrderStatus.setImageResource(R.drawable.order_payment_icon);
                // Any running timer is cancelled before a new one is created, so two timers never
                // write the same label after a refetch.
                if (downTimer != null) {
                    downTimer.cancel();
                    setCountDownTimer(bean);
                } else {
                    setCountDownTimer(bean);
                }
                tvLogistics.setVisibility(View.GONE);
                firstBottom.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.VISIBLE);
                setMoneyInfo(bean);
                break;
            case 2:
                //待发货
                ivOrderStatus.setImageResource(R.drawable.order_wait_ship_icon);
                tvLogistics.setVisibility(View.VISIBLE);
                secondBottom.setVisibility(View.VISIBLE);
                tv_order_status.setText(bean.getOrderStatusDesc());
                setMoneyInfo(bean);
                // Suit type 2 hides the cancel button for orders awaiting shipment.
                if (bean.getSuitType() == 2) {
                    secondBottom.setVisibility(View.GONE);
                }
                break;
            case 201:
                //待实名认证
                ivOrderStatus.setImageResource(R.drawable.order_wait_ship_icon);
                lineRealName.setVisibility(View.VISIBLE);
                sixBottom.setVisibility(View.VISIBLE);
                tv_order_status.setText(bean.getOrderStatusDesc());
                setMoneyInfo(bean);
                break;
            case 3:
                //代收货
                ivOrderStatus.setImageResource(R.drawable.order_shipped_icon);
                thirdBottom.setVisibility(View.VISIBLE);
                tv_order_status.setText(bean.getOrderStatusDesc());
                setMoneyInfo(bean);
                break;
            case 4:
                //用户退款关闭订单
                ivOrderStatus.setImageResource(R.drawable.order_close_icon);
                ll_time.setVisibility(View.VISIBLE);
                tvStatusTop.setText(bean.getOrderStatusDesc());
                tvStatusBottom.setText("我不想买了");
                tvLogistics.setVisibility(View.GONE);
                tvOneMoreOrder.setVisibility(View.VISIBLE);
                // Suit type 2 hides the reorder button; the same check recurs in cases 7 and 8.
                if (orderDetailBean.getSuitType() == 2) {
                    tvOneMoreOrder.setVisibility(View.GONE);
                }
                setMoneyInfo(bean);
                break;

            case 5:
                //确认收货待曝光
                ivOrderStatus.setImageResource(R.drawable.order_review_icon);
                ll_time.setVisibility(View.GONE);
                tv_order_status.setText(bean.getOrderStatusDesc());
                fourBottom.setVisibility(View.VISIBLE);
                setMoneyInfo(bean);
                break;
            case 6:
                //待评论
                ivOrderStatus.setImageResource(R.drawable.order_review_icon);
                ll_time.setVisibility(View.GONE);
                tv_order_status.setText(bean.getOrderStatusDesc());
                fifthBottom.setVisibility(View.VISIBLE);
                // For suit type 2, the review bar is swapped for the single open_pack_reviews
                // button.
                if (orderDetailBean.getSuitType() == 2) {
                    open_pack_reviews.setVisibility(View.VISIBLE);
                    fifthBottom.setVisibility(View.GONE);
                }
                setMoneyInfo(bean);
                break;
            case 7:
                //交易完成
                ivOrderStatus.setImageResource(R.drawable.order_refund_icon);
                ll_time.setVisibility(View.GONE);
                tv_order_status.setText(bean.getOrderStatusDesc());
                tvOneMoreOrder.setVisibility(View.VISIBLE);
                if (orderDetailBean.getSuitType() == 2) {
                    tvOneMoreOrder.setVisibility(View.GONE);
                }
                setMoneyInfo(bean);
                break;
            case 8:
                //客服退款
                ivOrderStatus.setImageResource(R.drawable.order_refund_icon);
                ll_time.setVisibility(View.VISIBLE);
                tvStatusTop.setText(bean.getOrderStatusDesc());
                tvStatusBottom.setText("您的款项已原路退回您的口袋,请查收。");
                tvOneMoreOrder.setVisibility(View.VISIBLE);
                if (orderDetailBean.getSuitType() == 2) {
                    tvOneMoreOrder.setVisibility(View.GONE);
                }
                setMoneyInfo(bean);
                break;
        }
    }


    /**
     * Fills warehouse, order code, pay method label, timestamps, price lines, logistics preview
     * and presale deduction from the bean. A pay type of 1 shows one label and any other value
     * shows the other.
     */
    private void setMoneyInfo(OrderDetailNewBean bean) {
        warehouseName.setText(bean.getWarehouseName() + "发货");
        tvOrderNumber.setText(bean.getOrderCode());
        tvOrderMethod.setText(bean.getPayType() == 1 ? "微信支付" : "支付宝");
        tvOrderTime.setText(bean.getTimeSubmit());
        // Time rows are cumulative by status. 2 and 201 show pay time, 3 adds send time, and 5 and
        // 6 add receive time. Other statuses show only the submit time.
        switch (bean.getOrderStatus()) {
            case 2:
                llPayTime.setVisibility(View.VISIBLE);
                tv_pay_time.setText(bean.getTimePay());
                break;
            case 201:
                llPayTime.setVisibility(View.VISIBLE);
                tv_pay_time.setText(bean.getTimePay());
                break;
            case 3:
                //待收货
                llPayTime.setVisibility(View.VISIBLE);
                tv_pay_time.setText(bean.getTimePay());
                llSendTime.setVisibility(View.VISIBLE);
                tvSendTime.setText(bean.getTimeSend());
                break;
            case 5:
                //确认收货待曝光
                llPayTime.setVisibility(View.VISIBLE);
                tv_pay_time.setText(bean.getTimePay());
                llSendTime.setVisibility(View.VISIBLE);
                tvSendTime.setText(bean.getTimeSend());
                llSuccessTime.setVisibility(View.VISIBLE);
                tvSuccessTime.setText(bean.getTimeReceive());
                break;
            case 6:
                //待评论
                llPayTime.setVisibility(View.VISIBLE);
                tv_pay_time.setText(bean.getTimePay());
                llSendTime.setVisibility(View.VISIBLE);
                tvSendTime.setText(bean.getTimeSend());
                llSuccessTime.setVisibility(View.VISIBLE);
                tvSuccessTime.setText(bean.getTimeReceive());
                break;
        }
        producePrice.setText("¥" + bean.getMoneyTotal());
        productDiscount.setText("-¥" + bean.getMoneyCoupon());
        // Flag 1 means tax is waived: the tip is shown and the amount is struck through. setFlags
        // replaces the paint's flags rather than adding to them.
        if (bean.getFreeTaxFlag() == 1)//是否包税 0需要，1不需要
        {
            tvTaxTips.setVisibility(View.VISIBLE);
            tvTax.setText("¥" + bean.getMoneyConsolidatedTax());
            tvTax.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);  //中划线
        } else {
            tvTaxTips.setVisibility(View.GONE);
            tvTax.setText("¥" + bean.getMoneyConsolidatedTax());
        }

        tvFreightTips.setText("" + bean.getFreePostageDesc());
        // Flag 1 means postage is waived: the tip is shown and the freight amount is struck
        // through.
        if (bean.getFreePostageFlag() == 1)//是否包邮  0需要，1不需要
        {
            tvFreightTips.setVisibility(View.VISIBLE);
            tvFreight.setText("¥" + bean.getMoneyDomesticLogistics());
            tvFreight.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        } else {
            tvFreightTips.setVisibility(View.GONE);
            tvFreight.setText("¥" + bean.getMoneyDomesticLogistics());
        }
        productTotal.setText("¥" + bean.getOrderPrice());

        // The logistics preview is only filled when both time and text are non-empty; otherwise
        // the layout's text stays.
        if (!TextUtils.isEmpty(bean.getLogisticsTime()) && !TextUtils.isEmpty(bean.getLogisticsData())) {
            tvLogisticsTime.setText(bean.getLogisticsTime());
            tvLogisticsData.setText(bean.getLogisticsData());
        }
        // The logistics entry is hidden when there is no logistics info. This expects the value to
        // be null or a String.
        if (bean.getLogisticsInfo() == null ||
                TextUtils.isEmpty((String) bean.getLogisticsInfo())) {
            tvLogistics.setVisibility(View.GONE);
        }

        //预售
        int money = 0;
        for (int i = 0; i < bean.getProductDTOList().size(); i++) {
            ProductDTOListBean mProductDTOListBean = bean.getProductDTOList().get(i);
            if (mProductDTOListBean.getIsPresell() == 1) {
                money += mProductDTOListBean.getMoneyPresellReduction();
                lineAdvance.setVisibility(View.VISIBLE);
            }
        }
        tvAdvanceDeduct.setText("-¥" + money);
    }

    /**
     * Counts down one hour from the submit time. Submitted 10:00:00 and now 10:15:30 gives diff
     * 930000 ms and millis 2670000, so the first tick shows 00:44:30. Both times are parsed with
     * the same pattern. A submit time in another format throws ParseException, which is caught,
     * and no timer is started.
     */
    private void setCountDownTimer(OrderDetailNewBean bean) {
        String currentTimeStr = TimeUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss");
        String orderTimeStr = bean.getTimeSubmit();

        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date currentTime = df.parse(currentTimeStr);
            Date orderTime = df.parse(orderTimeStr);
            long diff = currentTime.getTime() - orderTime.getTime();
            long checkTime = 60 * 60 * 1000;
            long millis = checkTime - diff;  //还剩多少时间

            downTimer = new CountDownTimer(millis, 1000) {
                @Override
                public void onTick(long l) {
                    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                    // Formatting in GMT+0 makes the millisecond count print as a duration; in a
                    // local zone it would be shifted by the zone offset.
                    formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                    String hms = formatter.format(l);
                    tvStatusBottom.setText("还剩" + hms + "订单自动取消");
                }

                @Override
                public void onFinish() {
                }
            }.start();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins province, city, county and detail with three spaces each. The default-address badge is
     * always hidden on this screen.
     */
    private void setAddressInfo(OrderDetailNewBean bean) {
        tvAddressName.setText(bean.getReceiverName());
        tvAddressPhone.setText(bean.getReceiverMobile());
        addressDetail.setText(bean.getReceiveAddressProvince() + "   " + bean.getReceiveAddressCity() + "   " + bean.getReceiveAddressCounty() + "   " + bean.getReceiveAddressDetail());

        tvDefaultFlag.setVisibility(View.GONE);
    }

    /**
     * Listens for the three pay result actions declared in WxPayReceiver. RECEIVER_NOT_EXPORTED
     * limits delivery to broadcasts sent from within this app.
     */
    private void initPayReceiver() {
        wxPayReceiver = new WxPayReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WxPayReceiver.PAY_SUCCESS);
        intentFilter.addAction(WxPayReceiver.PAY_FAIL);
        intentFilter.addAction(WxPayReceiver.PAY_CANCEL);
        registerReceiver(wxPayReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onClick(View view) {
        // first_cancel, first_pay, second_bottom and the reorder paths take the id from the
        // fetched bean. third_confirm, six_cancel, logistics and exposure use the intent's id.
        switch (view.getId()) {
            case R.id.first_cancel:
                orderCancel(orderDetailBean.getOrderId());
                break;
            case R.id.first_pay:
                orderPay(orderDetailBean.getOrderId());
                break;
            case R.id.second_bottom:
                orderCancel(orderDetailBean.getOrderId());
                break;
            case R.id.third_confirm:
                orderConfirm(getOrderId());
                break;
            case R.id.four_bottom:
                skipToExposureAct();
                break;
            case R.id.open_pack_reviews:
                skipToExposureAct();
                break;
            case R.id.fifth_reviews:
                skipToExposureAct();
                break;
            case R.id.fifth_again:
                oneMoreOrder();
                break;
            case R.id.tv_one_more_order:
                //再来一单
                oneMoreOrder();
                break;
            case R.id.tv_logistics:
                Intent intent = new Intent(this, LogisticsActivity.class);
                intent.putExtra("id", getOrderId());
                startActivity(intent);
                break;
            case R.id.tv_copy:
                //复制订单号
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", tvOrderNumber.getText());
                clipboard.setPrimaryClip(clip);
                if (clipboard.hasPrimaryClip()) {
                    clipboard.getPrimaryClip().getItemAt(0).getText();
                }
                ToastUtils.showCenter("复制成功");
                break;
            case R.id.six_verified:
                //实名认证
                checkRealName();
                break;
            case R.id.six_cancel:
                //取消订单
                orderCancel(getOrderId());
                break;
            case R.id.iv_chat:
                //客服
                startActivity(ChatActivity.class);
                break;
        }

    }

    /**
     * Both fields must be non-empty before submitting. On success with type 1, the form and bar
     * are hidden before refetching, because setTopStatus never hides them itself. Other types
     * finish with result code 2.
     */
    private void checkRealName() {
        if (TextUtils.isEmpty(edName.getText()) || TextUtils.isEmpty(edIdcard.getText())) {
            ToastUtils.showCenter("请完善实名认证信息");
            return;
        }
        mOrderService.orderReVerified(edIdcard.getText().toString(), getOrderId(), edName.getText().toString(), new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject bean) throws JSONException {
                ToastUtils.showCenter("提交成功");
                if (getType() == 1) {
                    lineRealName.setVisibility(View.GONE);
                    sixBottom.setVisibility(View.GONE);
                    getServiceData();
                } else {
                    finishAct();
                }
            }
        });
    }

    /**
     * Shows a loading dialog, then on success finishes with result code 1, which differs from
     * finishAct's 2 so the caller can tell a reorder from other completions.
     */
    private void oneMoreOrder() {
        DialogUtil.showKZDialog(this);
        mOrderService.oneMoreOrder(orderDetailBean.getOrderId(), new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject bean) throws JSONException {
                setResult(1);
                finish();
            }
        });
    }

    /**
     * 支付
     */
    private void orderPay(final int i) {
        // Requests pay info for the order, with 1 as the second argument, and passes it to the pay
        // helper. The success, fail and cancel broadcasts are handled by WxPayReceiver.
        mUserService.getPayInfo(i, 1, new CommonResultListener<PayInfoBean>() {
            @Override
            public void successHandle(PayInfoBean payInfoBean) throws JSONException {
                //微信支付
                WxPayUtils.toWXPay(OrderDetailsActivity.this, payInfoBean);
            }
        });
    }

    /**
     * 取消订单
     */
    private void orderCancel(final int y) {
        // The cancel request is only sent after the user confirms in the dialog; on success the
        // screen finishes with result code 2.
        MessageDialog.show(this, "提示", "您是否确定取消该订单", "确定", "取消").setOnOkButtonClickListener((baseDialog, v) -> {
            mOrderService.cancelOrder(y, new CommonResultListener<Boolean>() {
                @Override
                public void successHandle(Boolean bean) throws JSONException {
                    ToastUtils.showCenter("取消订单成功");
                    finishAct();
                }
            });
            return false;
        });
    }

    /**
     * 确认收货
     */
    private void orderConfirm(final int orderId) {
        // Same confirm-then-request pattern as orderCancel, using the receipt confirmation call.
        MessageDialog.show(this, "提示", "您是否确定已经收到商品?", "确定", "取消").setOnOkButtonClickListener((baseDialog, v) -> {
            mOrderService.orderConfirmReceipt(orderId, new CommonResultListener<Boolean>() {
                @Override
                public void successHandle(Boolean bean) throws JSONException {
                    ToastUtils.showCenter("确认收货成功");
                    finishAct();
                }
            });
            return false;
        });
    }


    /**
     * Views are bound right after the superclass call; anything reading the bound fields must run
     * after this.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The timer is only created for status 1, so the check avoids touching a null timer for
        // other statuses.
        if (orderStatus == 1 && downTimer != null) {
            downTimer.cancel();
        }
        // Pairs with the registration in initPayReceiver; the receiver must be unregistered before
        // the activity is gone.
        unregisterReceiver(wxPayReceiver);
        super.onDestroy();
    }


    /**
     * Returns 0 when there is no intent or no "orderId" extra.
     */
    private int getOrderId() {
        Intent intent = getIntent();
        if (intent == null) {
            return 0;
        }

        return intent.getIntExtra("orderId", 0);
    }

    /**
     * Returns 0 when there is no intent or no "type" extra, which counts as a normal entry.
     */
    private int getType() {
        Intent intent = getIntent();
        if (intent == null) {
            return 0;
        }
        return intent.getIntExtra("type", 0);
    }

    @Override
    public void onBackPressed() {
        // With type 1, Back asks the activity manager to exit the app rather than popping this
        // screen.
        if (getType() == 1) {
            MyActivityManager.getInstance().AppExit(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Passes the intent's order id under "id" to the exposure list; the four, fifth-review and
     * open-pack buttons all come here.
     */
    private void skipToExposureAct() {
        Intent intent = new Intent(this, ExposureListActivity.class);
        intent.putExtra("id", getOrderId());
        startActivity(intent);
    }


    /**
     * Result code 2 is set on cancel, receipt confirmation and non-type-1 verification.
     */
    final void finishAct() {
        setResult(2);
        finish();
    }


    /**
     * 微信支付广播接收器
     */
    class WxPayReceiver extends BroadcastReceiver {
        //支付成功
        public static final String PAY_SUCCESS = "com.hs.snow.wx.pay.success";
        //支付失败
        public static final String PAY_FAIL = "com.hs.snow.wx.pay.fail";
        //支付取消
        public static final String PAY_CANCEL = "com.hs.snow.wx.pay.cancel";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            // The null check must come before the switch, since switching on a null String throws
            // NullPointerException; "".equals(null) is false, so the order of the two tests is
            // harmless.
            if ("".equals(action) || action == null) {
                return;
            }
            switch (action) {
                case PAY_SUCCESS:
                    // Opens the success screen with the fetched order's id; this screen stays on
                    // the back stack.
                    Intent paySuccessIntent = new Intent(OrderDetailsActivity.this, PaySuccessActivity.class);
                    paySuccessIntent.putExtra("id", orderDetailBean.getOrderId());
                    startActivity(paySuccessIntent);
                    break;
                case PAY_FAIL:
                    showToast("支付失败,请重新支付");
                    break;
                case PAY_CANCEL:
                    showToast("支付取消");
                    break;

            }

        }
    }

}
