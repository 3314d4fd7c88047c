/*
 * Holds a MyTeamAdapter target between binding and release. The constructor looks up R.id.iv_sort
 * in source and stores it into target.ivSort. unbind clears that field and the target.
 */
package com.hs.adapter.shop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

/**
 * Binds the adapter's own sort icon field from the given source view.
 */
public class MyTeamAdapter_ViewBinding implements Unbinder {
  private MyTeamAdapter target;

  @UiThread
  public MyTeamAdapter_ViewBinding(MyTeamAdapter target, View source) {
    this.target = target;

    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamAdapter target = this.target;
    // After the first unbind the target is null, so a repeat call throws at the check above
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSort = null;
  }
}
