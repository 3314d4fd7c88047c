/*
 * Wires the time, sale, commission and divider views of SaleAchievementAdapter.MyViewHolder from a
 * row view and clears them in unbind(). Each lookup throws when its id is missing or the view has
 * another type.
 */
package com.hs.adapter.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class SaleAchievementAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SaleAchievementAdapter.MyViewHolder target;

  @UiThread
  public SaleAchievementAdapter$MyViewHolder_ViewBinding(SaleAchievementAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleAchievementAdapter.MyViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind() already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the holder's references to the row's views.
    target.tvTime = null;
    target.tvSale = null;
    target.tvCommission = null;
    target.viewDivider = null;
  }
}
