/*
 * Connects a withdraw-record row's layout to WithdrawRecordAdapter.MyViewHolder. The constructor
 * finds the two TextViews and the divider in source, and unbind releases them again after clearing
 * target.
 */
package com.hs.adapter.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class WithdrawRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WithdrawRecordAdapter.MyViewHolder target;

  @UiThread
  public WithdrawRecordAdapter$MyViewHolder_ViewBinding(WithdrawRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The divider is looked up as a plain View, so any view type under view_divider is accepted,
    // but a missing id still throws.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordAdapter.MyViewHolder target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvPrice = null;
    target.viewDivider = null;
  }
}
