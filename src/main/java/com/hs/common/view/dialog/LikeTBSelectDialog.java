/*
 * Lets the user pick a SKU and a quantity for one goods id, then add it to the cart or ask for a
 * restock reminder. initView reads the id from the arguments, builds both services from the host
 * captured in onAttach, and wires the SKU view's callbacks. initData then fetches the SKU list,
 * turns each entry into a Sku whose attributes are the warehouse followed by its specs, and
 * preselects the first SKU with stock. The callbacks and updateSkuData share selectedSku,
 * isHaveSelect and the enabled state of the minus, plus and action buttons, and onClick acts on
 * that shared state.
 */
package com.hs.common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hs.R;
import com.hs.base.Viewable;
import com.hs.bean.shop.goods.Sku;
import com.hs.bean.shop.goods.SkuAttribute;
import com.hs.bean.shop.goods.SkuListBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.DialogUtil;
import com.hs.common.util.Logger;
import com.hs.common.util.ToastUtils;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.view.sku.OnSkuListener;
import com.hs.common.view.sku.SkuSelectScrollView;
import com.hs.listener.DataChangeListener;
import com.hs.service.GoodsDataService;
import com.hs.service.ShopCartService;
import com.hs.service.listener.CommonResultListener;
import com.kongzue.dialog.v3.WaitDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 属性选择弹框
 */
public class LikeTBSelectDialog extends BaseDialogFragment implements View.OnClickListener {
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
    TextView addShopCart;

    /**
     * Filled by setData in server order; index 0 is the fallback shown when the choice is
     * incomplete or no SKU has stock.
     */
    private List<Sku> skuList;
    private int goodsId;
    private GoodsDataService mGoodsDataService;
    /**
     * Set by onSkuSelected and updateSkuData and cleared by onUnselected; its stock and id drive
     * the buttons and the service calls.
     */
    private Sku selectedSku;

    //数量
    private int amount = 1;
    //是否整套，0：非套装；1：套装
    private int whetherSuit = 0;
    private ShopCartService mShopCartService;
    private DataChangeListener changeListener;
    /**
     * The host activity is cast to Viewable, so a host that does not implement it causes a
     * ClassCastException here; initService builds both services with it.
     */
    private Viewable targetContext;

