/*
 * Attaches the seven views of a child order-item row to AvanceOrderChildAdapter.MyViewHolder and
 * clears them again. The constructor fills each field from the root view, including imgSleeve,
 * which the adapter hides. unbind() sets every field to null and may run only once.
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

public class AvanceOrderChildAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind(), so a later call can tell that the binding is
   * already cleared.
   */
  private AvanceOrderChildAdapter.MyViewHolder target;

  @UiThread
  public AvanceOrderChildAdapter$MyViewHolder_ViewBinding(AvanceOrderChildAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails when the id is absent from source or the view has a different
    // type; the quoted field name is used only in that failure message.
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.imgSleeve = Utils.findRequiredViewAsType(source, R.id.img_sleeve, "field 'imgSleeve'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvanceOrderChildAdapter.MyViewHolder target = this.target;
    // Throws on a repeated unbind, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProduct = null;
    target.tvProductName = null;
    target.tvFormat = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.imgSleeve = null;
    target.tvTime = null;
  }
}
