/*
 * Binds CouponSelectDialog's close icon and coupon list to their views in the inflated layout,
 * failing with an exception that names the field if either id is missing or has the wrong view
 * type, and clears both fields on unbind.
 */
package com.hs.common.view.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class CouponSelectDialog_ViewBinding implements Unbinder {
  private CouponSelectDialog target;

  @UiThread
  public CouponSelectDialog_ViewBinding(CouponSelectDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.couponRecycler = Utils.findRequiredViewAsType(source, R.id.couponRecycler, "field 'couponRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponSelectDialog target = this.target;
    // A second unbind throws, since target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.couponRecycler = null;
  }
}
