/*
 * Connects PreSellPayDialog's annotated fields to views found by id in the root view, and sends
 * clicks on the close icon to onViewClicked through a debouncing listener. unbind nulls those
 * fields and removes the click listener, and may run only once per binding.
 */
package com.hs.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.sku.SkuSelectScrollView;
import com.makeramen.roundedimageview.RoundedImageView;

public class PreSellPayDialog_ViewBinding implements Unbinder {
    private PreSellPayDialog target;

    /**
     * Kept so unbind can remove the click listener that the constructor set.
     */
    private View ivCloseView;

    @UiThread
    public PreSellPayDialog_ViewBinding(PreSellPayDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id or a view of the wrong type throws, naming the
        // field in the message.
        target.rivGoods = Utils.findRequiredViewAsType(source, R.id.riv_goods, "field 'rivGoods'", RoundedImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCommissionPrice = Utils.findRequiredViewAsType(source, R.id.tv_commission_price, "field 'tvCommissionPrice'", TextView.class);
        target.scrollSkuList = Utils.findRequiredViewAsType(source, R.id.scroll_sku_list, "field 'scrollSkuList'", SkuSelectScrollView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.goodTotal = Utils.findRequiredViewAsType(source, R.id.good_total, "field 'goodTotal'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.addShopcart = Utils.findRequiredViewAsType(source, R.id.add_shopcart, "field 'addShopcart'", TextView.class);
        // The close icon is never stored on the dialog; it is only given the listener that calls
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PreSellPayDialog target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rivGoods = null;
        target.tvPrice = null;
        target.tvCommissionPrice = null;
        target.scrollSkuList = null;
        target.tvDelete = null;
        target.goodTotal = null;
        target.tvAdd = null;
        target.addShopcart = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
