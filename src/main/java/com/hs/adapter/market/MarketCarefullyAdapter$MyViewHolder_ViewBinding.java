/*
 * Attaches a market row holder's container, image and name views to views found under the given
 * row view, and nulls all three in unbind. Each lookup throws if its id is missing or the view has
 * a different type. The row layout must therefore provide ll_carefully as a LinearLayout,
 * iv_market as an ImageView and tv_market_name as a TextView.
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

public class MarketCarefullyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MarketCarefullyAdapter.MyViewHolder target;

  /**
   * Takes the row view explicitly, because there is no window for it to search.
   */
  @UiThread
  public MarketCarefullyAdapter$MyViewHolder_ViewBinding(MarketCarefullyAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.llCarefully = Utils.findRequiredViewAsType(source, R.id.ll_carefully, "field 'llCarefully'", LinearLayout.class);
    target.ivMarket = Utils.findRequiredViewAsType(source, R.id.iv_market, "field 'ivMarket'", ImageView.class);
    target.tvMarketName = Utils.findRequiredViewAsType(source, R.id.tv_market_name, "field 'tvMarketName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketCarefullyAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCarefully = null;
    target.ivMarket = null;
    target.tvMarketName = null;
  }
}
