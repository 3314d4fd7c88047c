/*
 * Attaches the five views of a take-off product row to the holder's fields by id and detaches them
 * on unbind. Each lookup uses findRequiredViewAsType, which fails with a message naming the field
 * if the id is absent or the view has another type, so the row layout must contain all five ids
 * with matching view classes.
 */
package com.hs.adapter.shopcart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class ShopCartTakeOffAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShopCartTakeOffAdapter.MyViewHolder target;

  @UiThread
  public ShopCartTakeOffAdapter$MyViewHolder_ViewBinding(ShopCartTakeOffAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.imgSleeve = Utils.findRequiredViewAsType(source, R.id.img_sleeve, "field 'imgSleeve'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.tvSpc = Utils.findRequiredViewAsType(source, R.id.tv_spc, "field 'tvSpc'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartTakeOffAdapter.MyViewHolder target = this.target;
    // Clearing the stored target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProduct = null;
    target.imgSleeve = null;
    target.productName = null;
    target.tvSpc = null;
    target.productPrice = null;
  }
}
