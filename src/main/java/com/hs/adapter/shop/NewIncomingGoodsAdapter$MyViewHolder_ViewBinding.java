/*
 * Fills the view fields of NewIncomingGoodsAdapter.MyViewHolder from a row view and clears them
 * again. The constructor looks up each required child by id and stores it on the holder. unbind()
 * nulls the same fields and may be called only once.
 */
package com.hs.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewIncomingGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewIncomingGoodsAdapter.MyViewHolder target;

  @UiThread
  public NewIncomingGoodsAdapter$MyViewHolder_ViewBinding(NewIncomingGoodsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has a different type. The
    // quoted text names the field in that error.
    target.rivGoods = Utils.findRequiredViewAsType(source, R.id.riv_goods, "field 'rivGoods'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    // viewDivider is kept as a plain View, so no type is checked for it.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.iv_suit_flag = Utils.findRequiredViewAsType(source, R.id.iv_suit_flag, "field 'iv_suit_flag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewIncomingGoodsAdapter.MyViewHolder target = this.target;
    // A second unbind() ends here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivGoods = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvAmount = null;
    target.llPrice = null;
    target.viewDivider = null;
    target.iv_suit_flag = null;
  }
}
