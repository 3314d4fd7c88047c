/*
 * Looks up the two views that AdvanceOrderFragment needs in its inflated layout, and clears them
 * again on unbind. Each lookup fails if no view has that id or if the view is of a different type.
 * A second call to unbind throws, because target is already null after the first call.
 */
package com.hs.fragment.advance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class AdvanceOrderFragment_ViewBinding implements Unbinder {
  private AdvanceOrderFragment target;

  @UiThread
  public AdvanceOrderFragment_ViewBinding(AdvanceOrderFragment target, View source) {
    this.target = target;

    target.parentRecycler = Utils.findRequiredViewAsType(source, R.id.parentRecycler, "field 'parentRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentRecycler = null;
    target.refreshLayout = null;
  }
}
