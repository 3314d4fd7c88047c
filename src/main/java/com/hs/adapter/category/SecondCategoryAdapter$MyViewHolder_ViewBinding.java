/*
 * Binds a SecondCategoryAdapter row holder's image, label and container to the matching views in
 * the row. The unbind method nulls the target before the fields, so a repeated call throws instead
 * of clearing twice.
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

public class SecondCategoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SecondCategoryAdapter.MyViewHolder target;

  @UiThread
  public SecondCategoryAdapter$MyViewHolder_ViewBinding(SecondCategoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field, if riv_category is missing or is not a
    // RoundedImageView; the next two lookups behave the same way.
    target.rivCategory = Utils.findRequiredViewAsType(source, R.id.riv_category, "field 'rivCategory'", RoundedImageView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.llSecondCategory = Utils.findRequiredViewAsType(source, R.id.ll_second_category, "field 'llSecondCategory'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondCategoryAdapter.MyViewHolder target = this.target;
    // Guards against unbinding the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivCategory = null;
    target.tvCategoryName = null;
    target.llSecondCategory = null;
  }
}
