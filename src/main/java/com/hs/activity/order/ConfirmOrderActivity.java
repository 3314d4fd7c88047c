/*
 * Shows the confirm-order screen: an order preview, the delivery address, price details and a
 * coupon choice, then pays through WeChat. initView fetches the preview using the request bean
 * that the caller put in the intent. The success callback fills in the address, warehouse, prices
 * and the best usable coupon. The pay button checks the address and real-name data, has the server
 * verify the real name, submits the order and fetches pay info for WeChat. The result comes back
 * as a broadcast to the inner receiver. mOrderBean, couponId, couponMoney, addressId, addressFlag
 * and orderId are shared between these steps.
 */
package com.hs.activity.order;

import android.annotation.SuppressLint;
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

import butterknife.BindView;

import com.google.gson.Gson;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.activity.chat.ChatActivity;
import com.hs.activity.login.PaySuccessActivity;
import com.hs.activity.login.RegisterResultActivity;
import com.hs.activity.order.address.AddressListActivity;
import com.hs.adapter.order.ConfirmOrderAdapter;
import com.hs.base.GlobalInfo;
import com.hs.base.Viewable;
import com.hs.bean.order.ConfirmOrderBean;
import com.hs.bean.order.ProductDTOListBean;
import com.hs.bean.order.StockOrderBean;
import com.hs.bean.order.sub.SubConfirmOrderBean;
import com.hs.bean.order.sub.SubOrderBean;
import com.hs.bean.shopcart.CouponBean;
import com.hs.bean.user.LoginInfoBean;
import com.hs.bean.user.PayInfoBean;
import com.hs.bean.user.RealNameBean;
import com.hs.common.WxPayUtils;
import com.hs.common.util.DialogUtil;
import com.hs.common.util.SpUtil;
import com.hs.common.util.TimeUtil;
import com.hs.common.util.ToastUtils;
import com.hs.common.view.NoScrollRecyclerView;
import com.hs.common.view.dialog.CouponSelectDialog;
import com.hs.common.view.dialog.StockDialog;
import com.hs.service.OrderService;
import com.hs.service.ShopKeeperService;
import com.hs.service.UserService;
import com.hs.service.listener.CommonResultListener;
import com.hs.service.listener.ResultListener;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener {
  /**
   * Request code for RegisterResultActivity, which is opened after a successful payment in the
   * open-shop flow.
   */
  private static final int REQUEST_CODE_CLOSE = 100;
  @BindView(R.id.productRecycler)
  NoScrollRecyclerView productRecycler;
  @BindView(R.id.iv_chat)
  ImageView iv_chat;
  @BindView(R.id.tv_address_name)
  TextView tvAddressName;
  @BindView(R.id.tv_address_phone)
  TextView tvAddressPhone;
  @BindView(R.id.address_detail)
  TextView addressDetail;
  @BindView(R.id.rl_shopping_address)
  RelativeLayout rlShoppingAddress;
  @BindView(R.id.tv_default_flag)
  TextView tvDefaultFlag;
  @BindView(R.id.rl_tax)
  RelativeLayout rlTax;
  @BindView(R.id.line_advance)
  RelativeLayout lineAdvance;
  @BindView(R.id.no_default_address)
  TextView noDefaultAddress;
  @BindView(R.id.have_default_address)
  LinearLayout haveDefaultAddress;
  @BindView(R.id.tv_tips)
  TextView tvTips;
  @BindView(R.id.ed_name)
  EditText edName;
  @BindView(R.id.ed_idcard)
  EditText edIdcard;
  @BindView(R.id.address_icon)
  ImageView addressIcon;
  @BindView(R.id.warehouseName)
  TextView warehouseName;
  @BindView(R.id.produce_price)
  TextView producePrice;
  @BindView(R.id.tv_advance_deduct)
  TextView tvAdvanceDeduct;
  @BindView(R.id.tv_freight)
  TextView tvFreight;
  @BindView(R.id.tv_freight_tips)
  TextView tvFreightTips;
  @BindView(R.id.product_total)
  TextView productTotal;
  @BindView(R.id.product_discount)
  TextView productDiscount;
  @BindView(R.id.tv_confirm_pay)
  TextView tvConfirmPay;
  @BindView(R.id.line_coupon)
  RelativeLayout line_coupon;
  @BindView(R.id.tv_coupon)
  TextView tvCoupon;
  @BindView(R.id.tv_tax)
  TextView tvTax;
  @BindView(R.id.tv_tax_tips)
  TextView tvTaxTips;
  @BindView(R.id.tv_one_more_order)
  TextView tvOneMoreOrder;
  @BindView(R.id.tv_total)
  TextView tvTotal;
  private ConfirmOrderAdapter orderAdapter;
  private List<ProductDTOListBean> productList;

  /**
   * onActivityResult compares this value with resultCode, not requestCode, so the address branch
   * runs only when the returned result code is 102.
   */
  private static final int REQUEST_CODE_ADDRESS = 102;
  private CouponSelectDialog couponSelectDialog;
  /**
   * Selected coupon id; 0 means no coupon and is sent as-is in submitOrder.
   */
  private Integer couponId = 0;
  /**
   * Amount of the selected coupon, subtracted from the server total for display; e.g. a total of
   * 100 and a coupon of 20 shows "80.0元".
   */
  private double couponMoney = 0.00;
  /**
   * Chosen address id; when it is 0 and addressFlag is also 0, ccModuleCheck and checkRealName
   * refuse to go on.
   */
  private int addressId;
  /**
   * Set to 0 when the server sent no address, otherwise to the server's flag.
   */
  private int addressFlag;
  /**
   * Latest server preview; it stays null until getConfirmOrderList succeeds, and onClick ignores
   * the pay button until then.
   */
  private ConfirmOrderBean mOrderBean;
  private OrderService mOrderService = new OrderService(this);
  private UserService mUserService = new UserService(this);
  private ShopKeeperService mShopKeeperService = new ShopKeeperService(this);
  /**
   * Set by getPayBean and passed to PaySuccessActivity when the pay-success broadcast arrives.
   */
  private Integer orderId;
  private WxPayReceiver wxPayReceiver;

  @Override
  protected void initView() {
    super.initView();
    couponSelectDialog = new CouponSelectDialog();
    // A checked coupon replaces the current selection and an unchecked one resets it to 0; both
    // branches recompute the total from mOrderBean, which is set before the dialog can open.
    couponSelectDialog.setChangeListener(object -> {
      CouponBean bean = (CouponBean) object;
      if (bean.isCheck()) {
        couponId = bean.getId();
        couponMoney = bean.getMoneyCoupon();
        tvCoupon.setText(bean.getCouponName());
        productDiscount.setText("-¥" + couponMoney);
        tvTotal.setText(mOrderBean.getMoneyTotal() - couponMoney + "元");
      } else {
        couponId = 0;
        couponMoney = 0;
        tvCoupon.setText("不使用优惠券");
        productDiscount.setText("-¥" + couponMoney);
        tvTotal.setText(mOrderBean.getMoneyTotal() - couponMoney + "元");
      }
    });
    // The adapter must exist before getOrderData, because its success callback calls
    // orderAdapter.setNewData.
    initRecycler();
    getOrderData();
    // Registered as not exported, so only broadcasts from this app reach it; onDestroy unregisters
    // it.
    initPayReceiver();
    rlShoppingAddress.setOnClickListener(this);
    tvConfirmPay.setOnClickListener(this);
    line_coupon.setOnClickListener(this);
    iv_chat.setOnClickListener(this);
  }

  private void initRecycler() {
    productList = new ArrayList<>();
    LinearLayoutManager manager = new LinearLayoutManager(getTargetActivity());
    manager.setOrientation(LinearLayoutManager.VERTICAL);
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
    registerReceiver(wxPayReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
  }

  /**
   * Sends the preview request and the real-name request one after the other without waiting; only
   * the preview success path dismisses the loading dialog.
   */
  private void getOrderData() {
    DialogUtil.showKZDialog(this);
    if (getConfirmOrderBean() == null) return;
    mOrderService.getConfirmOrderList(getConfirmOrderBean(),
        new CommonResultListener<ConfirmOrderBean>() {
          @Override
          public void successHandle(ConfirmOrderBean data) throws JSONException {
            if (data == null) return;
            mOrderBean = data;
            // A missing address forces flag 0, so the no-address view shows even if the server
            // flag is set.
            addressFlag = data.getAddress() == null ? 0 : data.getAddressFlag();
            if (addressFlag == 0) {
              noDefaultAddress.setVisibility(View.VISIBLE);
              haveDefaultAddress.setVisibility(View.GONE);
            } else {
              noDefaultAddress.setVisibility(View.GONE);
              haveDefaultAddress.setVisibility(View.VISIBLE);
              setAddressTextInfo(data.getAddress());
              addressId = data.getAddress().getAddressId();
            }
            // Suit type 2 only hides the coupon row; initCoupon still runs afterwards from
            // setWarehouseInfo.
            if (data.getSuitType() != null && data.getSuitType() == 2) {
              line_coupon.setVisibility(View.GONE);
            }
            setWarehouseInfo(data);

            setAdvanceInfo(data);
            setCCMode(data);

            WaitDialog.dismiss();
          }
        });
    // Pre-fills the real-name fields; if no real name is stored they stay empty, and checkRealName
    // will stop at its empty-field check.
    mUserService.getRealName(new CommonResultListener<RealNameBean>() {
      @Override
      public void successHandle(RealNameBean data) throws JSONException {
        if (data == null || data.getRealName() == null) return;
        edName.setText(data.getRealName());
        edIdcard.setText(data.getIdCardNum());
      }
    });
  }

  private void setCCMode(ConfirmOrderBean data) {
    // Warehouse 5 switches to the personal postal mode: the tip text changes, the tax row is
    // hidden and the name hint changes; the pay button then goes through ccModuleCheck.
    if (data.getWarehouseId() == 5) {
      tvTips.setText(
          "此订单为个人物品行邮模式，不占用跨境电商年度购买额度；应海关要求需提供收件人实名信息。");
      rlTax.setVisibility(View.GONE);
      edName.setHint("请填写收件人的实名信息");
    }
  }

  /**
   * The presale deduction is only displayed; it is not subtracted from the total shown here.
   */
  private void setAdvanceInfo(ConfirmOrderBean data) {
    tvAdvanceDeduct.setText("-¥" + data.getMoneyPresellReduction());
  }

  /**
   * Keeps the coupons whose moneyCondition is at most the product money, then picks the largest
   * moneyCoupon. E.g. product money 150 with coupons (condition 100, 10), (200, 30) and (0, 10)
   * keeps the first and third; both are worth 10, so the time-end comparison decides between them.
   */
  private void initCoupon() {

    if (mOrderBean.getCouponList() == null) {
      tvCoupon.setText("暂无可用优惠券");
      couponId = 0;
      return;
    }
    List<CouponBean> couponBeans = mOrderBean.getCouponList();
    double totalMoney = mOrderBean.getMoneyProduct();
    List<CouponBean> usableCoupons = new ArrayList<>();
    //先进行可用的优惠券筛选
    for (int i = 0; i < couponBeans.size(); i++) {
      CouponBean bean = couponBeans.get(i);
      if (totalMoney >= bean.getMoneyCondition()) {
        usableCoupons.add(bean);
      }
    }
    //排序筛选
    if (usableCoupons.size() == 0) {
      tvCoupon.setText("暂无可用优惠券");
      couponId = 0;
      return;
    }
    CouponBean bestCoupon = usableCoupons.get(0);
    // Starts at index 0, so the first coupon is also compared with itself on the equal-amount
    // path.
    for (int i = 0; i < usableCoupons.size(); i++) {
      if (bestCoupon.getMoneyCoupon() < usableCoupons.get(i).getMoneyCoupon()) {
        bestCoupon = usableCoupons.get(i);
      } else if (bestCoupon.getMoneyCoupon() == usableCoupons.get(i).getMoneyCoupon()) {
        String bestEndTime = bestCoupon.getTimeEnd();
        String candidateEndTime = usableCoupons.get(i).getTimeEnd();
        int dateFlag = TimeUtil.compare_date(bestEndTime, candidateEndTime);
        // When the amounts are equal, the candidate replaces the current best unless compare_date
        // returns -1.
        if (dateFlag != -1) {
          bestCoupon = usableCoupons.get(i);
        }
      }
    }
    tvCoupon.setText(bestCoupon.getCouponName());
    couponId = bestCoupon.getId();
    couponMoney = bestCoupon.getMoneyCoupon();
    productDiscount.setText("-¥" + couponMoney);
    // Only tvTotal shows the discount; productTotal keeps the server total without it.
    tvTotal.setText(mOrderBean.getMoneyTotal() - couponMoney + "元");
  }

  @SuppressLint("SetTextI18n")
  private void setWarehouseInfo(ConfirmOrderBean data) {
    warehouseName.setText(data.getWarehouseName() + "发货");
    orderAdapter.setNewData(data.getProductDTOList());
    producePrice.setText("¥" + data.getMoneyProduct());
    // Free-tax flag 1 shows the waived tax struck through with its tip; otherwise the payable tax
    // is shown plainly.
    if (data.getFreeTaxFlag() == 1) {
      tvTaxTips.setVisibility(View.VISIBLE);
      tvTax.setText("¥" + data.getMoneyFreeTax());
      tvTax.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    } else {
      tvTaxTips.setVisibility(View.GONE);
      tvTax.setText("¥" + data.getMoneyPayTax());
    }
    tvFreightTips.setText(data.getFreePostageDesc());
    // Free-postage flag 1 strikes through the freight and shows the free-postage description;
    // otherwise the description is hidden.
    if (data.getFreePostageFlag() == 1) {
      tvFreightTips.setVisibility(View.VISIBLE);
      tvFreight.setText("¥" + data.getMoneyFreight());
      tvFreight.getPaint().setAntiAlias(true);
      tvFreight.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    } else {
      tvFreightTips.setVisibility(View.GONE);
      tvFreight.setText("¥" + data.getMoneyFreight());
    }
    productTotal.setText("¥" + data.getMoneyTotal());
    tvTotal.setText(data.getMoneyTotal() + "元");
    // At this point couponMoney is still 0 or the earlier choice; initCoupon then overwrites the
    // discount when a coupon is usable.
    productDiscount.setText("-¥" + couponMoney);
    initCoupon();
  }

  /**
   * Request body from the caller under "confirmOrder"; returns null when there is no intent, and
   * getOrderData then stops.
   */
  private SubConfirmOrderBean getConfirmOrderBean() {
    Intent intent = getIntent();
    if (intent == null) return null;
    return (SubConfirmOrderBean) intent.getSerializableExtra("confirmOrder");
  }

  @SuppressLint("SetTextI18n")
  private void setAddressTextInfo(ConfirmOrderBean.AddressBean data) {
    tvAddressName.setText(data.getReceiverName());
    tvAddressPhone.setText(data.getReceiverMobile());
    addressDetail.setText(
        data.getAddressProvinceName() + "   " + data.getAddressCityName() + "   " + data.getAddressCountyName()
            + "   " + data.getAddressDetail());
    if (1 == data.getDefaultFlag()) {
      tvDefaultFlag.setVisibility(View.VISIBLE);
    } else {
      tvDefaultFlag.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_confirm_pay:
        if (mOrderBean == null) break;
        // Warehouse 5 first requires the entered real name to match the receiver name, then runs
        // the same real-name check as other orders.
        if (mOrderBean.getWarehouseId() == 5) {
          ccModuleCheck();
        } else {
          checkRealName();
        }
        break;
      case R.id.rl_shopping_address:
        startActivityForResult(AddressListActivity.class, REQUEST_CODE_ADDRESS);
        break;
      case R.id.line_coupon:
        if (mOrderBean == null || mOrderBean.getCouponList() == null || mOrderBean.getCouponList().size() == 0) {
          ToastUtils.showCenter("暂无可用优惠券");
          break;
        }
        Bundle bundle = new Bundle();
        if (mOrderBean != null) {
          bundle.putDouble("value", mOrderBean.getMoneyProduct());
          bundle.putInt("type", 1);
          // Passes product money as "value", type 1 and the current couponId so the dialog can
          // mark the current choice.
          bundle.putInt("id", couponId);
        }
        couponSelectDialog.setArguments(bundle);
        couponSelectDialog.show(getSupportFragmentManager(), "coupon");
        break;
      case R.id.iv_chat:
        startActivity(ChatActivity.class);
        break;
    }
  }

  private void ccModuleCheck() {
    if (addressFlag == 0 && addressId == 0) {
      ToastUtils.showCenter("请填写收货地址");
      return;
    }
    // The trimmed name must equal the receiver name shown on screen exactly; otherwise a toast
    // asks for the recipient's real name.
    if (edName.getText().toString().trim().equals(tvAddressName.getText().toString())) {
      checkRealName();
    } else {
      showToast("请填写收件人的实名信息");
    }
  }

  /**
   * Builds the order from the preview's sku and cart id lists, the warehouse, the current
   * addressId and couponId. Stock flag 1 shows StockDialog with the returned products and does not
   * pay; any other value goes on to payment with the new order id. A failure or error shows a
   * toast and closes the screen.
   */
  private void submitOrder() {
    SubOrderBean orderBean = new SubOrderBean();
    orderBean.setAddressId(addressId);
    orderBean.setSuitSkuIdList(mOrderBean.getSuitSkuIdList());
    orderBean.setOrderCartIdList(mOrderBean.getOrderCartIdList());
    orderBean.setWarehouseId(mOrderBean.getWarehouseId());
    orderBean.setCouponId(couponId);
    DialogUtil.showKZDialog(this);
    mOrderService.submitOrder(orderBean, new ResultListener<StockOrderBean>() {
      @Override
      public void successHandle(StockOrderBean data) throws JSONException {
        if (data == null) return;
        if (data.getStockFlag() == 1) {
          Bundle bundle = new Bundle();
          bundle.putSerializable("serializableBean", (Serializable) data.getProductVOS());
          StockDialog dialog = new StockDialog();
          dialog.setArguments(bundle);
          dialog.show(getSupportFragmentManager(), "StockDialog");
        } else {
          getPayBean(data.getId());
        }
        WaitDialog.dismiss();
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

      @Override
      public void setViewable(Viewable viewable) {
      }
    });
  }

  /**
   * Needs both name and ID number and an address, then sends them with the logged-in mobile from
   * GlobalInfo for server verification; the order is submitted only when that call succeeds.
   */
  private void checkRealName() {
    if (TextUtils.isEmpty(edName.getText()) || TextUtils.isEmpty(edIdcard.getText())) {
      ToastUtils.showCenter("请完善实名认证信息");
      return;
    }
    if (this.addressFlag == 0 && this.addressId == 0) {
      ToastUtils.showCenter("请填写收货地址");
      return;
    }
    String name = edName.getText().toString().trim();
    String idCard = edIdcard.getText().toString().trim();
    String phone = GlobalInfo.baseInfoBean.mobile;
    mOrderService.getRealName(idCard, phone, name, new CommonResultListener<JSONObject>() {
      @Override
      public void successHandle(JSONObject data) throws JSONException {
        submitOrder();
      }
    });
  }

  /**
   * Saves the order id for the pay-success broadcast before requesting pay info, then passes the
   * result to WxPayUtils.toWXPay.
   */
  private void getPayBean(Integer id) {
    this.orderId = id;
    mUserService.getPayInfo(id, 1, new CommonResultListener<PayInfoBean>() {
      @Override
      public void successHandle(PayInfoBean data) {
        WxPayUtils.toWXPay(ConfirmOrderActivity.this, data);
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    unregisterReceiver(wxPayReceiver);
  }

  /**
   * Inner class so it can start activities and finish this screen; it reacts to the success, fail
   * and cancel actions registered in initPayReceiver.
   */
  class WxPayReceiver extends BroadcastReceiver {
    public static final String PAY_SUCCESS = "com.hs.snow.wx.pay.success";
    public static final String PAY_FAIL = "com.hs.snow.wx.pay.fail";
    public static final String PAY_CANCEL = "com.hs.snow.wx.pay.cancel";

    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent == null) return;
      String action = intent.getAction();
      if (action == null) return;
      switch (action) {
        case "":
          break;
        case PAY_SUCCESS:
          // In the open-shop flow, payment marks the stored login info as VIP and opens
          // RegisterResultActivity for a result without finishing. Otherwise it opens
          // PaySuccessActivity with orderId and finishes.
          if (!isOpenShop()) {
            Intent paySuccessIntent = new Intent(ConfirmOrderActivity.this, PaySuccessActivity.class);
            paySuccessIntent.putExtra("id", orderId);
            startActivity(paySuccessIntent);
            finish();
          } else {
            saveResult();
            Intent registerResultIntent = new Intent(ConfirmOrderActivity.this, RegisterResultActivity.class);
            startActivityForResult(registerResultIntent, REQUEST_CODE_CLOSE);
          }
          break;
        // Cancel and failure both show a toast and close the screen; the order is not paid again
        // here.
        case PAY_CANCEL:
          showToast("支付取消");
          finish();
          break;
        case PAY_FAIL:
          showToast("支付失败,请重新支付");
          finish();
          break;
      }
    }
  }

  /**
   * Reads the login JSON stored under "loginInfoBean", sets vipFlag to 1 and writes it back under
   * the same key.
   */
  private void saveResult() {
    String loginInfoBeanStr = SpUtil.getString(ConfirmOrderActivity.this, "loginInfoBean");
    LoginInfoBean loginInfoBean = new Gson().fromJson(loginInfoBeanStr, LoginInfoBean.class);
    loginInfoBean.vipFlag = 1;
    String json = new Gson().toJson(loginInfoBean);
    SpUtil.putString(ConfirmOrderActivity.this, "loginInfoBean", json);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == REQUEST_CODE_ADDRESS) {
      // Assumes the returned intent carries an "address" extra; the chosen address replaces the
      // displayed one and shows the address view.
      ConfirmOrderBean.AddressBean bean = (ConfirmOrderBean.AddressBean) data.getSerializableExtra("address");
      addressId = bean.getAddressId();
      setAddressTextInfo(bean);
      haveDefaultAddress.setVisibility(View.VISIBLE);
      noDefaultAddress.setVisibility(View.GONE);
    }
  }

  /**
   * Reads the boolean "type" extra, which defaults to false, and decides which screen follows a
   * successful payment.
   */
  public boolean isOpenShop() {
    Intent intent = getIntent();
    if (intent == null) return false;
    boolean registerType = intent.getBooleanExtra("type", false);
    return registerType;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.confirm_order_activity;
  }
}
