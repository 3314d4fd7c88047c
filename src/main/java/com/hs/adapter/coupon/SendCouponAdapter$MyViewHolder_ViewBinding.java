/*
 * Connects a SendCouponAdapter.MyViewHolder to its row views. The constructor finds five views by
 * id in source, checks each against its expected type, and stores them in the holder; unbind
 * clears the holder's fields. A binding is meant to be unbound once, since unbind drops its target
 * and throws on a second call.
 */
package com.hs.adapter.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class SendCouponAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SendCouponAdapter.MyViewHolder target;

  @UiThread
  public SendCouponAdapter$MyViewHolder_ViewBinding(SendCouponAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCouponValue = Utils.findRequiredViewAsType(source, R.id.tv_coupon_value, "field 'tvCouponValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCouponAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, and the exception makes a double release visible
    // instead of letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.tvCouponValue = null;
  }
}
