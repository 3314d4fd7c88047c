/*
 * Attaches the activity's title bar and photo view to its fields on construction and nulls them on
 * unbind. The stored target lets unbind clear exactly what was bound, and clearing it first makes
 * any second unbind throw.
 */
package com.hs.activity.shop.setting;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.HeadView;

/**
 * Binds the title bar and the photo of ModifyPhotoActivity; PhotoModifyActivity and
 * QrCodeActivity bind through it.
 */
public class ModifyPhotoActivity_ViewBinding implements Unbinder {
  private ModifyPhotoActivity target;

  @UiThread
  public ModifyPhotoActivity_ViewBinding(ModifyPhotoActivity target) {
    // Uses the window's decor view as the search root; both ids must exist there or construction
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhotoActivity_ViewBinding(ModifyPhotoActivity target, View source) {
    this.target = target;

    target.hvTitle = Utils.findRequiredViewAsType(source, R.id.hv_title, "field 'hvTitle'", HeadView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind sees null and throws.
    this.target = null;

    target.hvTitle = null;
    target.ivPhoto = null;
  }
}
