/*
 * Connects GoodsSelectChildAdapter.MyViewHolder to its value text view. The constructor finds
 * R.id.tv_child in source and throws if it is absent. unbind clears the field and then the target,
 * so unbinding twice throws IllegalStateException.
 */
package com.hs.adapter.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class GoodsSelectChildAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoodsSelectChildAdapter.MyViewHolder target;

  @UiThread
  public GoodsSelectChildAdapter$MyViewHolder_ViewBinding(GoodsSelectChildAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvChild = Utils.findRequiredViewAsType(source, R.id.tv_child, "field 'tvChild'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSelectChildAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChild = null;
  }
}
