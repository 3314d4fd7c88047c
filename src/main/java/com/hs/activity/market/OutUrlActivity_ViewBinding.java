/*
 * Sets OutUrlActivity's wvDetail from the wv_detail id under the decor view or a given root, and
 * throws if the id is absent or not a WebView. unbind nulls the field and throws on a second call.
 */
package com.hs.activity.market;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

/**
 * Binds the web view that shows the outside link.
 */
public class OutUrlActivity_ViewBinding implements Unbinder {
  private OutUrlActivity target;

  @UiThread
  public OutUrlActivity_ViewBinding(OutUrlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutUrlActivity_ViewBinding(OutUrlActivity target, View source) {
    this.target = target;

    target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvDetail'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutUrlActivity target = this.target;
    // target is cleared before the field, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvDetail = null;
  }
}
