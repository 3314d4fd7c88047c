/*
 * Looks up every view field of ShopFragment.HeadViewHolder inside a header layout, and later
 * clears those fields again. The constructor resolves each id under the given source view and
 * casts it to the field's declared widget type. unbind then nulls the same fields so the holder
 * stops referencing the views. The two calls share the holder through the target field, and unbind
 * may run only once per binding.
 */
package com.hs.fragment.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopFragment$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between construction and unbind. unbind sets it to null, and a second unbind
   * uses that null to detect that the bindings are already cleared.
   */
  private ShopFragment.HeadViewHolder target;

  /**
   * Every lookup searches the subtree of source, which is the header view handed to
   * HeadViewHolder's constructor. Utils.findRequiredViewAsType fails if an id is absent or the
   * view is not of the requested class. The quoted field name only serves that failure message.
   * The header layout must therefore contain every id listed here with a matching widget type.
   * This list and the list in unbind must stay in step with the annotated fields in
   * HeadViewHolder.
   */
  @UiThread
  public ShopFragment$HeadViewHolder_ViewBinding(ShopFragment.HeadViewHolder target, View source) {
    this.target = target;

    // Each assignment is independent of the others, so the lookup order has no effect. Only one id
    // that is missing or of the wrong type is enough to fail the whole binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // The layout view must be the androidx Toolbar; a platform Toolbar under this id would fail
    // the type check.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The photo view must be the rounded image view from the makeramen library, because the
    // fragment later calls setImageBitmap on this field.
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RoundedImageView.class);
    target.tvSimpleDes = Utils.findRequiredViewAsType(source, R.id.tv_simple_des, "field 'tvSimpleDes'", TextView.class);
    target.tvGradeNow = Utils.findRequiredViewAsType(source, R.id.tv_grade_now, "field 'tvGradeNow'", TextView.class);
    target.tvGradeNext = Utils.findRequiredViewAsType(source, R.id.tv_grade_next, "field 'tvGradeNext'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvFansProgress = Utils.findRequiredViewAsType(source, R.id.tv_fans_progress, "field 'tvFansProgress'", TextView.class);
    target.tvFansValue = Utils.findRequiredViewAsType(source, R.id.tv_fans_value, "field 'tvFansValue'", TextView.class);
    target.llFansProgress = Utils.findRequiredViewAsType(source, R.id.ll_fans_progress, "field 'llFansProgress'", LinearLayout.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvSaleProgress = Utils.findRequiredViewAsType(source, R.id.tv_sale_progress, "field 'tvSaleProgress'", TextView.class);
    target.tvSaleValue = Utils.findRequiredViewAsType(source, R.id.tv_sale_value, "field 'tvSaleValue'", TextView.class);
    target.llSaleProgress = Utils.findRequiredViewAsType(source, R.id.ll_sale_progress, "field 'llSaleProgress'", LinearLayout.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvIncomingTotal = Utils.findRequiredViewAsType(source, R.id.tv_incoming_total, "field 'tvIncomingTotal'", TextView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.tvSalesMore = Utils.findRequiredViewAsType(source, R.id.tv_sales_more, "field 'tvSalesMore'", TextView.class);
    target.tvSalesToday = Utils.findRequiredViewAsType(source, R.id.tv_sales_today, "field 'tvSalesToday'", TextView.class);
    target.tvCommissionToday = Utils.findRequiredViewAsType(source, R.id.tv_commission_today, "field 'tvCommissionToday'", TextView.class);
    target.tvCommissionMonth = Utils.findRequiredViewAsType(source, R.id.tv_commission_month, "field 'tvCommissionMonth'", TextView.class);
    target.tvTeamMore = Utils.findRequiredViewAsType(source, R.id.tv_team_more, "field 'tvTeamMore'", TextView.class);
    target.tvApprentice = Utils.findRequiredViewAsType(source, R.id.tv_apprentice, "field 'tvApprentice'", TextView.class);
    target.tvRewardRaise = Utils.findRequiredViewAsType(source, R.id.tv_reward_raise, "field 'tvRewardRaise'", TextView.class);
    target.tvRewardNew = Utils.findRequiredViewAsType(source, R.id.tv_reward_new, "field 'tvRewardNew'", TextView.class);
    target.tvFansMore = Utils.findRequiredViewAsType(source, R.id.tv_fans_more, "field 'tvFansMore'", TextView.class);
    target.tvFansAll = Utils.findRequiredViewAsType(source, R.id.tv_fans_all, "field 'tvFansAll'", TextView.class);
    target.tvFansToday = Utils.findRequiredViewAsType(source, R.id.tv_fans_today, "field 'tvFansToday'", TextView.class);
    target.tvVisitorToday = Utils.findRequiredViewAsType(source, R.id.tv_visitor_today, "field 'tvVisitorToday'", TextView.class);
    target.tvShopkeeperName = Utils.findRequiredViewAsType(source, R.id.tv_shopkeeper_name, "field 'tvShopkeeperName'", TextView.class);
    target.tvRecommendMore = Utils.findRequiredViewAsType(source, R.id.tv_recommend_more, "field 'tvRecommendMore'", TextView.class);
    target.orderMore = Utils.findRequiredViewAsType(source, R.id.order_more, "field 'orderMore'", TextView.class);
    // The id is written rl_waitPay with mixed case and must match the layout exactly.
    target.rlWaitPay = Utils.findRequiredViewAsType(source, R.id.rl_waitPay, "field 'rlWaitPay'", RelativeLayout.class);
    target.rlShip = Utils.findRequiredViewAsType(source, R.id.rl_ship, "field 'rlShip'", RelativeLayout.class);
    target.rlShipped = Utils.findRequiredViewAsType(source, R.id.rl_shipped, "field 'rlShipped'", RelativeLayout.class);
    target.rlRefund = Utils.findRequiredViewAsType(source, R.id.rl_refund, "field 'rlRefund'", RelativeLayout.class);
    target.tvRecommendAmount = Utils.findRequiredViewAsType(source, R.id.tv_recommend_amount, "field 'tvRecommendAmount'", TextView.class);
    target.waitPayAmount = Utils.findRequiredViewAsType(source, R.id.waitPay_amount, "field 'waitPayAmount'", TextView.class);
    target.shippedAmount = Utils.findRequiredViewAsType(source, R.id.shipped_amount, "field 'shippedAmount'", TextView.class);
    // Some fields keep underscore names such as refund_amount. The quoted field names follow the
    // Java field names, not the id style.
    target.refund_amount = Utils.findRequiredViewAsType(source, R.id.refund_amount, "field 'refund_amount'", TextView.class);
    // The lock row is bound as a RelativeLayout and the mask below it as a LinearLayout. The
    // layout must use those exact container classes.
    target.line_invite_lock = Utils.findRequiredViewAsType(source, R.id.line_invite_lock, "field 'line_invite_lock'", RelativeLayout.class);
    target.line_lock_mask = Utils.findRequiredViewAsType(source, R.id.line_lock_mask, "field 'line_lock_mask'", LinearLayout.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.lineInvite = Utils.findRequiredViewAsType(source, R.id.line_invite, "field 'lineInvite'", RelativeLayout.class);
    target.iv_coupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'iv_coupon'", ImageView.class);
    // This is the unread-message badge that ShopFragment shows, hides or sets to "..." on each
    // refresh.
    target.tv_message_unread = Utils.findRequiredViewAsType(source, R.id.tv_message_unread, "field 'tv_message_unread'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment.HeadViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call even though
    // the local copy is still in use.
    this.target = null;

    // After these assignments every view field of the holder is null. Code that still holds the
    // holder must check fields for null before use, as several ShopFragment callbacks do.
    target.tvTitle = null;
    target.ivSetting = null;
    target.ivMsg = null;
    target.ivShare = null;
    target.toolbar = null;
    target.rivPhoto = null;
    target.tvSimpleDes = null;
    target.tvGradeNow = null;
    target.tvGradeNext = null;
    target.tvMore = null;
    target.tvFansProgress = null;
    target.tvFansValue = null;
    target.llFansProgress = null;
    target.tvFans = null;
    target.tvSaleProgress = null;
    target.tvSaleValue = null;
    target.llSaleProgress = null;
    target.tvSales = null;
    target.tvDetail = null;
    target.tvIncomingTotal = null;
    target.tvWithdraw = null;
    target.tvSalesMore = null;
    target.tvSalesToday = null;
    target.tvCommissionToday = null;
    target.tvCommissionMonth = null;
    target.tvTeamMore = null;
    target.tvApprentice = null;
    target.tvRewardRaise = null;
    target.tvRewardNew = null;
    target.tvFansMore = null;
    target.tvFansAll = null;
    target.tvFansToday = null;
    target.tvVisitorToday = null;
    target.tvShopkeeperName = null;
    target.tvRecommendMore = null;
    target.orderMore = null;
    target.rlWaitPay = null;
    target.rlShip = null;
    target.rlShipped = null;
    target.rlRefund = null;
    target.tvRecommendAmount = null;
    target.waitPayAmount = null;
    target.shippedAmount = null;
    target.refund_amount = null;
    target.line_invite_lock = null;
    target.line_lock_mask = null;
    target.tvInvite = null;
    target.tvCopy = null;
    target.tvShare = null;
    target.lineInvite = null;
    target.iv_coupon = null;
    target.tv_message_unread = null;
  }
}
