/*
 * Finds the eleven child views of one team-member row in the source view and assigns them to the
 * fields of MyTeamAdapter.MyViewHolder; unbind sets each of them back to null. Every lookup checks
 * the view type except viewDivider, which is fetched as a plain View. The binding keeps its target
 * until unbind runs, and a second unbind call throws IllegalStateException.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class MyTeamAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyTeamAdapter.MyViewHolder target;

  @UiThread
  public MyTeamAdapter$MyViewHolder_ViewBinding(MyTeamAdapter.MyViewHolder target, View source) {
    this.target = target;

    // riv_photo must resolve to a RoundedImageView and not a plain ImageView, otherwise this
    // lookup throws with the quoted field name.
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tvDegree'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    target.llTeam = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
    target.tvTrainee = Utils.findRequiredViewAsType(source, R.id.tv_trainee, "field 'tvTrainee'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvRaise = Utils.findRequiredViewAsType(source, R.id.tv_raise, "field 'tvRaise'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means the guard above rejects any repeat call before the fields are
    // touched.
    this.target = null;

    target.rivPhoto = null;
    target.tvName = null;
    target.tvDegree = null;
    target.tvTime = null;
    target.ivSort = null;
    target.llTeam = null;
    target.tvTrainee = null;
    target.tvFans = null;
    target.tvSale = null;
    target.tvRaise = null;
    target.viewDivider = null;
  }
}
