/*
 * Attaches ExposureListActivity's exposureRecycler field to the RecyclerView with that id, and
 * nulls the field in unbind. By default it searches the activity's decor view; otherwise it
 * searches a given root. The lookup throws when the id is absent from the searched tree.
 */
package com.hs.activity.order.evaluation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

/**
 * Binds the list of the order's items.
 */
public class ExposureListActivity_ViewBinding implements Unbinder {
  private ExposureListActivity target;

  @UiThread
  public ExposureListActivity_ViewBinding(ExposureListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExposureListActivity_ViewBinding(ExposureListActivity target, View source) {
    this.target = target;

    target.exposureRecycler = Utils.findRequiredViewAsType(source, R.id.exposureRecycler, "field 'exposureRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExposureListActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exposureRecycler = null;
  }
}
