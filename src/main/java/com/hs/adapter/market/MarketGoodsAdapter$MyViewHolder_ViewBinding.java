/*
 * Binds and unbinds the six views of a MarketGoodsAdapter.MyViewHolder. The constructor finds each
 * required view in the source view by id and assigns it to the matching holder field. unbind nulls
 * all six fields and clears its reference to the holder.
 */
package com.hs.adapter.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class MarketGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MarketGoodsAdapter.MyViewHolder target;

  @UiThread
  public MarketGoodsAdapter$MyViewHolder_ViewBinding(MarketGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if an id is absent from the inflated layout, or its view is of
    // another class, ButterKnife fails right here, naming the field.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceLine = Utils.findRequiredViewAsType(source, R.id.tv_price_line, "field 'tvPriceLine'", TextView.class);
    target.tvMarkDown = Utils.findRequiredViewAsType(source, R.id.tv_mark_down, "field 'tvMarkDown'", TextView.class);
    // llMarkDown is looked up as a RelativeLayout, so the layout's ll_mark_down must be that
    // class.
    target.llMarkDown = Utils.findRequiredViewAsType(source, R.id.ll_mark_down, "field 'llMarkDown'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketGoodsAdapter.MyViewHolder target = this.target;
    // Because target is cleared on the first unbind, a repeated call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvPriceLine = null;
    target.tvMarkDown = null;
    target.llMarkDown = null;
  }
}
