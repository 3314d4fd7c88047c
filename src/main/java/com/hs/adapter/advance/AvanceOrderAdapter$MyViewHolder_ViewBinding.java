/*
 * Attaches the six views of an advance-order item row to the fields of
 * AvanceOrderAdapter.MyViewHolder and detaches them again. The constructor fills every field from
 * the given root view, and unbind() sets them all back to null; each binding can be unbound only
 * once.
 */
package com.hs.adapter.advance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class AvanceOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind() sets this to null, which is how a second unbind() call is
   * detected.
   */
  private AvanceOrderAdapter.MyViewHolder target;

  @UiThread
  public AvanceOrderAdapter$MyViewHolder_ViewBinding(AvanceOrderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and fails when the view is missing or is not of the
    // requested type; the quoted field name only labels that failure.
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvanceOrderAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProduct = null;
    target.tvProductName = null;
    target.tvFormat = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvNumber = null;
  }
}
