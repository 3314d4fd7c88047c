/*
 * Looks up the sixteen views of an order row in a given source view and stores each in the
 * matching field of AllOrderParentAdapter.MyViewHolder, then clears those fields again on unbind.
 * The constructor must run before any of those fields is read. unbind may be called once per
 * instance, because the first call nulls target and a second call throws.
 */
package com.hs.adapter.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.NoScrollRecyclerView;

public class AllOrderParentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null so that a repeated unbind can be detected.
   */
  private AllOrderParentAdapter.MyViewHolder target;

  /**
   * Runs on the UI thread because it touches views; source is the root view that is searched for
   * each id.
   */
  @UiThread
  public AllOrderParentAdapter$MyViewHolder_ViewBinding(AllOrderParentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view is not of the requested class, so binding stops at the first missing or mistyped view.
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.childRecycler = Utils.findRequiredViewAsType(source, R.id.childRecycler, "field 'childRecycler'", NoScrollRecyclerView.class);
    target.tvAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_amountTotal, "field 'tvAmountTotal'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvVerified = Utils.findRequiredViewAsType(source, R.id.tv_verified, "field 'tvVerified'", TextView.class);
    target.tvPayNow = Utils.findRequiredViewAsType(source, R.id.tv_pay_now, "field 'tvPayNow'", TextView.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    target.tvOnemoreOrder = Utils.findRequiredViewAsType(source, R.id.tv_onemore_order, "field 'tvOnemoreOrder'", TextView.class);
    target.tvConfirmReceipt = Utils.findRequiredViewAsType(source, R.id.tv_confirm_receipt, "field 'tvConfirmReceipt'", TextView.class);
    target.tvViewLogistics = Utils.findRequiredViewAsType(source, R.id.tv_view_logistics, "field 'tvViewLogistics'", TextView.class);
    target.tvViewReviews = Utils.findRequiredViewAsType(source, R.id.tv_view_reviews, "field 'tvViewReviews'", TextView.class);
    target.tvToReviews = Utils.findRequiredViewAsType(source, R.id.tv_to_reviews, "field 'tvToReviews'", TextView.class);
    target.lineFirst = Utils.findRequiredViewAsType(source, R.id.line_first, "field 'lineFirst'", LinearLayout.class);
    target.lineSecond = Utils.findRequiredViewAsType(source, R.id.line_second, "field 'lineSecond'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrderParentAdapter.MyViewHolder target = this.target;
    // The first call nulls this.target, so any later call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even if the holder object itself stays
    // reachable.
    target.tvOrderTitle = null;
    target.tvOrderNumber = null;
    target.tvOrderStatus = null;
    target.childRecycler = null;
    target.tvAmountTotal = null;
    target.tvTotal = null;
    target.tvVerified = null;
    target.tvPayNow = null;
    target.tvCancelOrder = null;
    target.tvOnemoreOrder = null;
    target.tvConfirmReceipt = null;
    target.tvViewLogistics = null;
    target.tvViewReviews = null;
    target.tvToReviews = null;
    target.lineFirst = null;
    target.lineSecond = null;
  }
}
