/*
 * Attaches the eleven views of a pre-sell order row to AvanceOrderParentAdapter.MyViewHolder and
 * clears them again. The constructor looks up each view in the row's root: the header texts, the
 * nested item list, the totals, the two action texts and two LinearLayouts. unbind() nulls every
 * field and may be called only once per binding.
 */
package com.hs.adapter.advance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.NoScrollRecyclerView;

public class AvanceOrderParentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding owns; it becomes null after unbind(), and that null is the
   * guard against a second call.
   */
  private AvanceOrderParentAdapter.MyViewHolder target;

  @UiThread
  public AvanceOrderParentAdapter$MyViewHolder_ViewBinding(AvanceOrderParentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails if source has no view with that id or the view is not of the
    // given type; the quoted name only labels the failure.
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // The nested item list is looked up as a NoScrollRecyclerView, so the layout must declare that
    // exact type under childRecycler.
    target.childRecycler = Utils.findRequiredViewAsType(source, R.id.childRecycler, "field 'childRecycler'", NoScrollRecyclerView.class);
    target.tvPayMoneyTime = Utils.findRequiredViewAsType(source, R.id.tv_payMoney_time, "field 'tvPayMoneyTime'", TextView.class);
    target.tvAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_amountTotal, "field 'tvAmountTotal'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvShopCart = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart, "field 'tvShopCart'", TextView.class);
    target.tvPayNow = Utils.findRequiredViewAsType(source, R.id.tv_pay_now, "field 'tvPayNow'", TextView.class);
    target.lineFirst = Utils.findRequiredViewAsType(source, R.id.line_first, "field 'lineFirst'", LinearLayout.class);
    // line_recy keeps its underscore name here because it must match the holder's field.
    target.line_recy = Utils.findRequiredViewAsType(source, R.id.line_recy, "field 'line_recy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvanceOrderParentAdapter.MyViewHolder target = this.target;
    // Throws on a second unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderTitle = null;
    target.tvOrderNumber = null;
    target.tvOrderStatus = null;
    target.childRecycler = null;
    target.tvPayMoneyTime = null;
    target.tvAmountTotal = null;
    target.tvTotal = null;
    target.tvShopCart = null;
    target.tvPayNow = null;
    target.lineFirst = null;
    target.line_recy = null;
  }
}
