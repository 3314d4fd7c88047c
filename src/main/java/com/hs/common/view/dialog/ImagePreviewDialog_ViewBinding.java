/*
 * Butter Knife binding for ImagePreviewDialog: the constructor looks up the preview image and
 * banner views in the inflated layout and assigns them to the dialog's fields, and unbind clears
 * them again.
 */
package com.hs.common.view.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.youth.banner.PreviewBanner;

public class ImagePreviewDialog_ViewBinding implements Unbinder {
  private ImagePreviewDialog target;

  @UiThread
  public ImagePreviewDialog_ViewBinding(ImagePreviewDialog target, View source) {
    this.target = target;

    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'mBanner'", PreviewBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePreviewDialog target = this.target;
    // A second unbind fails here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPreview = null;
    target.mBanner = null;
  }
}
