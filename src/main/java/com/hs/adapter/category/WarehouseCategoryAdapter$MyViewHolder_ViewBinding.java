/*
 * Binds a WarehouseCategoryAdapter row holder's container, image, name and tips fields to the
 * views in the row. The unbind method clears the target first and then every field, so a repeated
 * unbind throws.
 */
package com.hs.adapter.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class WarehouseCategoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WarehouseCategoryAdapter.MyViewHolder target;

  @UiThread
  public WarehouseCategoryAdapter$MyViewHolder_ViewBinding(WarehouseCategoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field, when its id is missing or its
    // view has another class; ids here mix underscore and camel-case names as they appear in R.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.warehouseImg = Utils.findRequiredViewAsType(source, R.id.warehouse_img, "field 'warehouseImg'", ImageView.class);
    target.warehouseName = Utils.findRequiredViewAsType(source, R.id.warehouseName, "field 'warehouseName'", TextView.class);
    target.warehouseTips = Utils.findRequiredViewAsType(source, R.id.warehouseTips, "field 'warehouseTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseCategoryAdapter.MyViewHolder target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.warehouseImg = null;
    target.warehouseName = null;
    target.warehouseTips = null;
  }
}
