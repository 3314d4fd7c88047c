/*
 * Generated ButterKnife binder for the review image cell. The constructor finds the rounded image
 * view in the cell and stores it in the holder, and unbind sets it back to null.
 */
package com.hs.adapter.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AppraiseImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AppraiseImageAdapter.MyViewHolder target;

  @UiThread
  public AppraiseImageAdapter$MyViewHolder_ViewBinding(AppraiseImageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.rivImage = Utils.findRequiredViewAsType(source, R.id.riv_image, "field 'rivImage'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseImageAdapter.MyViewHolder target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivImage = null;
  }
}