    /**
     * Both onAttach overloads are overridden so the host is captured whichever one the platform
     * calls.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.targetContext = (Viewable) context;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.targetContext = (Viewable) context;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_like_tb_goods_select;
    }

    @Override
    protected void initView() {
        super.initView();
        skuList = new ArrayList<>();

        // Becomes 0 when no arguments bundle was passed.
        goodsId = getSerializableBean();

        initService();
        // Shows the starting amount of 1 before any SKU loads.
        setAmount();

        scrollSkuList.setVertical(0);
        scrollSkuList.setOnSkuListener(
                new OnSkuListener() {
                    @Override
                    public void onUnselected(SkuAttribute attribute) {
                        //black 未选状态
                        selectedSku = null;
                        // When the choice becomes incomplete, the header falls back to the first
                        // SKU's image and prices.
                        if (skuList.get(0) != null) {
                            ImageLoadUtils.loadDefaultPhoto(mActivity, AppConfig.DEFAULT_MATERIAL, skuList.get(0).getImageUrl(), rivGoods);
                            tvPrice.setText(getString(R.string.RMB) + skuList.get(0).getMoneyRetail() + "");
                            tvCommissionPrice.setText("佣金:  " + getString(R.string.RMB) + skuList.get(0).getMoneyCommission() + "");
                        }

                        // Without a complete SKU, both quantity buttons and the action button are
                        // disabled.
                        addShopCart.setEnabled(false);
                        tvDelete.setEnabled(false);
                        tvAdd.setEnabled(false);

                        // Called only for its side effect: isHaveSelect becomes true if any
                        // selected attribute still has a value, and false otherwise; the returned
                        // text is not used.
                        getSelected();
                    }

                    @Override
                    public void onSelect(SkuAttribute attribute) {

                    }

                    @Override
                    public void onSkuSelected(Sku sku) {
                        //green 选中某个具体sku
                        Logger.d("onSkuItemClick!!!!----LikeTBDialog");
                        selectedSku = sku;
                        ImageLoadUtils.loadDefaultPhoto(mActivity, AppConfig.DEFAULT_MATERIAL, sku.getImageUrl(), rivGoods);
                        tvPrice.setText("¥" + sku.getMoneyRetail() + "");
                        tvCommissionPrice.setText("佣金:  ¥" + sku.getMoneyCommission() + "");

                        // At zero stock, quantity is locked. The action button shows the waiting
                        // label disabled when the flag is 1, and otherwise offers an enabled
                        // restock reminder.
                        if (selectedSku.getAmount() == 0) {

                            // 补货状态，0在售，1等待提醒，2已添加提醒
                            if (sku.getStockRemindFlag() == 1) {
                                //等待提醒
                                addShopCart.setText(R.string.shop_out_wait);
                                addShopCart.setEnabled(false);
                            } else {
                                addShopCart.setText(R.string.shop_out_add_listener);
                                addShopCart.setEnabled(true);
                            }
                            setHaveSelect(false);
                            tvDelete.setEnabled(false);
                            tvAdd.setEnabled(false);

                        } else {
                            // With stock, the action becomes add-to-cart and the quantity can
                            // change; amount keeps its earlier value when the user switches SKU.
                            addShopCart.setText(R.string.confirm_add_cart);
                            addShopCart.setEnabled(true);
                            setHaveSelect(true);
                            tvDelete.setEnabled(true);
                            tvAdd.setEnabled(true);
                        }
                    }
                }
        );

        tvDelete.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        addShopCart.setOnClickListener(this);
    }

    private void setAmount() {
        goodTotal.setText(amount + "");
    }

    /**
     * A missing bundle gives 0, but a bundle without "id" unboxes null and throws
     * NullPointerException.
     */
    private int getSerializableBean() {
        Bundle args = getArguments();
        if (args == null) {
            return 0;
        }
        return (Integer) args.getSerializable("id");
    }

    private void initService() {
        mGoodsDataService = new GoodsDataService(targetContext);
        mShopCartService = new ShopCartService(targetContext);
    }

    @Override
    protected void initData() {
        super.initData();
        getSkuList();
    }

    /**
     * Returns early when the services are missing or the id is -1. Otherwise it loads
     * asynchronously, fills the header from the first entry, rebuilds skuList, hands it to the
     * view and preselects a SKU.
     */
    private void getSkuList() {
        if (mGoodsDataService == null) {
            return;
        }
        if (goodsId == -1) {
            return;
        }

        mGoodsDataService.getSkuListById(goodsId, new CommonResultListener<List<SkuListBean>>() {
            @Override
            public void successHandle(List<SkuListBean> list) throws JSONException {
                // A null or empty response leaves the dialog in its initial state, with no SKUs.
                if (null == list || list.isEmpty()) {
                    return;
                }
                //头部展示第一个sku的数据
                SkuListBean bean = list.get(0);
                String imageUrl = bean.imageUrl;

                ImageLoadUtils.loadDefaultPhoto(mActivity, AppConfig.DEFAULT_MATERIAL, imageUrl, rivGoods);
                Double moneyRetail = bean.moneyRetail;
                // A null price leaves the old text in place here, while the Sku-based paths
                // concatenate the value directly.
                if (moneyRetail != null)
                    tvPrice.setText(getString(R.string.RMB) + moneyRetail);

                Double moneyCommission = bean.moneyCommission;
                if (moneyCommission != null)
                    tvCommissionPrice.setText("佣金:  " + getString(R.string.RMB) + moneyCommission);

                //设置 skuList
                setData(list);
                // setData must run first because setSkuList and updateSkuData both read skuList.
                scrollSkuList.setSkuList(skuList);
                updateSkuData();

            }
        });
    }

