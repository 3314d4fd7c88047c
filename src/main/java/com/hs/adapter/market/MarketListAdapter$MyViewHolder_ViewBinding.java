/*
 * Binds and unbinds the five views of a MarketListAdapter.MyViewHolder. The constructor finds each
 * required view by id in the source view and assigns it to the holder. unbind nulls all five
 * fields and drops the holder reference.
 */
package com.hs.adapter.market;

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

public class MarketListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MarketListAdapter.MyViewHolder target;

  @UiThread
  public MarketListAdapter$MyViewHolder_ViewBinding(MarketListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.rivShop = Utils.findRequiredViewAsType(source, R.id.riv_shop, "field 'rivShop'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    // viewDivider is declared as a plain View, so the lookup needs no type cast. It only checks
    // that the id is present.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.llMarket = Utils.findRequiredViewAsType(source, R.id.ll_market, "field 'llMarket'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketListAdapter.MyViewHolder target = this.target;
    // target is nulled on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivShop = null;
    target.tvName = null;
    target.ivFlag = null;
    target.viewDivider = null;
    target.llMarket = null;
  }
}
