/*
 * Binds IncomingDetailActivity's tab, indicator and income views to their layout ids, and routes
 * clicks on the three tab containers to onViewClicked. The base binding is created first by super,
 * and unbind reverses the steps: it clears this class's fields and listeners, then calls the base
 * unbind.
 */
package com.hs.activity.shop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.activity.BaseSwipeRefreshActivity_ViewBinding;

public class IncomingDetailActivity_ViewBinding extends BaseSwipeRefreshActivity_ViewBinding {
    private IncomingDetailActivity target;

    /**
     * The clickable containers are kept so that unbind can detach their listeners after the
     * activity's fields have been nulled.
     */
    private View rlAllView;
    private View rlSettledView;
    private View rlSettlementView;

    @UiThread
    public IncomingDetailActivity_ViewBinding(IncomingDetailActivity target) {
        // With no root given, the window's decor view is used as the search root for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomingDetailActivity_ViewBinding(final IncomingDetailActivity target, View source) {
        // The base class binds its own fields before this class binds the tab views.
        super(target, source);

        this.target = target;

        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.pointAll = Utils.findRequiredView(source, R.id.point_all, "field 'pointAll'");
        // The description string is used only in the exception message when the view is missing or
        // has the wrong type.
        View view = Utils.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onViewClicked'");
        target.rlAll = Utils.castView(view, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
        rlAllView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before its re-enable
        // task has run on the main thread. This adds to the canClick guard in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvSettled = Utils.findRequiredViewAsType(source, R.id.tv_settled, "field 'tvSettled'", TextView.class);
        target.pointSettled = Utils.findRequiredView(source, R.id.point_settled, "field 'pointSettled'");
        view = Utils.findRequiredView(source, R.id.rl_settled, "field 'rlSettled' and method 'onViewClicked'");
        target.rlSettled = Utils.castView(view, R.id.rl_settled, "field 'rlSettled'", RelativeLayout.class);
        rlSettledView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
        target.pointSettlement = Utils.findRequiredView(source, R.id.point_settlement, "field 'pointSettlement'");
        view = Utils.findRequiredView(source, R.id.rl_settlement, "field 'rlSettlement' and method 'onViewClicked'");
        target.rlSettlement = Utils.castView(view, R.id.rl_settlement, "field 'rlSettlement'", RelativeLayout.class);
        rlSettlementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvIncoming = Utils.findRequiredViewAsType(source, R.id.tv_incoming, "field 'tvIncoming'", TextView.class);
        target.tvIncomingType = Utils.findRequiredViewAsType(source, R.id.tv_incoming_type, "field 'tvIncomingType'", TextView.class);
        target.tvSettlementAmount = Utils.findRequiredViewAsType(source, R.id.tv_settlement_amount, "field 'tvSettlementAmount'", TextView.class);
    }

    /**
     * A second call throws IllegalStateException because target is nulled on the first call.
     */
    @Override
    public void unbind() {
        IncomingDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tvAll = null;
        target.pointAll = null;
        target.rlAll = null;
        target.tvSettled = null;
        target.pointSettled = null;
        target.rlSettled = null;
        target.tvSettlement = null;
        target.pointSettlement = null;
        target.rlSettlement = null;
        target.tvIncoming = null;
        target.tvIncomingType = null;
        target.tvSettlementAmount = null;

        rlAllView.setOnClickListener(null);
        rlAllView = null;
        rlSettledView.setOnClickListener(null);
        rlSettledView = null;
        rlSettlementView.setOnClickListener(null);
        rlSettlementView = null;

        // The base unbind runs last, after this class has released its own references.
        super.unbind();
    }
}
