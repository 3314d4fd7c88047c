/*
 * Connects the six view fields of IncomingGoodsAdapter.MyViewHolder to the views in one order-item
 * row and releases them in unbind. Each lookup fails at once if its id is missing from the row
 * layout. unbind clears the holder reference before nulling the fields, so it can run only once.
 */
package com.hs.adapter.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class IncomingGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private IncomingGoodsAdapter.MyViewHolder target;

  @UiThread
  public IncomingGoodsAdapter$MyViewHolder_ViewBinding(IncomingGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error if riv_goods is not a RoundedImageView or one of its subclasses.
    target.rivGoods = Utils.findRequiredViewAsType(source, R.id.riv_goods, "field 'rivGoods'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    // Looked up without a type, so view_divider may be any kind of View.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomingGoodsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivGoods = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvAmount = null;
    target.llPrice = null;
    target.viewDivider = null;
  }
}
