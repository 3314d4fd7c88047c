/*
 * Connects LikeTBSelectDialog's bound fields to views found by id under the given root, and routes
 * clicks on the close view to onViewClicked through a debouncing listener. The constructor fills
 * every bound field, and each lookup fails if the id is absent or the view has the wrong type,
 * naming the field in the message. unbind can run only once: it nulls every bound field and
 * removes the close listener, and a second call throws IllegalStateException.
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

public class LikeTBSelectDialog_ViewBinding implements Unbinder {
    private LikeTBSelectDialog target;

    /**
     * Holds the close view so unbind can remove its click listener.
     */
    private View view7f0801d6;

    @UiThread
    public LikeTBSelectDialog_ViewBinding(LikeTBSelectDialog target, View source) {
        this.target = target;

        target.rivGoods = Utils.findRequiredViewAsType(source, R.id.riv_goods, "field 'rivGoods'", RoundedImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCommissionPrice = Utils.findRequiredViewAsType(source, R.id.tv_commission_price, "field 'tvCommissionPrice'", TextView.class);
        target.scrollSkuList = Utils.findRequiredViewAsType(source, R.id.scroll_sku_list, "field 'scrollSkuList'", SkuSelectScrollView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.goodTotal = Utils.findRequiredViewAsType(source, R.id.good_total, "field 'goodTotal'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.addShopCart = Utils.findRequiredViewAsType(source, R.id.add_shopcart, "field 'addShopCart'", TextView.class);
        view7f0801d6 = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        // The debouncing listener filters out rapid repeated taps, so one burst of clicks calls
        // onViewClicked only once.
        view7f0801d6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy lets the field be cleared before the views are released, which is what
        // makes a second unbind call fail.
        LikeTBSelectDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rivGoods = null;
        target.tvPrice = null;
        target.tvCommissionPrice = null;
        target.scrollSkuList = null;
        target.tvDelete = null;
        target.goodTotal = null;
        target.tvAdd = null;
        target.addShopCart = null;

        // Removing the listener stops the close view from calling into the dialog after unbinding.
        view7f0801d6.setOnClickListener(null);
        view7f0801d6 = null;
    }
}
