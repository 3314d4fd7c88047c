/*
 * Assigns a PrivateAgreementDialog2's title TextView from its view tree and clears it again on
 * unbind.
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
 * Binds the title of PrivateAgreementDialog2.
 */
public class PrivateAgreementDialog2_ViewBinding implements Unbinder {
  private PrivateAgreementDialog2 target;

  @UiThread
  public PrivateAgreementDialog2_ViewBinding(PrivateAgreementDialog2 target, View source) {
    this.target = target;

    // Fails with an exception when source has no tv_title view or that view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateAgreementDialog2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any further unbind call throw.
    this.target = null;

    target.tvTitle = null;
  }
}
