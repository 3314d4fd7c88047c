/*
 * Connects the title text and child list fields of a spec row holder to their views, and nulls
 * them on unbind. unbind can succeed only once per binding object.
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

public class GoodsSelectSpecAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoodsSelectSpecAdapter.MyViewHolder target;

  @UiThread
  public GoodsSelectSpecAdapter$MyViewHolder_ViewBinding(GoodsSelectSpecAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw, naming the field, if the id is missing under source or the view is not
    // of the requested class.
    target.tvParent = Utils.findRequiredViewAsType(source, R.id.tv_parent, "field 'tvParent'", TextView.class);
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSelectSpecAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParent = null;
    target.rvChild = null;
  }
}