    //sku 列表
    private void setData(List<SkuListBean> list) {
        // Clearing first means a repeated load replaces entries instead of duplicating them.
        // Example: an entry from warehouse W with specs color=red and size=M becomes a Sku with
        // three attributes: the fixed warehouse key with W, then color with red, then size with M.
        skuList.clear();
        for (int i = 0; i < list.size(); i++) {
            Sku sku = new Sku();
            SkuListBean bean = list.get(i);

            sku.setAmount(bean.amount);
            sku.setImageUrl(bean.imageUrl);
            sku.setMoneyCommission(bean.moneyCommission);
            sku.setMoneyRetail(bean.moneyRetail);
            sku.setWarehouseId(bean.warehouseId);
            sku.setWarehouseName(bean.warehouseName);
            sku.setSkuId(bean.skuId);
            sku.setStockRemindFlag(bean.stockRemindFlag);

            List<SkuAttribute> attributeList = new ArrayList<>();

            SkuAttribute attribute = new SkuAttribute();
            attribute.setKey("发货仓");
            attribute.setValue(bean.warehouseName);
            attributeList.add(attribute);

            // Spec attributes follow the warehouse attribute in the order specArr lists them.
            for (int j = 0; j < bean.specArr.size(); j++) {
                SkuAttribute specAttribute = new SkuAttribute();
                specAttribute.setKey(bean.specArr.get(j).specName);
                specAttribute.setValue(bean.specArr.get(j).specValue);
                attributeList.add(specAttribute);
            }
            sku.setAttributes(attributeList);
            skuList.add(sku);
        }
    }

    /**
     * Joins the selected attributes with two spaces, using each value or, when the value is empty,
     * its key. Example: [W, size with no value] gives "W  size" and sets isHaveSelect to true. A
     * null list returns null and leaves isHaveSelect unchanged.
     */
    private String getSelected() {
        List<SkuAttribute> list = scrollSkuList.getSelectedAttributeList();
        if (list != null) {
            setHaveSelect(false);
            StringBuilder builder = new StringBuilder();
            for (int i = 0, size = list.size(); i < size; i++) {
                SkuAttribute attribute = list.get(i);
                if (i != 0) {
                    builder.append("  ");
                }
                if (TextUtils.isEmpty(attribute.getValue())) {
                    builder.append(attribute.getKey());
                    continue;
                }
                builder.append(attribute.getValue());

                setHaveSelect(true);
            }
            return builder.toString();
        }
        return null;
    }

    @Override
    protected void setListener() {
        super.setListener();

    }


    /**
     * Read by onClick: add-to-cart proceeds only when this is true, and the plus button also needs
     * it.
     */
    public boolean isHaveSelect = false;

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
            case R.id.tv_delete:
                // The amount never goes below 1, and plus is re-enabled because the amount is now
                // under the stock cap.
                if (amount > 1) {
                    amount -= 1;
                }
                setAmount();
                tvAdd.setEnabled(true);
                break;
            case R.id.add_shopcart:
                // Chooses the action from the button's current label, so it only acts when the
                // label set from the string resources equals one of these literals; any other text
                // does nothing.
                switch (addShopCart.getText().toString()) {

                    case "已售罄，补货提醒":
                        // Requests a restock reminder for the selected SKU and closes the dialog
                        // on success.
                        mGoodsDataService.goodRemind(selectedSku.getSkuId(), new CommonResultListener<JSONObject>() {
                            @Override
                            public void successHandle(JSONObject jsonObject) throws JSONException {
                                ToastUtils.showCenter("已添加提醒");
                                dismiss();
                            }
                        });
                        break;
                    case "确定加入购物车":
                        // Shows a wait dialog and adds amount of the selected SKU with
                        // whetherSuit, which stays 0 because nothing here changes it. On success
                        // it hides the wait dialog, passes true to changeListener and closes.
                        if (isHaveSelect) {
                            DialogUtil.showKZDialog(getContext());
                            mShopCartService.addShopCart(amount, selectedSku.getSkuId(), whetherSuit, new CommonResultListener<JSONObject>() {
                                @Override
                                public void successHandle(JSONObject jsonObject) throws JSONException {
                                    WaitDialog.dismiss();

                                    ToastUtils.showCenter("添加成功！");
                                    changeListener.handle(true);
                                    dismiss();
                                }
                            });
                        }

                        break;
                    case "已售罄，补货后将收到通知":
                        dismiss();
                        break;
                }

