/*
 * Connects a GoodsAdapter.MyViewHolder to the seven views of a goods row. The constructor finds
 * each view by id in source, cast to the type its holder field expects. unbind nulls all seven
 * fields and forgets the holder. A second unbind throws, so each binding is released exactly once.
 */
package com.hs.adapter.market;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder, kept only so unbind can clear it; it is null afterwards.
   */
  private GoodsAdapter.MyViewHolder target;

  @UiThread
  public GoodsAdapter$MyViewHolder_ViewBinding(GoodsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.rivGoods = Utils.findRequiredViewAsType(source, R.id.riv_goods, "field 'rivGoods'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.tvMarkDown = Utils.findRequiredViewAsType(source, R.id.tv_mark_down, "field 'tvMarkDown'", TextView.class);
    // The view under ll_mark_down must be a RelativeLayout in the layout, or the lookup fails with
    // this description string in its message.
    target.llMarkDown = Utils.findRequiredViewAsType(source, R.id.ll_mark_down, "field 'llMarkDown'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivGoods = null;
    target.tvName = null;
    target.tvDiscount = null;
    target.tvCost = null;
    target.llGoods = null;
    target.tvMarkDown = null;
    target.llMarkDown = null;
  }
}
