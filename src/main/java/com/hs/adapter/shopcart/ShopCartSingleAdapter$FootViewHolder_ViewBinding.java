/*
 * Binds the footer holder's total and pay text fields to views found by id in the row and clears
 * them again on unbind; the constructor must run first, and unbind may run only once per binding.
 */
package com.hs.adapter.shopcart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class ShopCartSingleAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private ShopCartSingleAdapter.FootViewHolder target;

  @UiThread
  public ShopCartSingleAdapter$FootViewHolder_ViewBinding(
      ShopCartSingleAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartSingleAdapter.FootViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.tvPay = null;
  }
}
