/*
 * Connects ExposureReadListAdapter.MyViewHolder to its single image view and later releases it.
 * The constructor stores the view found in source into the holder. unbind drops both that field
 * and the target.
 */
package com.hs.adapter.order;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class ExposureReadListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExposureReadListAdapter.MyViewHolder target;

  @UiThread
  public ExposureReadListAdapter$MyViewHolder_ViewBinding(ExposureReadListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.img_exposure is missing from source, and names the
    // field in its message.
    target.imgExposure = Utils.findRequiredViewAsType(source, R.id.img_exposure, "field 'imgExposure'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExposureReadListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target is already null at this point, so a second unbind fails at the check above.
    target.imgExposure = null;
  }
}
