/*
 * Connects the two view fields of GoodsSelectWarehouseAdapter.MyViewHolder to the views with
 * matching ids in one row's layout, and releases them in unbind. The constructor fills the fields
 * and unbind clears them; a binding can be unbound only once.
 */
package com.hs.adapter.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class GoodsSelectWarehouseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoodsSelectWarehouseAdapter.MyViewHolder target;

  @UiThread
  public GoodsSelectWarehouseAdapter$MyViewHolder_ViewBinding(
      GoodsSelectWarehouseAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if source has no view with this id or if that view is not a TextView; the quoted
    // field name goes into that error message.
    target.tvParent = Utils.findRequiredViewAsType(source, R.id.tv_parent, "field 'tvParent'", TextView.class);
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSelectWarehouseAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParent = null;
    target.rvChild = null;
  }
}
