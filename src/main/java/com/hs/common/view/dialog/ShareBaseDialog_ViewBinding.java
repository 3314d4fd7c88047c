/*
 * Connects a ShareBaseDialog to its layout: the constructor finds the title, the close icon and
 * five share views by id and stores them in the dialog's fields. Clicks on the close icon and each
 * share view go to the dialog's onViewClicked(View), which picks the action by id. The six
 * clickable views are kept here so unbind() can remove their listeners; unbind() also nulls every
 * view field on the dialog. Construction happens on the UI thread with an inflated source view,
 * and unbind() is allowed only once.
 */
package com.hs.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;

public class ShareBaseDialog_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(); null means the bindings are already
     * released.
     */
    private ShareBaseDialog target;

    /**
     * One field per clickable view, in binding order from the close icon through share five. Only
     * unbind() reads them.
     */
    private View view7f0801d6;
    private View view7f080561;
    private View view7f080562;
    private View view7f080563;
    private View view7f080564;
    private View view7f080565;

    @UiThread
    public ShareBaseDialog_ViewBinding(ShareBaseDialog target, View source) {
        this.target = target;

        View view;
        // The title has only its field set and no listener. Any required view missing from source
        // makes the lookup throw with the quoted field description, which stops construction
        // partway.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f0801d6 = view;
        // Each debouncing listener ignores clicks that come in quick succession and forwards the
        // clicked view itself, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share1, "field 'tvShare1' and method 'onViewClicked'");
        target.tvShare1 = Utils.castView(view, R.id.tv_share1, "field 'tvShare1'", TextView.class);
        view7f080561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tvShare2 gets its listener even when the dialog later hides it in market mode.
        view = Utils.findRequiredView(source, R.id.tv_share2, "field 'tvShare2' and method 'onViewClicked'");
        target.tvShare2 = Utils.castView(view, R.id.tv_share2, "field 'tvShare2'", TextView.class);
        view7f080562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share3, "field 'tvShare3' and method 'onViewClicked'");
        target.tvShare3 = Utils.castView(view, R.id.tv_share3, "field 'tvShare3'", TextView.class);
        view7f080563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share4, "field 'tvShare4' and method 'onViewClicked'");
        target.tvShare4 = Utils.castView(view, R.id.tv_share4, "field 'tvShare4'", TextView.class);
        view7f080564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share5, "field 'tvShare5' and method 'onViewClicked'");
        target.tvShare5 = Utils.castView(view, R.id.tv_share5, "field 'tvShare5'", TextView.class);
        view7f080565 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareBaseDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a repeated unbind() fail at the check above
        // rather than on view fields that are already null.
        this.target = null;

        target.tvTitle = null;
        target.ivClose = null;
        target.tvShare1 = null;
        target.tvShare2 = null;
        target.tvShare3 = null;
        target.tvShare4 = null;
        target.tvShare5 = null;

        // Removing each listener drops the views' reference to the dialog, which the anonymous
        // listeners hold through the captured target.
        view7f0801d6.setOnClickListener(null);
        view7f0801d6 = null;
        view7f080561.setOnClickListener(null);
        view7f080561 = null;
        view7f080562.setOnClickListener(null);
        view7f080562 = null;
        view7f080563.setOnClickListener(null);
        view7f080563 = null;
        view7f080564.setOnClickListener(null);
        view7f080564 = null;
        view7f080565.setOnClickListener(null);
        view7f080565 = null;
    }
}
