/*
 * Connects NewIncomingDetailActivity to its layout: the constructor looks up each required view by
 * id under a root view, stores it in the activity's fields, and routes clicks on the three tab
 * containers to onViewClicked. unbind reverses this, clearing the fields and click listeners so
 * the activity no longer holds those views. It runs on the UI thread and can be unbound at most
 * once.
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

public class NewIncomingDetailActivity_ViewBinding extends BaseSwipeRefreshActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private NewIncomingDetailActivity target;

  /**
   * Kept only so unbind can remove the click listeners from the three tab containers.
   */
  private View rlAllClick;
  private View rlSettledClick;
  private View rlSettlementClick;

  @UiThread
  public NewIncomingDetailActivity_ViewBinding(NewIncomingDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewIncomingDetailActivity_ViewBinding(final NewIncomingDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.pointAll = Utils.findRequiredView(source, R.id.point_all, "field 'pointAll'");
    // Each required lookup fails with the quoted description when the id is missing or, for typed
    // lookups, has the wrong type, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onViewClicked'");
    target.rlAll = Utils.castView(view, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    rlAllClick = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the main thread has
    // handled the first, so a quick double tap on a tab reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSettled = Utils.findRequiredViewAsType(source, R.id.tv_settled, "field 'tvSettled'", TextView.class);
    target.pointSettled = Utils.findRequiredView(source, R.id.point_settled, "field 'pointSettled'");
    view = Utils.findRequiredView(source, R.id.rl_settled, "field 'rlSettled' and method 'onViewClicked'");
    target.rlSettled = Utils.castView(view, R.id.rl_settled, "field 'rlSettled'", RelativeLayout.class);
    rlSettledClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    target.pointSettlement = Utils.findRequiredView(source, R.id.point_settlement, "field 'pointSettlement'");
    view = Utils.findRequiredView(source, R.id.rl_settlement, "field 'rlSettlement' and method 'onViewClicked'");
    target.rlSettlement = Utils.castView(view, R.id.rl_settlement, "field 'rlSettlement'", RelativeLayout.class);
    rlSettlementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIncoming = Utils.findRequiredViewAsType(source, R.id.tv_incoming, "field 'tvIncoming'", TextView.class);
    target.tvIncomingType = Utils.findRequiredViewAsType(source, R.id.tv_incoming_type, "field 'tvIncomingType'", TextView.class);
    target.tvSettlementAmount = Utils.findRequiredViewAsType(source, R.id.tv_settlement_amount, "field 'tvSettlementAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    NewIncomingDetailActivity target = this.target;
    // A second unbind throws rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners stops the tab containers from calling back into the activity after
    // unbinding.
    rlAllClick.setOnClickListener(null);
    rlAllClick = null;
    rlSettledClick.setOnClickListener(null);
    rlSettledClick = null;
    rlSettlementClick.setOnClickListener(null);
    rlSettlementClick = null;

    super.unbind();
  }
}
