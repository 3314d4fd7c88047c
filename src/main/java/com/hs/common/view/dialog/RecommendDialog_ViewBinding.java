/*
 * Binds a RecommendDialog to its inflated layout: the constructor finds five views by id and
 * stores them in the dialog's fields. Clicks on the clear, cancel and publish views all go to the
 * dialog's single onViewClicked(View). Those three views are also kept here so unbind() can detach
 * their listeners. Construction runs on the UI thread once the layout exists, and unbind() may be
 * called only once.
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
import com.hs.common.view.PasteEditText;

public class RecommendDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which uses null to mean the bindings are already
     * released.
     */
    private RecommendDialog target;

    private View view7f080490;
    private View view7f080489;
    private View view7f080539;

    @UiThread
    public RecommendDialog_ViewBinding(RecommendDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if source lacks the id, so a layout
        // missing any of these views breaks construction.
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        view7f080490 = view;
        // The debouncing listener ignores clicks that come in quick succession. Each listener
        // forwards the clicked view so the dialog can tell the three apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The content and limit views get no listener, so no view field is kept for them and
        // unbind() only nulls them on the dialog.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", PasteEditText.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view7f080489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
        target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        view7f080539 = view;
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
        RecommendDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind() fail at the check above instead of calling
        // setOnClickListener on view fields that are already null.
        this.target = null;

        target.tvClear = null;
        target.etContent = null;
        target.tvLimit = null;
        target.tvCancel = null;
        target.tvPublish = null;

        view7f080490.setOnClickListener(null);
        view7f080490 = null;
        view7f080489.setOnClickListener(null);
        view7f080489 = null;
        view7f080539.setOnClickListener(null);
        view7f080539 = null;
    }
}
