/*
 * Connects the view holder of the material image grid to its layout with ButterKnife: the
 * constructor looks up the single rounded image by id and stores it in the holder, and unbind
 * clears it again.
 */
package com.hs.adapter.material;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MaterialImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MaterialImageAdapter.MyViewHolder target;

  @UiThread
  public MaterialImageAdapter$MyViewHolder_ViewBinding(MaterialImageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.rivImage = Utils.findRequiredViewAsType(source, R.id.riv_image, "field 'rivImage'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialImageAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivImage = null;
  }
}
