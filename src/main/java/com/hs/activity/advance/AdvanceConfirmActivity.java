/*
 * Drives checkout for a pre-sale item, from loading the order to paying for it. On start it loads
 * the confirmation data by the pre-sale id from the intent and fills the address, product list,
 * price lines and best coupon. It also prefills the real-name fields. Paying runs a chain of
 * callbacks: the real-name check, then the shop's mobile is fetched for identity verification,
 * then the order is submitted, then pay info is requested and handed to WxPayUtils. The outcome
 * comes back as a broadcast to WxPayReceiver, which opens PaySuccessActivity or finishes with
 * result 2.
 */
package com.hs.activity.advance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.activity.chat.ChatActivity;
import com.hs.activity.login.PaySuccessActivity;
import com.hs.activity.order.address.AddressListActivity;
import com.hs.adapter.order.ConfirmOrderAdapter;
import com.hs.base.Viewable;
import com.hs.bean.order.ConfirmOrderBean;
import com.hs.bean.order.ProductDTOListBean;
import com.hs.bean.order.StockOrderBean;
import com.hs.bean.order.sub.SubOrderBean;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;
import com.hs.bean.shopcart.CouponBean;
import com.hs.bean.user.PayInfoBean;
import com.hs.bean.user.RealNameBean;
import com.hs.common.WxPayUtils;
import com.hs.common.util.DialogUtil;
import com.hs.common.util.TimeUtil;
import com.hs.common.util.ToastUtils;
import com.hs.common.view.NoScrollRecyclerView;
import com.hs.common.view.dialog.CouponSelectDialog;
import com.hs.listener.DataChangeListener;
import com.hs.service.AdvanceService;
import com.hs.service.OrderService;
import com.hs.service.ShopKeeperService;
import com.hs.service.UserService;
import com.hs.service.listener.CommonResultListener;
import com.hs.service.listener.ResultListener;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预出售 确认订单
 */
