/*
 * Fills BaseSwipeRefreshActivity's srlRefresh and rvMore from the view tree, found by id under the
 * decor view or a given root. findRequiredViewAsType throws if either view is missing or has
 * another type; unbind nulls both fields and throws on a repeated call.
 */
package com.hs.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class BaseSwipeRefreshActivity_ViewBinding implements Unbinder {
  private BaseSwipeRefreshActivity target;

  @UiThread
  public BaseSwipeRefreshActivity_ViewBinding(BaseSwipeRefreshActivity target) {
    // The decor view is used as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSwipeRefreshActivity_ViewBinding(BaseSwipeRefreshActivity target, View source) {
    this.target = target;

    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSwipeRefreshActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefresh = null;
    target.rvMore = null;
  }
}
