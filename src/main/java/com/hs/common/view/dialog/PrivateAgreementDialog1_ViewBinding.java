/*
 * Assigns a PrivateAgreementDialog1's title and content TextViews from its view tree, and unbind
 * clears both fields once.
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
 * Binds the title and text of PrivateAgreementDialog1.
 */
public class PrivateAgreementDialog1_ViewBinding implements Unbinder {
  private PrivateAgreementDialog1 target;

  @UiThread
  public PrivateAgreementDialog1_ViewBinding(PrivateAgreementDialog1 target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from source or the view is not a
    // TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateAgreementDialog1 target = this.target;
    // A null target means unbind already ran, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
