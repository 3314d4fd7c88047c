/*
 * Looks up the eight views of one order-product row (image, name, spec, time, price, count, suit
 * badge and presale flag) and stores them in OrderDetailAdapter.MyViewHolder. unbind sets them
 * back to null.
 */
package com.hs.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class OrderDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only until unbind, which nulls it first so a repeated unbind throws.
   */
  private OrderDetailAdapter.MyViewHolder target;

  @UiThread
  public OrderDetailAdapter$MyViewHolder_ViewBinding(OrderDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in this order. The first id missing from the row view stops the constructor with
    // an IllegalStateException naming the quoted field, and the later fields stay unset.
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.imgSleeve = Utils.findRequiredViewAsType(source, R.id.img_sleeve, "field 'imgSleeve'", ImageView.class);
    // line_advance_flag is requested as LinearLayout, so the view with this id must be a
    // LinearLayout or the lookup throws.
    target.line_advance_flag = Utils.findRequiredViewAsType(source, R.id.line_advance_flag, "field 'line_advance_flag'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProduct = null;
    target.tvProductName = null;
    target.tvFormat = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.imgSleeve = null;
    target.line_advance_flag = null;
  }
}
