/*
 * Connects a recommendation row's layout to ShopRecommendAdapter.MyViewHolder. The constructor
 * looks up eight views by id in source and stores them in the holder's fields, and unbind drops
 * those references again. The binding keeps the holder in target between the two calls.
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

public class ShopRecommendAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShopRecommendAdapter.MyViewHolder target;

  @UiThread
  public ShopRecommendAdapter$MyViewHolder_ViewBinding(ShopRecommendAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view found has another class, so any layout change must keep these ids and types.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and target is cleared before the fields are nulled, so a
    // second unbind hits the null check and throws instead of clearing twice.
    ShopRecommendAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvName = null;
    target.tvDiscount = null;
    target.tvCost = null;
    target.llPrice = null;
    target.tvTime = null;
    target.tvReason = null;
    target.llGoods = null;
  }
}
