/*
 * Connects the order product row's view holder to its layout with ButterKnife. The constructor
 * finds each of the ten required views by id and casts it to the field's type, including the
 * product image, the suit badge, the text fields, the clickable row and the pre-sale flag. unbind
 * sets them all back to null so the holder no longer holds the views. It may run only once.
 */
package com.hs.adapter.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class AllOrderChildAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AllOrderChildAdapter.MyViewHolder target;

  @UiThread
  public AllOrderChildAdapter$MyViewHolder_ViewBinding(AllOrderChildAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.imgSleeve = Utils.findRequiredViewAsType(source, R.id.img_sleeve, "field 'imgSleeve'", ImageView.class);
    target.flImage = Utils.findRequiredViewAsType(source, R.id.fl_image, "field 'flImage'", FrameLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // line_recy is bound as a RelativeLayout, and the adapter registers it for clicks.
    target.lineRecy = Utils.findRequiredViewAsType(source, R.id.line_recy, "field 'lineRecy'", RelativeLayout.class);
    // This field keeps its underscore name, which matches both the layout id and the holder field
    // assigned here.
    target.line_advance_flag = Utils.findRequiredViewAsType(source, R.id.line_advance_flag, "field 'line_advance_flag'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrderChildAdapter.MyViewHolder target = this.target;
    // target is nulled before the fields, so a repeated call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProduct = null;
    target.imgSleeve = null;
    target.flImage = null;
    target.tvProductName = null;
    target.tvFormat = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.lineRecy = null;
    target.line_advance_flag = null;
  }
}
