/*
 * Looks up the RecyclerView and SwipeRefreshLayout by id under a root view and writes them into
 * BaseRefreshActivity's fields. The one-argument constructor uses the window's decor view as that
 * root, so it must run after setContentView. unbind clears both fields and can succeed only once.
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

/**
 * Binds the list and the pull-to-refresh layout of BaseRefreshActivity; subclasses without a
 * binding of their own get these two fields through it.
 */
public class BaseRefreshActivity_ViewBinding implements Unbinder {
  private BaseRefreshActivity target;

  @UiThread
  public BaseRefreshActivity_ViewBinding(BaseRefreshActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseRefreshActivity_ViewBinding(BaseRefreshActivity target, View source) {
    this.target = target;

    target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRefreshActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMore = null;
    target.srlRefresh = null;
  }
}
