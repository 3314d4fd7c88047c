/*
 * Finds the product image, the two review buttons and the name label in one exposure row and
 * assigns them to MyViewHolder. unbind nulls them so the holder no longer references the row
 * views.
 */
package com.hs.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class ExposureListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; after that, unbind throws.
   */
  private ExposureListAdapter.MyViewHolder target;

  @UiThread
  public ExposureListAdapter$MyViewHolder_ViewBinding(ExposureListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field name if the row lacks that id
    // or the view has another type.
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.checkReview = Utils.findRequiredViewAsType(source, R.id.check_review, "field 'checkReview'", TextView.class);
    target.sendReview = Utils.findRequiredViewAsType(source, R.id.send_review, "field 'sendReview'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExposureListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProduct = null;
    target.checkReview = null;
    target.sendReview = null;
    target.tv_name = null;
  }
}
