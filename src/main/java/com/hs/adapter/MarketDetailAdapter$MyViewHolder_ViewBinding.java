/*
 * Binds the nine view fields of a MarketDetailAdapter.MyViewHolder, looking up each id under the
 * source view and casting it to the declared type. unbind later nulls them all. Every lookup is
 * required, so a row layout that lacks any of these ids throws at bind time instead of leaving a
 * null field.
 */
package com.hs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.RotateTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class MarketDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MarketDetailAdapter.MyViewHolder target;

  @UiThread
  public MarketDetailAdapter$MyViewHolder_ViewBinding(MarketDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // tv_commission must be a RotateTextView, because initView calls setDegrees on it.
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", RotateTextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.img_suit = Utils.findRequiredViewAsType(source, R.id.img_suit, "field 'img_suit'", ImageView.class);
    target.tvMarkDown = Utils.findRequiredViewAsType(source, R.id.tv_mark_down, "field 'tvMarkDown'", TextView.class);
    // The field is typed RelativeLayout, so the layout's ll_mark_down element must be of that type
    // or the cast fails.
    target.llMarkDown = Utils.findRequiredViewAsType(source, R.id.ll_mark_down, "field 'llMarkDown'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketDetailAdapter.MyViewHolder target = this.target;
    // Clearing target before the fields means a repeated call stops at this null check rather than
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivImg = null;
    target.tvName = null;
    target.tvCost = null;
    target.tvDiscount = null;
    target.tvCommission = null;
    target.llDetail = null;
    target.img_suit = null;
    target.tvMarkDown = null;
    target.llMarkDown = null;
  }
}
