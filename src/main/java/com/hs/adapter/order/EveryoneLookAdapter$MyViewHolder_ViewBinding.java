/*
 * Finds the image, name, market price, retail price and cart icon views of an EveryoneLookAdapter
 * row and stores them in the holder's fields; unbind clears them and throws if called twice.
 */
package com.hs.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class EveryoneLookAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EveryoneLookAdapter.MyViewHolder target;

  @UiThread
  public EveryoneLookAdapter$MyViewHolder_ViewBinding(EveryoneLookAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or holds a view of another class.
    target.lookDetail = Utils.findRequiredViewAsType(source, R.id.lookDetail, "field 'lookDetail'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_originalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivShopCart = Utils.findRequiredViewAsType(source, R.id.iv_shopCart, "field 'ivShopCart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryoneLookAdapter.MyViewHolder target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookDetail = null;
    target.tvGoodsName = null;
    target.tvOriginalPrice = null;
    target.tvPrice = null;
    target.ivShopCart = null;
  }
}
