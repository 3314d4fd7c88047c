/*
 * Shows one order's details and its deposit/balance payment state. initView sets up a vertical
 * product list with an empty adapter, then asks AdvanceService for the order named by the int "id"
 * extra. On success it stores the bean, sets the header and text rows according to the order
 * status, hands the items to the adapter and closes the wait dialog. Clicks open chat, copy the
 * order code, leave with result 1, or open AdvanceConfirmActivity for a result with the same id.
 * Whatever comes back from that screen finishes this one with result 2.
 */
package com.hs.activity.advance;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.activity.chat.ChatActivity;
import com.hs.adapter.advance.AvanceOrderAdapter;
import com.hs.bean.advance.detail.AdvanceDetailBean;
import com.hs.common.util.DialogUtil;
import com.hs.common.util.ToastUtils;
import com.hs.common.view.NoScrollRecyclerView;
import com.hs.service.AdvanceService;
import com.hs.service.listener.CommonResultListener;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.ArrayList;

import org.json.JSONException;

public class AdvanceDetailActivity extends BaseActivity{

    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.tv_status_top)
    TextView tvStatusTop;
    @BindView(R.id.tv_status_bottom)
    TextView tvStatusBottom;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.topLine)
    LinearLayout topLine;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_idcard)
    EditText edIdcard;
    @BindView(R.id.line_realName)
    LinearLayout lineRealName;
    @BindView(R.id.warehouseName)
    TextView warehouseName;
    @BindView(R.id.productRecycler)
    NoScrollRecyclerView productRecycler;
    @BindView(R.id.tv_orderNum)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_order_method)
    TextView tvOrderMethod;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.ll_send_time)
    LinearLayout llSendTime;
    @BindView(R.id.tv_success_time)
    TextView tvSuccessTime;
    @BindView(R.id.ll_success_time)
    LinearLayout llSuccessTime;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    @BindView(R.id.tv_deduct_top)
    TextView tvDeductTop;
    @BindView(R.id.tv_deduct_bottom)
    TextView tvDeductBottom;
    @BindView(R.id.bottom_time)
    TextView bottomTime;
    @BindView(R.id.line_bottom_time)
    LinearLayout lineBottomTime;
    @BindView(R.id.line_shop_cart)
    LinearLayout lineShopCart;
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    @BindView(R.id.line_bottom_cart)
    LinearLayout line_bottom_cart;

    /**
     * Built during field initialization, so it exists before initView sends the request.
     */
    private AdvanceService mAdvanceService = new AdvanceService(this);
    private AvanceOrderAdapter avanceOrderAdapter;
    /**
     * Last order loaded; it is set only in the success callback, so it stays null until the
     * request returns.
     */
    private AdvanceDetailBean detailBean;
    @Override
    protected int getLayoutId() {
        return R.layout.advance_details_activity;
    }
    @Override
    protected void initView() {
        super.initView();
        // initRecycler must run before getServiceData so that the adapter exists when the callback
        // calls setNewData on it.
        initRecycler();
        getServiceData();
    }
    @SuppressLint("WrongConstant")
    private void initRecycler(){
        LinearLayoutManager manager = new LinearLayoutManager(getTargetActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        productRecycler.setLayoutManager(manager);
        // Starts empty; rows appear only when setNewData swaps in the order's items.
        avanceOrderAdapter = new AvanceOrderAdapter(new ArrayList<>());
        productRecycler.setAdapter(avanceOrderAdapter);
    }
    private void getServiceData(){
        // The wait dialog opened here is dismissed at the end of successHandle, after the views
        // and list are filled.
        DialogUtil.showKZDialog(AdvanceDetailActivity.this);
        // getId() yields 0 when there is no "id" extra, and that 0 is sent as is.
        mAdvanceService.getOrderDetail(getId(), new CommonResultListener<AdvanceDetailBean>() {
            @Override
            public void successHandle(AdvanceDetailBean data) throws JSONException {
                detailBean = data;
                setTopStatus(detailBean);
                avanceOrderAdapter.setNewData(detailBean.getOrderItems());
                WaitDialog.dismiss();
            }
        });
    }
    
    @OnClick({ R.id.iv_chat, R.id.line_shop_cart, R.id.tv_copy, R.id.tv_to_pay})
    public void onViewClicked(View view) {
        // One handler serves all four clickable views, so it branches on the clicked view's id.
        int i = view.getId();
        if (i == R.id.iv_chat) {
            startActivity(ChatActivity.class);
        } else if (i == R.id.line_shop_cart) {
            // Result code 1 tells the caller this screen was left through the cart row, as opposed
            // to the 2 that finishAct sets.
            setResult(1);
            finish();
        } else if (i == R.id.tv_copy) {
            copyText();
        } else if (i == R.id.tv_to_pay) {
            Intent intent = new Intent(AdvanceDetailActivity.this,AdvanceConfirmActivity.class);
            // Forwards the same id this screen received, so the confirm screen loads the same
            // order; request code 1.
            intent.putExtra("id",getId());
            startActivityForResult(intent,1);
        }
    }
    // 复制文本到剪贴板
    private void copyText() {
        // Puts the text shown in tvOrderNumber on the system clipboard under the label "text".
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", tvOrderNumber.getText());
        cmb.setPrimaryClip(clipData);
        if (cmb.hasPrimaryClip()) {
            ClipData.Item item = cmb.getPrimaryClip().getItemAt(0);
            item.getText();
        }
        // The toast ("copied successfully") is shown in every case, without checking the clipboard
        // result.
        ToastUtils.showCenter("复制成功");
    }
        @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from a started activity, whatever its request code or result code, ends this
        // screen with result 2.
        finishAct();
    }
    private int getId(){
        // Returns 0 both when there is no intent and when the "id" extra is absent.
        Intent intent = getIntent();
        if(intent == null){
            return  0;
        }
        int id = intent.getIntExtra("id",0);
        return id;
    }
    private void setTopStatus(AdvanceDetailBean bean){
        int orderStatus = bean.getOrderStatus();
        // Only statuses 2, 11 and 12 change the views; 1 and any other value leave what the layout
        // shows by default.
        switch (orderStatus){
            case 1:
                break;
            case 2:
                //已支付定金,未支付尾款
                ivOrderStatus.setImageResource(R.drawable.order_payment_icon);
                tvOrderStatus.setText("正在等待您支付尾款");
                // payFlag 1 shows the pay bar with tvToPay. Any other value hides it and puts the
                // bean's payment text in the bottom time row instead.
                if(bean.getPayFlag() == 1){
                    //还可以支付
                    line_bottom_cart.setVisibility(View.VISIBLE);
                    lineBottomTime.setVisibility(View.GONE);
                }else {
                    //不可以支付
                    line_bottom_cart.setVisibility(View.GONE);
                    lineBottomTime.setVisibility(View.VISIBLE);
                    bottomTime.setText(bean.getPayment());
                }
                setTextInfo(bean);
                break;
            // Status 11 fills only the header. Unlike 2 and 12 it does not call setTextInfo, so
            // warehouse, order code, time and amounts keep their layout text.
            case 11:
                //退款成功
                ivOrderStatus.setImageResource(R.drawable.order_refund_icon);
                llTime.setVisibility(View.VISIBLE);
                tvStatusTop.setText("退款成功");
                tvStatusBottom.setText("您的款项已原路退回您的口袋,请查收。");
                break;
            case 12:
                //关闭
                ivOrderStatus.setImageResource(R.drawable.order_close_icon);
                llTime.setVisibility(View.VISIBLE);
                tvStatusTop.setText("已失效");
                tvStatusBottom.setText("未支付尾款，定金已失效");
                setTextInfo(bean);
                break;
        }
    }
    private void setTextInfo(AdvanceDetailBean bean){
        // Appends "发货" (ships) to the warehouse name, so a warehouse "A" reads "A发货".
        warehouseName.setText(bean.getWarehouseName()+"发货");
        tvOrderNumber.setText(bean.getOrderCode());
        // The payment method label is always WeChat Pay; the bean is not asked for it.
        tvOrderMethod.setText("微信支付");
        tvOrderTime.setText(bean.getTimeSubmit());
        // Amounts are joined to the text as the getters return them, e.g. 12.5 becomes "小计 ¥12.5";
        // no rounding or formatting happens here.
        tvDeductTop.setText("小计 ¥"+bean.getMoneyPresellActual());
        tvDeductBottom.setText("¥"+bean.getMoneyPresellReduction());
    }
    private void finishAct(){
        // The caller receives result 2 after this screen closes following the confirm screen.
        setResult(2);
        finish();
    }

}
