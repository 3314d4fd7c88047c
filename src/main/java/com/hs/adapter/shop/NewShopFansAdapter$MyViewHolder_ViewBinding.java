/*
 * Attaches the views of NewShopFansAdapter.MyViewHolder from a row view and detaches them in
 * unbind(). A lookup throws when an id is missing or has the wrong type, and the message names the
 * field.
 */
package com.hs.adapter.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewShopFansAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewShopFansAdapter.MyViewHolder target;

  @UiThread
  public NewShopFansAdapter$MyViewHolder_ViewBinding(NewShopFansAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // viewDivider is looked up as a plain View, with no type check.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShopFansAdapter.MyViewHolder target = this.target;
    // Calling unbind() twice throws, because the first call nulls target before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPhoto = null;
    target.tvName = null;
    target.tvTime = null;
    target.viewDivider = null;
  }
}
