/*
 * Binds a CollegeFrag's RecyclerView and PtrClassicFrameLayout refresh view from its layout by id
 * in the constructor. unbind nulls both fields and fails with IllegalStateException if it is
 * called again.
 */
package com.hs.fragment.material;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CollegeFrag_ViewBinding implements Unbinder {
  private CollegeFrag target;

  @UiThread
  public CollegeFrag_ViewBinding(CollegeFrag target, View source) {
    this.target = target;

    // Each lookup requires the view to exist under source and to have the stated type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
