/*
 * Connects each view field of a CategoryDetailAdapter row holder to its widget in the inflated
 * row, and clears those fields again. The constructor looks up every id under the given root view.
 * The unbind method drops the holder reference before nulling the fields, so a second unbind fails
 * fast instead of silently doing nothing.
 */
package com.hs.adapter.category;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CategoryDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private CategoryDetailAdapter.MyViewHolder target;

  @UiThread
  public CategoryDetailAdapter$MyViewHolder_ViewBinding(CategoryDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field text, when the id is missing
    // under source or the view has another class; here the image must be a RoundedImageView.
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryDetailAdapter.MyViewHolder target = this.target;
    // Reads and clears target first, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivImg = null;
    target.tvName = null;
    target.tvCost = null;
    target.tvDiscount = null;
    target.tvCommission = null;
    target.llDetail = null;
  }
}
