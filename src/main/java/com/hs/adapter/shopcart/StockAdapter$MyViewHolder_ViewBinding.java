/*
 * Attaches the image and three text views of a stock row to the holder's fields by id and detaches
 * them on unbind. Each lookup uses findRequiredViewAsType, so a missing id or wrong view class in
 * the row layout fails at bind time with the field named.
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

public class StockAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private StockAdapter.MyViewHolder target;

  @UiThread
  public StockAdapter$MyViewHolder_ViewBinding(StockAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpc = Utils.findRequiredViewAsType(source, R.id.tv_spc, "field 'tvSpc'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvName = null;
    target.tvSpc = null;
    target.tvAmount = null;
  }
}
