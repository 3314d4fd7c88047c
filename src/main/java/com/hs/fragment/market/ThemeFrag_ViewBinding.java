/*
 * Assigns a ThemeFrag's RecyclerView from the view with id themeRecycler and clears it on unbind.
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
 * Binds the list of market entries.
 */
public class ThemeFrag_ViewBinding implements Unbinder {
  private ThemeFrag target;

  @UiThread
  public ThemeFrag_ViewBinding(ThemeFrag target, View source) {
    this.target = target;

    // Throws if no such view exists or it is not a RecyclerView.
    target.themeRecycler = Utils.findRequiredViewAsType(source, R.id.themeRecycler, "field 'themeRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeFrag target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.themeRecycler = null;
  }
}
