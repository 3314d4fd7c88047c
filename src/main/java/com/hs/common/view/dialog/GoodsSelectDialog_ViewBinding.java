/*
 * Connects GoodsSelectDialog to its layout. The constructor looks up the image, the two price
 * texts and the spec RecyclerView, assigns them to the dialog's fields, and routes clicks on the
 * close icon to onViewClicked through a debouncing listener. unbind nulls those fields and
 * detaches the listener; it may run once, and a second call throws IllegalStateException.
 */
package com.hs.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GoodsSelectDialog_ViewBinding implements Unbinder {
    private GoodsSelectDialog target;

    private View ivCloseView;

    @UiThread
    public GoodsSelectDialog_ViewBinding(final GoodsSelectDialog target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the view has another type, naming the field in
        // the message, so the layout must contain all four views.
        target.rivGoods = Utils.findRequiredViewAsType(source, R.id.riv_goods, "field 'rivGoods'", RoundedImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCommissionPrice = Utils.findRequiredViewAsType(source, R.id.tv_commission_price, "field 'tvCommissionPrice'", TextView.class);
        target.specRecycler = Utils.findRequiredViewAsType(source, R.id.specRecycler, "field 'specRecycler'", RecyclerView.class);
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
        GoodsSelectDialog target = this.target;
        // The target is cleared first, so this check catches any later call to unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rivGoods = null;
        target.tvPrice = null;
        target.tvCommissionPrice = null;
        target.specRecycler = null;

        // The listener is removed so the released view no longer calls into the dialog.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
