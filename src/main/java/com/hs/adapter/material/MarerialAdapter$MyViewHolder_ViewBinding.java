/*
 * Attaches the row views of MarerialAdapter.MyViewHolder and detaches them again. The constructor
 * looks up each view by id inside the row's root view and assigns it to the matching field of the
 * holder. unbind then sets those same fields back to null. The order of use is fixed: the
 * constructor must run before the fields are read, and unbind can be called only once per
 * instance.
 */
package com.hs.adapter.material;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.RotateTextView;
import com.hykj.myviewlib.button.NoDoubleClickImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class MarerialAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are being filled. It is non-null from construction until unbind, and null
   * afterwards.
   */
  private MarerialAdapter.MyViewHolder target;

  @UiThread
  public MarerialAdapter$MyViewHolder_ViewBinding(MarerialAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only within source. If an id is missing or the view has the wrong type,
    // the lookup throws, and the quoted field name appears in the error message.
    target.rivShop = Utils.findRequiredViewAsType(source, R.id.riv_shop, "field 'rivShop'", RoundedImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.nvpPlayer = Utils.findRequiredViewAsType(source, R.id.nvp_player, "field 'nvpPlayer'", NiceVideoPlayer.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    target.rivGoods = Utils.findRequiredViewAsType(source, R.id.riv_goods, "field 'rivGoods'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", RotateTextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    // viewDivider is declared as a plain View, so no cast or type check is needed.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", NoDoubleClickImageView.class);
    target.tvPublisher = Utils.findRequiredViewAsType(source, R.id.tv_publisher, "field 'tvPublisher'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is taken before the field is cleared. A second unbind then finds null and
    // throws instead of silently doing nothing.
    MarerialAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.rivShop = null;
    target.tvShopName = null;
    target.tvEndTime = null;
    target.ivShare = null;
    target.tvDescribe = null;
    target.rvImage = null;
    target.nvpPlayer = null;
    target.flVideo = null;
    target.rivGoods = null;
    target.tvName = null;
    target.tvDiscount = null;
    target.tvCost = null;
    target.tvCommission = null;
    target.llGoods = null;
    target.viewDivider = null;
    target.ivFollow = null;
    target.tvPublisher = null;
  }
}
