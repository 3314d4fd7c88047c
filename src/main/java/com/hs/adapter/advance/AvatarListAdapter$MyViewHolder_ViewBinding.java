/*
 * Attaches the single rounded image view of an avatar row to AvatarListAdapter.MyViewHolder and
 * clears it in unbind(), which may run only once.
 */
package com.hs.adapter.advance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AvatarListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AvatarListAdapter.MyViewHolder target;

  @UiThread
  public AvatarListAdapter$MyViewHolder_ViewBinding(AvatarListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Fails if riv_photo is missing from source or is not a RoundedImageView.
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarListAdapter.MyViewHolder target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPhoto = null;
  }
}
