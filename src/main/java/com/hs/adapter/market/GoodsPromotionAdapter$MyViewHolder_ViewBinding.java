/*
 * Attaches the promotion row holder's type and content TextViews to views found under the given
 * row view, and nulls them in unbind. Both lookups throw if an id is missing or the view is not a
 * TextView, so the row layout must contain both.
 */
package com.hs.adapter.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

/**
 * There is only a two-argument constructor, because the caller must pass the row view to search.
 */
public class GoodsPromotionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoodsPromotionAdapter.MyViewHolder target;

  @UiThread
  public GoodsPromotionAdapter$MyViewHolder_ViewBinding(GoodsPromotionAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvPromotionType = Utils.findRequiredViewAsType(source, R.id.tv_promotion_type, "field 'tvPromotionType'", TextView.class);
    target.tvPromotionContent = Utils.findRequiredViewAsType(source, R.id.tv_promotion_content, "field 'tvPromotionContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsPromotionAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPromotionType = null;
    target.tvPromotionContent = null;
  }
}
