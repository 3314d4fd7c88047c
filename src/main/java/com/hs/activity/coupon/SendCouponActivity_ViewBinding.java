/*
 * Finds the back button, rule text and coupon list of SendCouponActivity by id when constructed,
 * and sets those fields back to null on unbind.
 */
package com.hs.activity.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class SendCouponActivity_ViewBinding implements Unbinder {
  private SendCouponActivity target;

  @UiThread
  public SendCouponActivity_ViewBinding(SendCouponActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCouponActivity_ViewBinding(SendCouponActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class, and names the
    // field in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.couponRecycler = Utils.findRequiredViewAsType(source, R.id.couponRecycler, "field 'couponRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.ivBack = null;
    target.tvRule = null;
    target.couponRecycler = null;
  }
}
