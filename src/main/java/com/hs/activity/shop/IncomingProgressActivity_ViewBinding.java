/*
 * Binds IncomingProgressActivity's amount, order, description, progress, status, title and list
 * views to their layout ids through ButterKnife's required-view lookups. No listeners are
 * attached, so unbind only has to clear the target's fields.
 */
package com.hs.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.HeadView;

public class IncomingProgressActivity_ViewBinding implements Unbinder {
    private IncomingProgressActivity target;

    @UiThread
    public IncomingProgressActivity_ViewBinding(IncomingProgressActivity target) {
        // The decor view serves as the root when no source view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomingProgressActivity_ViewBinding(IncomingProgressActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all ten views.
        target.tvIncoming = Utils.findRequiredViewAsType(source, R.id.tv_incoming, "field 'tvIncoming'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvDescribe1 = Utils.findRequiredViewAsType(source, R.id.tv_describe1, "field 'tvDescribe1'", TextView.class);
        target.tvDescribe2 = Utils.findRequiredViewAsType(source, R.id.tv_describe2, "field 'tvDescribe2'", TextView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
        target.hvTitle = Utils.findRequiredViewAsType(source, R.id.hv_title, "field 'hvTitle'", HeadView.class);
        target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
    }

    /**
     * Nulling target first makes a second unbind throw IllegalStateException instead of silently
     * clearing the fields again.
     */
    @Override
    @CallSuper
    public void unbind() {
        IncomingProgressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tvIncoming = null;
        target.tvOrderNum = null;
        target.tvDescribe1 = null;
        target.tvDescribe2 = null;
        target.pbProgress = null;
        target.tvTime = null;
        target.ivStatus = null;
        target.llProgress = null;
        target.hvTitle = null;
        target.rvMore = null;
    }
}
