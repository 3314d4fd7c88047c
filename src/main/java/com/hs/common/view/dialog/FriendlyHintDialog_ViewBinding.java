/*
 * Looks up the content TextView in a FriendlyHintDialog's view tree and assigns it to the dialog's
 * field, and unbind clears that field again.
 */
package com.hs.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

/**
 * Binds the hint text of FriendlyHintDialog.
 */
public class FriendlyHintDialog_ViewBinding implements Unbinder {
  private FriendlyHintDialog target;

  @UiThread
  public FriendlyHintDialog_ViewBinding(FriendlyHintDialog target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendlyHintDialog target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
