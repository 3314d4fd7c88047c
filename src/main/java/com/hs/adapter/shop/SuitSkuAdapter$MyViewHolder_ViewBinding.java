/*
 * Connects SuitSkuAdapter.MyViewHolder to its SKU text view. The constructor finds R.id.tv_sku in
 * source and throws if it is missing. unbind nulls the field and the target, so only one unbind
 * call is allowed.
 */
package com.hs.adapter.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class SuitSkuAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SuitSkuAdapter.MyViewHolder target;

  @UiThread
  public SuitSkuAdapter$MyViewHolder_ViewBinding(SuitSkuAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuitSkuAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSku = null;
  }
}
