/*
 * Lets the user pick one spec value of a suit item, set a quantity and add it to the shopping
 * cart. initView reads the SuitSkuBean and a commission amount from the fragment arguments. It
 * then finds the preselected spec id, fills the header and builds the spec list. The spec list,
 * the quantity buttons and the add button share the fields suitSkuId and amount, which addShopCart
 * sends to ShopCartService. On success the DataChangeListener is told and the dialog closes.
 */
package com.hs.common.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hs.R;
import com.hs.adapter.shop.SuitSkuAdapter;
import com.hs.base.Viewable;
import com.hs.bean.shop.suit.SuitSkuBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.ToastUtils;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.listener.DataChangeListener;
import com.hs.service.ShopCartService;
import com.hs.service.listener.CommonResultListener;
import com.makeramen.roundedimageview.RoundedImageView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述:套装sku选择Dialog
 */
public class SuitSkuSelectDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.riv_goods)
    RoundedImageView rivGoods;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.suit_sku_recycler)
    RecyclerView suitSkuRecycler;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.good_total)
    TextView goodTotal;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.add_shopcart)
    TextView addShopcart;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.tv_commission_price)
    TextView tv_commission_price;

    /**
     * Host set in onAttach; the cast there throws unless the host implements Viewable. It is
     * passed to ShopCartService.
     */
    private Viewable targetContext;
    private SuitSkuBean suitSkuBean;
    private SuitSkuAdapter suitSkuAdapter;
    private ShopCartService mShopCartService;
    private DataChangeListener changeListener;
    /**
     * A value of -1 means no spec value is selected. The add button refuses to proceed while it
     * holds -1.
     */
    private int suitSkuId = -1;
    /**
     * Quantity, never below 1: only tv_add raises it, and tv_delete lowers it only when it is
     * above 1.
     */
    private int amount =1;
    private double moneyCommission;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.targetContext = (Viewable) context;
    }

    @Override
    protected void initView() {

        suitSkuBean = getSkuBean(); //商品item
        moneyCommission = getMoneyCommission();//佣金
        // If several values are flagged selected, the last one wins. For example, ids 5
        // (unselected) and 7 (selected) give suitSkuId 7, and no selection leaves -1.
        for (int i = 0; i < suitSkuBean.getSpecItem().getValueList().size(); i++) {
            if (suitSkuBean.getSpecItem().getValueList().get(i).isSelect()) {
                suitSkuId = suitSkuBean.getSpecItem().getValueList().get(i).getId();
            }
        }
        setTextInfo();
        initRecycler();

        mShopCartService = new ShopCartService(targetContext);

        tvAdd.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        addShopcart.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    /**
     * Bundle.getDouble returns 0.0 for a missing key, so both a missing bundle and a missing data
     * key give a commission of 0.
     */
    private double getMoneyCommission() {
        Bundle arguments = getArguments();
        if (null == arguments) {
            return 0;
        }
        return arguments.getDouble("data");
    }

    private void setTextInfo() {
        ImageLoadUtils.loadDefaultPhoto(getContext(), AppConfig.DEFAULT_MATERIAL, suitSkuBean.getImageUrl(), rivGoods);
        tvPrice.setText("¥" + suitSkuBean.getMoneyRetail());
        tvItemName.setText(suitSkuBean.getSpecItem().getName());
        tvWarehouseName.setText(suitSkuBean.getWarehouseItem().getWarehouseName());
        // For example, a commission of 12.5 shows as 佣金:    ¥12.5. The retail price gets the same
        // ¥ prefix.
        tv_commission_price.setText("佣金:    ¥" + moneyCommission);
    }

    /**
     * Reads the item stored under the key value. initView dereferences the result without a check,
     * so callers must supply it.
     */
    private SuitSkuBean getSkuBean() {
        Bundle arguments = getArguments();
        if (null == arguments) {
            return null;
        }
        return (SuitSkuBean) arguments.getSerializable("value");
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        suitSkuRecycler.setLayoutManager(layoutManager);

        suitSkuAdapter = new SuitSkuAdapter(suitSkuBean.getSpecItem().getValueList());
        suitSkuRecycler.setAdapter(suitSkuAdapter);

        // Keeps the selection to one value: every value is cleared, the tapped one is selected and
        // its id stored. The same list is then handed back to the adapter to redraw.
        suitSkuAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            for (int i = 0; i < suitSkuBean.getSpecItem().getValueList().size(); i++) {
                suitSkuBean.getSpecItem().getValueList().get(i).setSelect(false);
            }
            suitSkuId = suitSkuBean.getSpecItem().getValueList().get(position).getId();
            suitSkuBean.getSpecItem().getValueList().get(position).setSelect(true);
            suitSkuAdapter.setNewData(suitSkuBean.getSpecItem().getValueList());
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                amount++;
                goodTotal.setText(String.valueOf(amount));
                break;
            case R.id.tv_delete:
                if (amount > 1) {
                    amount--;
                    goodTotal.setText(String.valueOf(amount));
                }
                break;
            case R.id.add_shopcart:
                if (suitSkuId == -1) {
                    ToastUtils.showCenter("请选择规格");
                } else {
                    addShopCart();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    private void addShopCart() {
        // The third argument is fixed at 1. Only successHandle is overridden here, so the listener
        // hears of the add and the dialog closes only after a successful add.
        mShopCartService.addShopCart(amount, suitSkuId, 1, new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject obj) throws JSONException {
                ToastUtils.showCenter("添加成功");
                changeListener.handle(true);
                dismiss();
            }
        });
    }

    /**
     * Must be set before an add can succeed, because the success handler calls handle on this
     * listener without a null check.
     */
    public void setChangeListener(DataChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_suit_sku_select;
    }
}
