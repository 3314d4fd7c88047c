/*
 * Assigns a CarefullySelectFrag's RecyclerView from the view with id selectRecycler and clears it
 * on unbind.
 */
package com.hs.fragment.market;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

/**
 * Binds the list of selected markets.
 */
public class CarefullySelectFrag_ViewBinding implements Unbinder {
  private CarefullySelectFrag target;

  @UiThread
  public CarefullySelectFrag_ViewBinding(CarefullySelectFrag target, View source) {
    this.target = target;

    // The lookup throws if the view is absent or is not a RecyclerView.
    target.selectRecycler = Utils.findRequiredViewAsType(source, R.id.selectRecycler, "field 'selectRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarefullySelectFrag target = this.target;
    // target becomes null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectRecycler = null;
  }
}