public class AdvanceConfirmActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Selected coupon id, where 0 means none. It is sent as the order's couponId and passed to the
     * coupon dialog as "id".
     */
    private Integer couponId = 0;
    /**
     * Face value of the selected coupon. The displayed total is always mOrderBean.getMoneyTotal()
     * minus this value, computed on the client.
     */
    private double couponMoney = 0;
    /**
     * Set by getPayBean just before the pay request, then read by WxPayReceiver to pass the order
     * id to PaySuccessActivity.
     */
    private Integer orderId;

    @BindView(R.id.have_default_address)
    LinearLayout haveDefaultAddress;
    @BindView(R.id.no_default_address)
    TextView noDefaultAddress;
    @BindView(R.id.rl_shopping_address)
    RelativeLayout rlShoppingAddress;//地址 容器
    @BindView(R.id.productRecycler)
    NoScrollRecyclerView productRecycler;
    @BindView(R.id.tv_confirm_pay)
    TextView tvConfirmPay;
    TextView tvOneMoreOrder;

    @BindView(R.id.warehouseName)
    TextView warehouseName;
    @BindView(R.id.produce_price)
    TextView producePrice;//商品合计

    @BindView(R.id.tv_tax_tips)
    TextView tvTaxTips;
    @BindView(R.id.tv_tax)
    TextView tvTax;

    @BindView(R.id.tv_freight_tips)
    TextView tvFreightTips;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_advance_deduct)
    TextView tvAdvanceDeduct;//-预售减免金额
    @BindView(R.id.product_total)
    TextView productTotal;//合计
    @BindView(R.id.product_discount)
    TextView productDiscount;//- 优惠券
    @BindView(R.id.line_coupon)
    RelativeLayout line_coupon;//优惠券 布局
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;//优惠券
    @BindView(R.id.tv_total)
    TextView tvTotal;//总计

    //身份证姓名身份证号
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_idcard)
    EditText edIdcard;

    //左侧地址信息
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.address_detail)
    TextView addressDetail;
    @BindView(R.id.tv_default_flag)
    TextView tvDefaultFlag;
    @BindView(R.id.address_icon)
    ImageView addressIcon;
    @BindView(R.id.iv_chat)
    ImageView iv_chat;

    /**
     * Created once in initView and reused on every coupon tap, with fresh arguments each time.
     */
    private CouponSelectDialog couponSelectDialog;

    /**
     * Null until the confirm request succeeds. The coupon listener, initCoupon and submitOrder
     * dereference it, so they depend on that load having finished.
     */
    private ConfirmOrderBean mOrderBean;
    private OrderService mOrderService = new OrderService(this);
    private UserService mUserService = new UserService(this);
    private ShopKeeperService mShopKeeperService = new ShopKeeperService(this);
    private AdvanceService mAdvanceService = new AdvanceService(this);

    /**
     * Null before the order data arrives. It is 0 when the server sent no address, otherwise the
     * server's address flag.
     */
    private Integer addressFlag;
    /**
     * Id of the address picked in AddressListActivity. It stays null until the user picks one.
     */
    private Integer addressId;

    private static final int REQUEST_CODE_CLOSE = 100;
    private static final int REQUEST_CODE_ADDRESS = 102;
    private WxPayReceiver wxPayReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.advance_confirm_activity;
    }

    @Override
    protected void initView() {
        // The recycler is built before getOrderData because the load callback calls
        // orderAdapter.setNewData.
        super.initView();
        couponSelectDialog = new CouponSelectDialog();
        couponSelectDialog.setChangeListener(new DataChangeListener() {
            @Override
            public void handle(Object obj) {
                // The dialog reports the tapped coupon. isCheck tells whether it is now selected
                // or cleared, and clearing resets both coupon fields to 0.
                CouponBean bean = (CouponBean) obj;
                if (bean.isCheck()) {
                    couponId = bean.getId();
                    couponMoney = bean.getMoneyCoupon();
                    tvCoupon.setText(bean.getCouponName());
                    productDiscount.setText("-" + "¥" + couponMoney);
                    // Example: a moneyTotal of 100 with a 10 coupon shows "90.0元", since the
                    // double difference is concatenated directly.
                    tvTotal.setText(mOrderBean.getMoneyTotal() - couponMoney + "元");
                } else {
                    couponId = 0;
                    couponMoney = 0;
                    tvCoupon.setText("不使用优惠券");
                    productDiscount.setText("-" + "¥" + couponMoney);
                    tvTotal.setText(mOrderBean.getMoneyTotal() - couponMoney + "元");
                }
            }
        });
        initRecycler();
        getOrderData();
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        initPayReceiver();

        rlShoppingAddress.setOnClickListener(this);
        tvConfirmPay.setOnClickListener(this);
        line_coupon.setOnClickListener(this);
        iv_chat.setOnClickListener(this);
    }


    private void initRecycler() {
        productList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getTargetActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        productRecycler.setLayoutManager(manager);
        orderAdapter = new ConfirmOrderAdapter(productList);
        productRecycler.setAdapter(orderAdapter);
    }

    private void initPayReceiver() {
        wxPayReceiver = new WxPayReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WxPayReceiver.PAY_SUCCESS);
        filter.addAction(WxPayReceiver.PAY_FAIL);
        filter.addAction(WxPayReceiver.PAY_CANCEL);
        // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching this receiver.
        registerReceiver(wxPayReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void getOrderData() {
        // The wait dialog is dismissed by the confirm callback. The real-name request runs
        // alongside it and does not touch the dialog.
        DialogUtil.showKZDialog(this);
        mAdvanceService.getAdvanceConfirm(getPreSellId(), new CommonResultListener<ConfirmOrderBean>() {
            @Override
            public void successHandle(ConfirmOrderBean data) throws JSONException {
                if (data == null) return;
                mOrderBean = data;
                // A missing address forces the flag to 0 whatever the server flag says, so
                // setAddressTextInfo is never handed a null address here.
                addressFlag = data.getAddress() == null ? 0 : data.getAddressFlag();
                if (addressFlag == 0) {
                    noDefaultAddress.setVisibility(View.VISIBLE);
                    haveDefaultAddress.setVisibility(View.GONE);
                } else {
                    noDefaultAddress.setVisibility(View.GONE);
                    haveDefaultAddress.setVisibility(View.VISIBLE);
                    setAddressTextInfo(data.getAddress());
                }
                setWarehouseInfo(data);
                WaitDialog.dismiss();
            }
        });
        mUserService.getRealName(new CommonResultListener<RealNameBean>() {
            @Override
            public void successHandle(RealNameBean data) throws JSONException {
                // The fields are prefilled only when a saved real name exists. Otherwise the user
                // must type both before paying.
                if (data == null || data.getRealName() == null) return;
                edName.setText(data.getRealName());
                edIdcard.setText(data.getIdCardNum());
            }
        });
    }

    /**
     * Picks the best coupon the order qualifies for. It keeps the coupons whose minimum spend is
     * met, then takes the one with the largest face value and applies it to the labels and fields.
     */
    private void initCoupon() {
        List<CouponBean> couponList = mOrderBean.getCouponList();
        double moneyTotal = mOrderBean.getMoneyTotal();
        List<CouponBean> availiableList = new ArrayList<>();
        for (int i = 0; i < couponList.size(); i++) {
            CouponBean bean = couponList.get(i);
            // A coupon qualifies when the total reaches its condition. With a total of 100,
            // coupons needing 100 and 120 give a list holding only the first.
            if (moneyTotal >= bean.getMoneyCondition()) {
                availiableList.add(bean);
            }
        }
        if (availiableList.size() == 0) {
            tvCoupon.setText("暂无可用优惠券");
            // couponMoney and the discount label are left as they were, which is 0 on first load.
            couponId = 0;
            return;
        }
        CouponBean bestCoupon = availiableList.get(0);
        // The largest moneyCoupon wins. On equal amounts the later candidate replaces the current
        // best unless TimeUtil.compare_date returns -1 for their end times.
        for (int i = 0; i < availiableList.size(); i++) {
            if (bestCoupon.getMoneyCoupon() < availiableList.get(i).getMoneyCoupon()) {
                bestCoupon = availiableList.get(i);
            } else if (bestCoupon.getMoneyCoupon() == availiableList.get(i).getMoneyCoupon()) {
                if (TimeUtil.compare_date(bestCoupon.getTimeEnd(), availiableList.get(i).getTimeEnd()) != -1) {
                    bestCoupon = availiableList.get(i);
                }
            }
        }
        tvCoupon.setText(bestCoupon.getCouponName());
        couponId = bestCoupon.getId();
        couponMoney = bestCoupon.getMoneyCoupon();
        productDiscount.setText("-" + "¥" + couponMoney);
        tvTotal.setText(mOrderBean.getMoneyTotal() - couponMoney + "元");
    }

    /**
     * productList is the list handed to the adapter in initRecycler. New data arrives through
     * setNewData in setWarehouseInfo.
     */
    private ConfirmOrderAdapter orderAdapter;
    private List<ProductDTOListBean> productList;

    private void setWarehouseInfo(ConfirmOrderBean bean) {
        warehouseName.setText(bean.getWarehouseName() + "发货");
        // Fills every price line from one ConfirmOrderBean, then runs initCoupon last so the
        // coupon choice can overwrite the total and discount labels set here.
        orderAdapter.setNewData(bean.getProductDTOList());
        producePrice.setText("¥" + bean.getMoneyProduct());
        // A flag of 1 means the tax is exempted. The exempted amount is then shown struck through
        // with its tip, otherwise the payable tax is shown.
        if (bean.getFreeTaxFlag() == 1) {
            tvTaxTips.setVisibility(View.VISIBLE);
            tvTax.setText("¥" + bean.getMoneyFreeTax());
            tvTax.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
        } else {
            tvTaxTips.setVisibility(View.GONE);
            tvTax.setText("¥" + bean.getMoneyPayTax());
        }
        tvFreightTips.setText(bean.getFreePostageDesc());
        // A flag of 1 shows the freight struck through with its description as free. Otherwise the
        // same freight amount is shown plain.
        if (bean.getFreePostageFlag() == 1) {
            tvFreightTips.setVisibility(View.VISIBLE);
            tvFreight.setText("¥" + bean.getMoneyFreight());
            tvFreight.getPaint().setAntiAlias(true);//抗锯齿
            tvFreight.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
        } else {
            tvFreightTips.setVisibility(View.GONE);
            tvFreight.setText("¥" + bean.getMoneyFreight());
        }
        productTotal.setText("¥" + bean.getMoneyTotal());
        tvTotal.setText(bean.getMoneyTotal() + "元");//合计（订单总额）
        // mOrderBean is the same object as bean here, since getOrderData assigns it before calling
        // this method.
        tvAdvanceDeduct.setText("-¥" + mOrderBean.getMoneyPresellReduction());//预售减免

        // Shows the couponMoney held at this moment, which is 0 on first load. initCoupon rewrites
        // this label when a coupon qualifies.
        productDiscount.setText("-" + "¥" + couponMoney);//优惠券
        initCoupon();
    }

    //设置地址
    private void setAddressTextInfo(ConfirmOrderBean.AddressBean address) {
        //设置地址信息
        tvAddressName.setText(address.getReceiverName());
        tvAddressPhone.setText(address.getReceiverMobile());
        // Province, city, county and detail are joined with three spaces between each.
        addressDetail.setText(address.getAddressProvinceName() + "   " + address.getAddressCityName() + "   " + address.getAddressCountyName() + "   " + address.getAddressDetail());
        if (1 == address.getDefaultFlag()) {//默认地址
            tvDefaultFlag.setVisibility(View.VISIBLE);
        } else {
            tvDefaultFlag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_chat:
                startActivity(ChatActivity.class);
                break;
            case R.id.rl_shopping_address:
                startActivityForResult(AddressListActivity.class, REQUEST_CODE_ADDRESS);
                break;
            case R.id.line_coupon:
                // The dialog gets the goods subtotal (getMoneyProduct), not the order total that
                // initCoupon checks against. Before the order loads, the bundle is empty.
                Bundle bundle = new Bundle();
                if (mOrderBean != null) {
                    bundle.putDouble("value", mOrderBean.getMoneyProduct());
                    bundle.putInt("type", 1);
                    bundle.putInt("id", couponId);
                }
                couponSelectDialog.setArguments(bundle);
                couponSelectDialog.show(getSupportFragmentManager(), "coupon");
                break;
            case R.id.tv_confirm_pay:
                //提交订单
                checkRealName();
                break;
        }
    }

    /**
     * Builds the submit request from the loaded order plus the chosen address and coupon. On
     * success it goes on to payment, and on failure it shows a toast and closes the screen.
     */
    private void submitOrder() {
        SubOrderBean subOrderBean = new SubOrderBean();
        // When addressFlag is 1 and no address was picked, the server's default address is sent.
        // Otherwise the address picked through AddressListActivity is sent.
        if (addressFlag == 1 && (addressId == null || addressId == 0)) {
            subOrderBean.setAddressId(mOrderBean.getAddress().getAddressId());
        } else {
            subOrderBean.setAddressId(addressId);
        }
        // Suit SKUs, cart ids and warehouse are copied unchanged from the confirm response.
        subOrderBean.setSuitSkuIdList(mOrderBean.getSuitSkuIdList());
        subOrderBean.setOrderCartIdList(mOrderBean.getOrderCartIdList());
        subOrderBean.setWarehouseId(mOrderBean.getWarehouseId());
        subOrderBean.setCouponId(couponId);
        DialogUtil.showKZDialog(this);
        // getPayBean runs before the wait dialog is dismissed. A failure or error closes the
        // activity, so the user must reopen checkout.
        mOrderService.submitOrder(subOrderBean, new ResultListener<StockOrderBean>() {
            @Override
            public void successHandle(StockOrderBean data) throws JSONException {
                if (data == null) return;
                getPayBean(data.getId());
                WaitDialog.dismiss();
            }

            @Override
            public void setViewable(Viewable viewable) {
            }

            @Override
            public void failHandle(String code, String message) {
                ToastUtils.showCenter(message);
                finish();
            }

            @Override
            public void errorHandle(Response response, Exception e) {
                ToastUtils.showCenter(e.toString());
                finish();
            }
        });
    }

    /**
     * Guards before paying: both real-name fields must be filled, order data must be loaded, and
     * an address must exist. Then the shop info is fetched so its mobile can go into the identity
     * check.
     */
    private void checkRealName() {
        if (TextUtils.isEmpty(edName.getText()) || TextUtils.isEmpty(edIdcard.getText())) {
            ToastUtils.showCenter("请完善实名认证信息");
            return;
        }
        // Taps before the order data has loaded are ignored silently.
        if (addressFlag == null) return;
        // With no server address, the user must have picked one through AddressListActivity.
        if (addressFlag == 0 && (addressId == null || addressId == 0)) {
            ToastUtils.showCenter("请填写收货地址");
            return;
        }
        mShopKeeperService.getShopBaseInfo(new CommonResultListener<ShopperBaseInfoBean>() {
            @Override
            public void successHandle(ShopperBaseInfoBean data) throws JSONException {
                String name = edName.getText().toString();
                String idcard = edIdcard.getText().toString();
                String mobile = data.mobile;
                mOrderService.getRealName(idcard, mobile, name, new CommonResultListener<JSONObject>() {
                    @Override
                    public void successHandle(JSONObject data) throws JSONException {
                        // The order is submitted only from this success callback, so a failed
                        // identity check stops the flow.
                        submitOrder();
                    }
                });
            }
        });
    }

    /**
     * Stores the order id for the receiver and requests pay info. WxPayUtils.toWXPay starts the
     * payment, and its result arrives later as one of the WxPayReceiver broadcasts.
     */
    private void getPayBean(Integer id) {
        orderId = id;
        mUserService.getPayInfo(id, 1, new CommonResultListener<PayInfoBean>() {

            @Override
            public void successHandle(PayInfoBean data) {
                WxPayUtils.toWXPay(AdvanceConfirmActivity.this, data);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(wxPayReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the result code equals REQUEST_CODE_ADDRESS. The returned intent must
        // then carry a serializable "address" extra, whose id replaces any server default on
        // submit.
        if (resultCode == REQUEST_CODE_ADDRESS) {
            ConfirmOrderBean.AddressBean addressBean = (ConfirmOrderBean.AddressBean) data.getSerializableExtra("address");
            addressId = addressBean.getAddressId();
            setAddressTextInfo(addressBean);
            haveDefaultAddress.setVisibility(View.VISIBLE);
            noDefaultAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the boolean "type" extra, false when the intent or extra is absent.
     */
    public boolean isOpenShop() {
        Intent intent = getIntent();
        if (intent == null) return false;
        boolean isOpen = intent.getBooleanExtra("type", false);
        return isOpen;
    }

    /**
     * Returns the "id" extra used by getOrderData, or 0 when the intent or extra is absent.
     */
    public int getPreSellId() {
        Intent intent = getIntent();
        if (intent == null) return 0;
        int preSellId = intent.getIntExtra("id", 0);
        return preSellId;
    }

    /**
     * Receives the payment outcome as one of three actions. Each handled action finishes this
     * activity, so the checkout screen is never left open after paying.
     */
    class WxPayReceiver extends BroadcastReceiver {
        public static final String PAY_SUCCESS = "com.hs.snow.wx.pay.success";
        public static final String PAY_FAIL = "com.hs.snow.wx.pay.fail";
        public static final String PAY_CANCEL = "com.hs.snow.wx.pay.cancel";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String action = intent.getAction();
            // Null or empty actions are ignored before the switch, which would throw on a null
            // string.
            if ("".equals(action) || action == null) {
                return;
            }
            switch (action) {
                case PAY_SUCCESS:
                    Intent siIntent = new Intent(AdvanceConfirmActivity.this, PaySuccessActivity.class);
                    siIntent.putExtra("id", orderId);
                    startActivity(siIntent);
                    finish();
                    break;
                case PAY_FAIL:
                    showToast("支付失败,请重新支付");
                    // Result code 2 lets the caller tell a failed or cancelled payment apart from
                    // a normal close.
                    AdvanceConfirmActivity.this.setResult(2);
                    finish();
                    break;
                case PAY_CANCEL:
                    showToast("支付取消");
                    AdvanceConfirmActivity.this.setResult(2);
                    finish();
                    break;
            }
        }
    }
}
