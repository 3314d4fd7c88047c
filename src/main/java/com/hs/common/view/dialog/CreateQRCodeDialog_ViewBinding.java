/*
 * Binds the four views CreateQRCodeDialog uses, two option texts and the back and close icons,
 * from the inflated layout into its fields. The dialog sets up its own click handling, so unbind
 * only clears the fields. Unbinding twice throws IllegalStateException.
 */
package com.hs.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class CreateQRCodeDialog_ViewBinding implements Unbinder {
  private CreateQRCodeDialog target;

  @UiThread
  public CreateQRCodeDialog_ViewBinding(CreateQRCodeDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or the view has a
    // different type.
    target.tvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    target.tvCreateQr = Utils.findRequiredViewAsType(source, R.id.tv_create_qr, "field 'tvCreateQr'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateQRCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOriginal = null;
    target.tvCreateQr = null;
    target.ivBack = null;
    target.ivClose = null;
  }
}
