/*
 * Generated ButterKnife binder for the hot-search row holder. The constructor finds the keyword
 * text view and the parent LinearLayout in the row and stores them in the holder, and unbind nulls
 * both fields.
 */
package com.hs.adapter.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class HotSearchAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HotSearchAdapter.MyViewHolder target;

  @UiThread
  public HotSearchAdapter$MyViewHolder_ViewBinding(HotSearchAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSearchAdapter.MyViewHolder target = this.target;
    // Clearing twice throws, because the first unbind has already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHot = null;
    target.llParent = null;
  }
}
