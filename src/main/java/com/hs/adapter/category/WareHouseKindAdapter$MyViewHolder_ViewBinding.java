/*
 * Attaches a WareHouseKindAdapter row holder's background image and its two texts to the views in
 * the inflated row. The unbind method clears them, and it throws if called again after the first
 * clear.
 */
package com.hs.adapter.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class WareHouseKindAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WareHouseKindAdapter.MyViewHolder target;

  @UiThread
  public WareHouseKindAdapter$MyViewHolder_ViewBinding(WareHouseKindAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw IllegalStateException when the id is missing or the view has the wrong class.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.warehouseName = Utils.findRequiredViewAsType(source, R.id.warehouse_name, "field 'warehouseName'", TextView.class);
    target.warehouseTips = Utils.findRequiredViewAsType(source, R.id.warehouse_tips, "field 'warehouseTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseKindAdapter.MyViewHolder target = this.target;
    // The null check on target stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.warehouseName = null;
    target.warehouseTips = null;
  }
}
