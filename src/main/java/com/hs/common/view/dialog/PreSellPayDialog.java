/*
 * Lets the user pick a SKU and quantity for a presale item, submit the presale order and pay for
 * it with WeChat Pay, then reacts to the payment result. initView reads the goods id and info bean
 * from the arguments, builds the services on the attached host, registers the pay-result receiver
 * and wires the SKU listener. initData then loads the SKU list and preselects the first SKU if it
 * is in stock. The submit click creates the order, stores its id in presellOrderId and fetches the
 * pay info. The receiver reads that id when payment succeeds, and onDestroy unregisters the
 * receiver registered in initView.
 */
package com.hs.common.view.dialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hs.R;
import com.hs.activity.login.PaySuccessActivity;
import com.hs.base.Viewable;
import com.hs.bean.advance.PreSellOrderIdBean;
import com.hs.bean.shop.goods.GoodsBaseInfoBean;
import com.hs.bean.shop.goods.Sku;
import com.hs.bean.shop.goods.SkuAttribute;
import com.hs.bean.shop.goods.SkuListBean;
import com.hs.bean.user.PayInfoBean;
import com.hs.common.WxPayUtils;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.DialogUtil;
import com.hs.common.util.ToastUtils;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.view.sku.OnSkuListener;
import com.hs.common.view.sku.SkuSelectScrollView;
import com.hs.service.AdvanceService;
import com.hs.service.GoodsDataService;
import com.hs.service.UserService;
import com.hs.service.listener.CommonResultListener;
import com.kongzue.dialog.v3.WaitDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class PreSellPayDialog extends BaseDialogFragment implements View.OnClickListener {
    // Context.RECEIVER_NOT_EXPORTED
    private static final int RECEIVER_NOT_EXPORTED = 0x4;
    @BindView(R.id.riv_goods)
    RoundedImageView rivGoods;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_commission_price)
    TextView tvCommissionPrice;
    @BindView(R.id.scroll_sku_list)
    SkuSelectScrollView scrollSkuList;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.good_total)
    TextView goodTotal;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.add_shopcart)
    TextView addShopcart;
    /**
     * The host cast in onAttach; every service is built on it, so onAttach must run before
     * initView, and a host that is not a Viewable fails with ClassCastException.
     */
    private Viewable targetContext;
    private List<Sku> skuList;
    private Sku selectedSku;//当前选中SKU
    /**
     * True while a usable SKU choice exists. It is set by SKU selection, by the first-SKU
     * preselect and by getSelected, and it gates both the add button and order submission.
     */
    public boolean isHaveSelect;
    private WxPayReceiver wxPayReceiver;
    private GoodsDataService mGoodsDataService;
    private AdvanceService mAdvanceService;
    private UserService mUserService;
    private int goodsId;
    private GoodsBaseInfoBean infoBean;
    /**
     * Quantity to order. Starts at 1; the minus button never lowers it below 1 and the plus button
     * never raises it past the selected SKU's stock.
     */
    private int amount = 1;
    /**
     * Filled from the submit response and passed to PaySuccessActivity by the receiver, so it must
     * be set before payment completes.
     */
    private int presellOrderId = 0;

    /**
     * Either onAttach overload stores the host as the Viewable that the services are built on.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        targetContext = (Viewable) context;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        targetContext = (Viewable) activity;
    }

    @Override
    protected void initView() {
        super.initView();
        skuList = new ArrayList<>();

        // Arguments are read here, so they must be set before the dialog is shown; with no
        // arguments the id is 0 and the bean is null.
        goodsId = getGoodId();
        infoBean = getBean();
        initService();
        // Registering here pairs with the unregister in onDestroy.
        initPayReceiver();

        setAmount();

        scrollSkuList.setVertical(0);
        scrollSkuList.setOnSkuListener(new OnSkuListener() {
            @Override
            public void onSkuSelected(Sku sku) {
                // Both price lines come from the goods' presale info rather than from the SKU, so
                // only the image changes between SKUs.
                selectedSku = sku;
                ImageLoadUtils.loadDefaultPhoto(mActivity, AppConfig.DEFAULT_MATERIAL, sku.getImageUrl(), rivGoods);
                if (infoBean != null && infoBean.presellVO != null) {
                    tvPrice.setText("定金 ¥" + infoBean.presellVO.getMoneyPresellActual());
                    tvCommissionPrice.setText("总价 ¥" + infoBean.presellVO.getMoneyProductRetail());
                }
                setHaveSelect(true);
                addShopcart.setEnabled(true);
                tvDelete.setEnabled(true);
                tvAdd.setEnabled(true);
            }

            @Override
            public void onUnselected(SkuAttribute skuAttribute) {
                // Clearing an attribute drops the selection, falls back to the first SKU's image
                // and disables quantity and submit until a full SKU is picked again.
                selectedSku = null;
                if (skuList.get(0) != null) {
                    ImageLoadUtils.loadDefaultPhoto(mActivity, AppConfig.DEFAULT_MATERIAL, skuList.get(0).getImageUrl(), rivGoods);
                    if (infoBean != null && infoBean.presellVO != null) {
                        tvPrice.setText("定金 ¥" + infoBean.presellVO.getMoneyPresellActual());
                        tvCommissionPrice.setText("总价 ¥" + infoBean.presellVO.getMoneyProductRetail());
                    }
                }
                addShopcart.setEnabled(false);
                tvDelete.setEnabled(false);
                tvAdd.setEnabled(false);
                // Called only for its side effect: it recomputes isHaveSelect from the attributes
                // that still have a chosen value.
                getSelected();
            }

            @Override
            public void onSelect(SkuAttribute skuAttribute) {
            }
        });

        tvDelete.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        addShopcart.setOnClickListener(this);
    }

    private void setAmount() {
        goodTotal.setText(amount + "");
    }

    /**
     * The "id" extra is cast to Integer and unboxed.
     */
    private int getGoodId() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return 0;
        }
        return (Integer) bundle.getSerializable("id");
    }

    private GoodsBaseInfoBean getBean() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return null;
        }
        return (GoodsBaseInfoBean) bundle.getSerializable("serializableBean");
    }


    private void initService() {
        mGoodsDataService = new GoodsDataService(targetContext);
        mAdvanceService = new AdvanceService(targetContext);
        mUserService = new UserService(targetContext);
    }

    @Override
    protected void initData() {
        super.initData();
        getSkuList();
    }

    private void getSkuList() {
        if (mGoodsDataService == null) {
            return;
        }
        // Only -1 stops the request; the 0 returned when there are no arguments still goes to the
        // service.
        if (goodsId == -1) {
            return;
        }
        mGoodsDataService.getSkuListById(goodsId, new CommonResultListener<List<SkuListBean>>() {
            @Override
            public void successHandle(List<SkuListBean> skuListBeans) throws JSONException {
                // A null or empty response leaves skuList empty and the views untouched.
                if (skuListBeans == null || skuListBeans.isEmpty()) {
                    return;
                }
                SkuListBean bean = skuListBeans.get(0);
                String imageUrl = bean.imageUrl;
                ImageLoadUtils.loadDefaultPhoto(mActivity, AppConfig.DEFAULT_MATERIAL, imageUrl, rivGoods);
                Double moneyRetail = bean.moneyRetail;
                if (infoBean != null && infoBean.presellVO != null) {
                    tvPrice.setText("定金 ¥" + infoBean.presellVO.getMoneyPresellActual());
                    tvCommissionPrice.setText("总价 ¥" + infoBean.presellVO.getMoneyProductRetail());
                }

                // Order matters: setData fills skuList, the scroll view gets the filled list, and
                // updateSkuData reads skuList.get(0).
                setData(skuListBeans);
                scrollSkuList.setSkuList(skuList);
                updateSkuData();
            }
        });
    }

    /**
     * Rebuilds skuList from scratch. Each Sku's attributes start with the warehouse entry, then
     * follow with the spec pairs in server order. Example: warehouse "A" with specs color=red and
     * size=L becomes [发货仓=A, color=red, size=L].
     */
    private void setData(List<SkuListBean> skuListBeans) {
        skuList.clear();
        for (int i = 0; i < skuListBeans.size(); i++) {
            Sku sku = new Sku();
            SkuListBean skuListBean = skuListBeans.get(i);
            sku.setAmount(skuListBean.amount);
            sku.setImageUrl(skuListBean.imageUrl);
            sku.setMoneyCommission(skuListBean.moneyCommission);
            sku.setMoneyRetail(skuListBean.moneyRetail);
            sku.setWarehouseId(skuListBean.warehouseId);
            sku.setWarehouseName(skuListBean.warehouseName);
            sku.setSkuId(skuListBean.skuId);
            List<SkuAttribute> attributeList = new ArrayList<>();
            SkuAttribute warehouseAttribute = new SkuAttribute();
            warehouseAttribute.setKey("发货仓");
            warehouseAttribute.setValue(skuListBean.warehouseName);
            attributeList.add(warehouseAttribute);
            for (int k = 0; k < skuListBean.specArr.size(); k++) {
                SkuAttribute specAttribute = new SkuAttribute();
                specAttribute.setKey(skuListBean.specArr.get(k).specName);
                specAttribute.setValue(skuListBean.specArr.get(k).specValue);
                attributeList.add(specAttribute);
            }
            sku.setAttributes(attributeList);
            skuList.add(sku);
        }
    }

    /**
     * Joins the current attribute choices with two spaces, using the value when one is chosen and
     * the attribute name otherwise; isHaveSelect ends true only if at least one value is set.
     * Example: [发货仓="A", 颜色=""] gives "A  颜色" and true. When the view returns no list, it returns
     * null and leaves isHaveSelect unchanged.
     */
    private String getSelected() {
        List<SkuAttribute> selectedAttributeList = scrollSkuList.getSelectedAttributeList();
        if (selectedAttributeList != null) {
            setHaveSelect(false);
            StringBuilder builder = new StringBuilder();
            for (int i = 0, size = selectedAttributeList.size(); i < size; i++) {
                SkuAttribute skuAttribute = selectedAttributeList.get(i);
                if (i != 0) {
                    builder.append("  ");
                }
                if (TextUtils.isEmpty(skuAttribute.getValue())) {
                    builder.append(skuAttribute.getKey());
                } else {
                    builder.append(skuAttribute.getValue());
                    setHaveSelect(true);
                }
            }
            return builder.toString();
        }
        return null;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_presell_pay;
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    public boolean isHaveSelect() {
        return isHaveSelect;
    }

    public void setHaveSelect(boolean haveSelect) {
        isHaveSelect = haveSelect;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Minus floors amount at 1 and always re-enables plus, since the count is now below
            // the stock limit.
            case R.id.tv_delete:
                if (amount > 1) {
                    amount--;
                }
                setAmount();
                tvAdd.setEnabled(true);
                break;
            case R.id.tv_add:
                // Plus needs a selected SKU with stock above 0.
                if (!isHaveSelect || (selectedSku == null || selectedSku.getAmount() == 0)) {
                    return;
                }
                // The cap is checked before incrementing. With stock 3, a click at 2 gives 3, and
                // the next click keeps 3, shows the toast and disables plus.
                if (amount >= selectedSku.getAmount()) {
                    amount = selectedSku.getAmount();
                    setAmount();
                    ToastUtils.showCenter("已达到库存上限");
                    tvAdd.setEnabled(false);
                    return;
                }
                tvAdd.setEnabled(true);
                amount++;
                setAmount();
                break;
            case R.id.add_shopcart:
                // The order is submitted with amount and the presale activity id; the selected
                // SKU's id is not sent.
                if (isHaveSelect) {
                    if (infoBean == null || infoBean.presellVO == null) {
                        return;
                    }
                    // The loading dialog shown here is closed by WaitDialog.dismiss only in
                    // getPayBean's success handler.
                    DialogUtil.showKZDialog(getContext());
                    mAdvanceService.submitPreSell(amount, infoBean.presellVO.getId(), new CommonResultListener<PreSellOrderIdBean>() {
                        @Override
                        public void successHandle(PreSellOrderIdBean idBean) throws JSONException {
                            // The order id is stored before the payment starts so the success
                            // broadcast can pass it on.
                            presellOrderId = idBean.getPresellOrderId();
                            getPayBean(idBean.getPresellOrderId());
                        }
                    });

                } else {
                    // Without a selection, the toast lists the chosen values or the names of
                    // unchosen attributes via getSelected.
                    ToastUtils.showCenter("请选择" + getSelected());
                }
                break;
        }
    }

    /**
     * Fetches the pay info for the order, hands it to WxPayUtils.toWXPay on the host activity,
     * then closes the loading dialog.
     */
    private void getPayBean(Integer orderId) {
        mUserService.getPreSellPayInfo(orderId, 1, new CommonResultListener<PayInfoBean>() {
            @Override
            public void successHandle(PayInfoBean payInfoBean) {
                WxPayUtils.toWXPay(getActivity(), payInfoBean);
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Only the first SKU is checked. If it has stock it becomes the selection in both this dialog
     * and the scroll view; otherwise nothing is selected and isHaveSelect is false.
     */
    private void updateSkuData() {
        Sku sku = skuList.get(0);
        if (sku.getAmount() > 0) {
            selectedSku = sku;
            scrollSkuList.setSelectedSku(selectedSku);
            ImageLoadUtils.loadDefaultPhoto(mActivity, AppConfig.DEFAULT_MATERIAL, selectedSku.getImageUrl(), rivGoods);
            if (infoBean != null && infoBean.presellVO != null) {
                tvPrice.setText("定金 ¥" + infoBean.presellVO.getMoneyPresellActual());
                tvCommissionPrice.setText("总价 ¥" + infoBean.presellVO.getMoneyProductRetail());
            }
            setHaveSelect(true);
        } else {
            setHaveSelect(false);
        }
    }

    /**
     * Listens on the host activity for the success, fail and cancel actions. On API 33 and above
     * it passes the not-exported flag so broadcasts from other apps are not delivered.
     */
    private void initPayReceiver() {
        wxPayReceiver = new WxPayReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WxPayReceiver.PAY_SUCCESS);
        intentFilter.addAction(WxPayReceiver.PAY_FAIL);
        intentFilter.addAction(WxPayReceiver.PAY_CANCEL);
        if (Build.VERSION.SDK_INT >= 33) {
            getActivity().registerReceiver(wxPayReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(wxPayReceiver, intentFilter);
        }
    }

    /**
     * An inner, non-static class, so it can call the dialog's dismiss and read presellOrderId.
     */
    class WxPayReceiver extends BroadcastReceiver {
        //成功
        public static final String PAY_SUCCESS = "com.hs.snow.wx.pay.success";
        //失败
        public static final String PAY_FAIL = "com.hs.snow.wx.pay.fail";
        //取消
        public static final String PAY_CANCEL = "com.hs.snow.wx.pay.cancel";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String message = intent.getAction();
            // Intents with a null or empty action are ignored.
            if ("".equals(message) || message == null) {
                return;
            }
            switch (message) {
                case PAY_SUCCESS:
                    //支付成功，跳转支付成功页面
                    dismiss();
                    // Opens the success page with the stored order id and type set to true.
                    Intent successIntent = new Intent(getActivity(), PaySuccessActivity.class);
                    successIntent.putExtra("id", presellOrderId);
                    successIntent.putExtra("type", true);
                    startActivity(successIntent);
                    break;
                // Fail and cancel each show a toast and close the dialog, leaving the order
                // created.
                case PAY_FAIL:
                    ToastUtils.showCenter("支付失败,请重新支付");
                    dismiss();
                    break;
                case PAY_CANCEL:
                    ToastUtils.showCenter("支付取消");
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Unregisters the receiver from the same host activity it was registered on in initView.
     */
    @Override
    public void onDestroy() {
        getActivity().unregisterReceiver(wxPayReceiver);
        super.onDestroy();
    }
}
