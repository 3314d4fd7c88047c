/*
 * Binds the ten views of a HotSaleAdapter row to the matching fields of its MyViewHolder and
 * clears them again, as a ButterKnife Unbinder. The constructor finds each view under the row's
 * source view by id and casts it to the field's type. unbind() nulls those same fields and can
 * succeed only once per binding object.
 */
package com.hs.adapter.market;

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

public class HotSaleAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HotSaleAdapter.MyViewHolder target;

  /**
   * Each lookup fails with a message naming the field if the id is missing or the view has another
   * type. After construction, every field is non-null.
   */
  @UiThread
  public HotSaleAdapter$MyViewHolder_ViewBinding(HotSaleAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.rivGoods = Utils.findRequiredViewAsType(source, R.id.riv_goods, "field 'rivGoods'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.ivGoodsRecommend = Utils.findRequiredViewAsType(source, R.id.iv_goods_recommend, "field 'ivGoodsRecommend'", ImageView.class);
    target.ivGoodsShare = Utils.findRequiredViewAsType(source, R.id.iv_goods_share, "field 'ivGoodsShare'", ImageView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", RotateTextView.class);
    target.llGoodsText = Utils.findRequiredViewAsType(source, R.id.ll_goods_text, "field 'llGoodsText'", LinearLayout.class);
    target.tvMarkDown = Utils.findRequiredViewAsType(source, R.id.tv_mark_down, "field 'tvMarkDown'", TextView.class);
    target.llMarkDown = Utils.findRequiredViewAsType(source, R.id.ll_mark_down, "field 'llMarkDown'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target before nulling the fields makes a repeated call throw instead of
    // passing silently. Afterwards the holder keeps no references to the row's views.
    HotSaleAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivGoods = null;
    target.tvName = null;
    target.tvDiscount = null;
    target.tvCost = null;
    target.ivGoodsRecommend = null;
    target.ivGoodsShare = null;
    target.tvCommission = null;
    target.llGoodsText = null;
    target.tvMarkDown = null;
    target.llMarkDown = null;
  }
}
