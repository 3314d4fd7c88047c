/*
 * Finds the eight views of a product row in the given source view and assigns them to the fields
 * of ConfirmOrderAdapter.MyViewHolder. unbind nulls those fields and may run only once per
 * instance, because a second call throws.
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

public class ConfirmOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ConfirmOrderAdapter.MyViewHolder target;

  @UiThread
  public ConfirmOrderAdapter$MyViewHolder_ViewBinding(ConfirmOrderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, throws an exception naming the field and stops the
    // binding at that view.
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.imgSleeve = Utils.findRequiredViewAsType(source, R.id.img_sleeve, "field 'imgSleeve'", ImageView.class);
    target.tvAdvancePrice = Utils.findRequiredViewAsType(source, R.id.tv_advance_price, "field 'tvAdvancePrice'", TextView.class);
    target.lineAdvance = Utils.findRequiredViewAsType(source, R.id.line_advance, "field 'lineAdvance'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderAdapter.MyViewHolder target = this.target;
    // target is nulled right after this check, which is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets the views be collected while the holder may remain
    // reachable.
    target.imgProduct = null;
    target.tvProductName = null;
    target.tvFormat = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.imgSleeve = null;
    target.tvAdvancePrice = null;
    target.lineAdvance = null;
  }
}
