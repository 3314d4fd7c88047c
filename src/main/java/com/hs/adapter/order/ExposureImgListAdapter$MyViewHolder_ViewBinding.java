/*
 * Looks up the four views of one photo-grid row in the given row view and stores them in the
 * matching MyViewHolder fields, then clears those fields again on unbind.
 */
package com.hs.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class ExposureImgListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, so a second unbind call fails fast instead of
   * running twice.
   */
  private ExposureImgListAdapter.MyViewHolder target;

  @UiThread
  public ExposureImgListAdapter$MyViewHolder_ViewBinding(ExposureImgListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent from the row view or the view found has a different type.
    target.photoNum = Utils.findRequiredViewAsType(source, R.id.photo_num, "field 'photoNum'", RelativeLayout.class);
    target.imgTakePhoto = Utils.findRequiredViewAsType(source, R.id.img_takePhoto, "field 'imgTakePhoto'", ImageView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExposureImgListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoNum = null;
    target.imgTakePhoto = null;
    target.tv_amount = null;
    target.iv_delete = null;
  }
}
