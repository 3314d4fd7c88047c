/*
 * Connects each view field of an appraisal row holder to its view in a row layout, and later
 * clears those references. The constructor looks up every id under the given source view and
 * stores the match on the target. unbind nulls the same fields again and can succeed only once per
 * binding object.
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
import com.hs.common.view.FixedRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

public class AppraiseListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private AppraiseListAdapter.MyViewHolder target;

  @UiThread
  public AppraiseListAdapter$MyViewHolder_ViewBinding(AppraiseListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent under source or the view found
    // is not of the requested class. The row layout therefore has to contain every one of these
    // fourteen ids with matching view types.
    target.rivUserPhoto = Utils.findRequiredViewAsType(source, R.id.riv_user_photo, "field 'rivUserPhoto'", RoundedImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivScore1 = Utils.findRequiredViewAsType(source, R.id.iv_score1, "field 'ivScore1'", ImageView.class);
    target.ivScore2 = Utils.findRequiredViewAsType(source, R.id.iv_score2, "field 'ivScore2'", ImageView.class);
    target.ivScore3 = Utils.findRequiredViewAsType(source, R.id.iv_score3, "field 'ivScore3'", ImageView.class);
    target.ivScore4 = Utils.findRequiredViewAsType(source, R.id.iv_score4, "field 'ivScore4'", ImageView.class);
    target.ivScore5 = Utils.findRequiredViewAsType(source, R.id.iv_score5, "field 'ivScore5'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", FixedRecyclerView.class);
    target.tvReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'tvReplyTime'", TextView.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvReplyContent'", TextView.class);
    target.llReplay = Utils.findRequiredViewAsType(source, R.id.ll_replay, "field 'llReplay'", LinearLayout.class);
    // The divider is stored as a plain View, so only its presence is required and no class is
    // checked.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseListAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and stops here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields marks this binding as used even if a later
    // step fails.
    this.target = null;

    target.rivUserPhoto = null;
    target.tvUsername = null;
    target.tvTime = null;
    target.ivScore1 = null;
    target.ivScore2 = null;
    target.ivScore3 = null;
    target.ivScore4 = null;
    target.ivScore5 = null;
    target.tvContent = null;
    target.rvGoods = null;
    target.tvReplyTime = null;
    target.tvReplyContent = null;
    target.llReplay = null;
    target.viewDivider = null;
  }
}
