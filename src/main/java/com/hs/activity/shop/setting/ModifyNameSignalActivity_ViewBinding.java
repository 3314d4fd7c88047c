/*
 * Ties the activity's title bar and name field to its fields from a root view when built, and
 * nulls them again on unbind. The target is kept between the two calls, so unbind can clear the
 * same instance; a second unbind throws.
 */
package com.hs.activity.shop.setting;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.HeadView;

/**
 * Binds the title bar and the text field of ModifyNameSignalActivity; its subclasses bind through
 * it.
 */
public class ModifyNameSignalActivity_ViewBinding implements Unbinder {
  private ModifyNameSignalActivity target;

  @UiThread
  public ModifyNameSignalActivity_ViewBinding(ModifyNameSignalActivity target) {
    // Searches the whole window, so the activity's layout must already be inflated or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNameSignalActivity_ViewBinding(ModifyNameSignalActivity target, View source) {
    this.target = target;

    target.hvTitle = Utils.findRequiredViewAsType(source, R.id.hv_title, "field 'hvTitle'", HeadView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNameSignalActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvTitle = null;
    target.etName = null;
  }
}