                break;

            case R.id.tv_add:
                // Plus works only for a chosen SKU with stock. Example with stock 3: from amount 2
                // it becomes 3 and plus stays enabled. The next press sees 3 <= 3, keeps 3, shows
                // the limit toast and disables plus. An amount carried over above the new stock is
                // clamped down the same way.
                if (isHaveSelect && (selectedSku != null && selectedSku.getAmount() != 0)) {
                    if (selectedSku.getAmount() <= amount) {
                        amount = selectedSku.getAmount();
                        setAmount();
                        ToastUtils.showCenter("已达到库存上限");
                        tvAdd.setEnabled(false);
                    } else {
                        tvAdd.setEnabled(true);
                        amount += 1;
                        setAmount();
                    }
                }
                break;
        }
    }

    /**
     * Preselects the first SKU with positive stock and sets the header and buttons as
     * onSkuSelected does for an in-stock SKU.
     */
    private void updateSkuData() {
        Sku sku = null;
        for (int i = 0; i < skuList.size(); i++) {
            if (skuList.get(i).getAmount() > 0) {
                sku = skuList.get(i);
                break;
            }
        }
        if (sku != null) {
            selectedSku = sku;
            scrollSkuList.setSelectedSku(selectedSku);
            ImageLoadUtils.loadDefaultPhoto(mActivity, AppConfig.DEFAULT_MATERIAL, selectedSku.getImageUrl(), rivGoods);
            tvPrice.setText(getString(R.string.RMB) + selectedSku.getMoneyRetail() + "");
            tvCommissionPrice.setText("佣金:  " + getString(R.string.RMB) + selectedSku.getMoneyCommission() + "");
            addShopCart.setText(R.string.confirm_add_cart);

            addShopCart.setEnabled(true);
            setHaveSelect(true);
            tvDelete.setEnabled(true);
            tvAdd.setEnabled(true);
        } else {
            // When no SKU has stock, the first SKU is still selected so the header has data, but
            // the dialog shows the out-of-stock state with quantity locked.
            selectedSku = skuList.get(0);
            scrollSkuList.setSelectedSku(selectedSku);
            ImageLoadUtils.loadDefaultPhoto(mActivity, AppConfig.DEFAULT_MATERIAL, selectedSku.getImageUrl(), rivGoods);
            tvPrice.setText(getString(R.string.RMB) + selectedSku.getMoneyRetail() + "");
            tvCommissionPrice.setText("佣金:  " + getString(R.string.RMB) + selectedSku.getMoneyCommission() + "");
            //补货状态，0在售，1等待提醒，2已添加提醒
            if (selectedSku.getStockRemindFlag() == 1) {
                addShopCart.setText(R.string.shop_out_wait);

                addShopCart.setEnabled(false);
            } else {
                addShopCart.setText(R.string.shop_out_add_listener);
                addShopCart.setEnabled(true);
            }

            setHaveSelect(false);
            tvDelete.setEnabled(false);
            tvAdd.setEnabled(false);
        }
    }


    /**
     * Set by the caller; it receives true after a successful add to cart.
     */
    public void setChangeListener(DataChangeListener l) {
        changeListener = l;
    }
}
