/*
 * Connects GoodsPromotionDialog to its layout. The constructor finds the promotion RecyclerView,
 * assigns it to the dialog's field and routes clicks on the close icon to onViewClicked through a
 * debouncing listener. unbind clears that field and the listener and may run once; a second call
 * throws IllegalStateException.
 */
package com.hs.common.view.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;

public class GoodsPromotionDialog_ViewBinding implements Unbinder {
    private GoodsPromotionDialog target;

    private View ivCloseView;

    @UiThread
    public GoodsPromotionDialog_ViewBinding(final GoodsPromotionDialog target, View source) {
        this.target = target;
        // Throws if the id is missing from the layout or the view has another type, naming the
        // field in the message.
        target.rvPromotion = Utils.findRequiredViewAsType(source, R.id.rv_promotion, "field 'rvPromotion'", RecyclerView.class);
        View view;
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
        GoodsPromotionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPromotion = null;

        // Removing the listener keeps the released view from calling back into the dialog.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
