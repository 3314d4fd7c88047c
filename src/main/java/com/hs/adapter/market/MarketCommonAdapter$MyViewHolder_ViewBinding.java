/*
 * Binds and unbinds the two views of a MarketCommonAdapter.MyViewHolder. The constructor looks up
 * each required view in the source view by id and stores it in the holder's fields. unbind then
 * clears those fields and forgets the holder.
 */
package com.hs.adapter.market;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.NoScrollRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

public class MarketCommonAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MarketCommonAdapter.MyViewHolder target;

  @UiThread
  public MarketCommonAdapter$MyViewHolder_ViewBinding(MarketCommonAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // With ButterKnife's required lookup, a missing id or a view of another type fails at bind
    // time with a message naming the field.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
    target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.goodsRecycler, "field 'goodsRecycler'", NoScrollRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketCommonAdapter.MyViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.goodsRecycler = null;
  }
}
