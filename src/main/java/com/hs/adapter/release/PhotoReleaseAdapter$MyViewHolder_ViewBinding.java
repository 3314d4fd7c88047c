/*
 * Fills the two image fields of PhotoReleaseAdapter.MyViewHolder from a photo_item row and clears
 * them in unbind(). A missing or mistyped view makes the lookup throw, and a second unbind()
 * throws because target is nulled on the first.
 */
package com.hs.adapter.release;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class PhotoReleaseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PhotoReleaseAdapter.MyViewHolder target;

  @UiThread
  public PhotoReleaseAdapter$MyViewHolder_ViewBinding(PhotoReleaseAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'imgAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoReleaseAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.imgAdd = null;
  }
}
