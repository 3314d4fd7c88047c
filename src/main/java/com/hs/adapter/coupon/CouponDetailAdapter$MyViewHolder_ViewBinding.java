/*
 * Connects a CouponDetailAdapter.MyViewHolder to its row views. The constructor finds four views
 * by id in source and stores them in the holder's fields, and unbind releases them. Each binding
 * is created once and unbound once.
 */
package com.hs.adapter.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CouponDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private CouponDetailAdapter.MyViewHolder target;

  @UiThread
  public CouponDetailAdapter$MyViewHolder_ViewBinding(CouponDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDetailAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.lineView = null;
  }
}
