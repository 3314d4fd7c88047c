/*
 * Binds the twelve views of a HotNoticeAdapter row to the matching fields of its MyViewHolder and
 * clears them again, as a ButterKnife Unbinder. The constructor finds each view under the row's
 * source view by id and stores it in the target. unbind() nulls those same fields and can succeed
 * only once per binding object.
 */
package com.hs.adapter.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HotNoticeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HotNoticeAdapter.MyViewHolder target;

  /**
   * Each lookup fails with a message naming the field if the layout lacks that id or the view has
   * another type, so every field is non-null once this returns. viewDivider is fetched as a plain
   * View with no type check.
   */
  @UiThread
  public HotNoticeAdapter$MyViewHolder_ViewBinding(HotNoticeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.rivShop = Utils.findRequiredViewAsType(source, R.id.riv_shop, "field 'rivShop'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.llMarket = Utils.findRequiredViewAsType(source, R.id.ll_market, "field 'llMarket'", LinearLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivMarketRecommend = Utils.findRequiredViewAsType(source, R.id.iv_market_recommend, "field 'ivMarketRecommend'", ImageView.class);
    target.ivMarketShare = Utils.findRequiredViewAsType(source, R.id.iv_market_share, "field 'ivMarketShare'", ImageView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then clearing target first means a second call finds null and throws. Afterwards
    // the holder keeps no references to the row's views.
    HotNoticeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivShop = null;
    target.tvName = null;
    target.ivFlag = null;
    target.tvAmount = null;
    target.tvStartTime = null;
    target.tvDescribe = null;
    target.llMarket = null;
    target.rvGoods = null;
    target.tvEndTime = null;
    target.ivMarketRecommend = null;
    target.ivMarketShare = null;
    target.viewDivider = null;
  }
}
