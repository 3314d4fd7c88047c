/*
 * Connects the five view fields of a suit row holder to views in its layout and later clears them.
 * The constructor resolves each id under source. unbind nulls the same fields and can succeed only
 * once per binding object.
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

public class GoodsCanShopAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoodsCanShopAdapter.MyViewHolder target;

  @UiThread
  public GoodsCanShopAdapter$MyViewHolder_ViewBinding(GoodsCanShopAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing under source or the view is not
    // of the requested class.
    target.imgSuit = Utils.findRequiredViewAsType(source, R.id.img_suit, "field 'imgSuit'", ImageView.class);
    target.tvSuitName = Utils.findRequiredViewAsType(source, R.id.tv_suit_name, "field 'tvSuitName'", TextView.class);
    target.tvSuitPrice = Utils.findRequiredViewAsType(source, R.id.tv_suit_price, "field 'tvSuitPrice'", TextView.class);
    target.tvSuitPriceTips = Utils.findRequiredViewAsType(source, R.id.tv_suit_price_tips, "field 'tvSuitPriceTips'", TextView.class);
    target.lineParent = Utils.findRequiredViewAsType(source, R.id.line_parent, "field 'lineParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCanShopAdapter.MyViewHolder target = this.target;
    // target is nulled on the first unbind, so calling unbind again reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSuit = null;
    target.tvSuitName = null;
    target.tvSuitPrice = null;
    target.tvSuitPriceTips = null;
    target.lineParent = null;
  }
}
