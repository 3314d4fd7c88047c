/*
 * Connects the seven view fields of IncomingDetailAdapter.MyViewHolder to the views with matching
 * ids in one income row's layout, and releases them later. The constructor is annotated to run on
 * the UI thread. It fails at once if any id is missing or has the wrong view type, so the row
 * layout must contain all seven views. unbind drops its holder reference before clearing the
 * fields, so a second call throws.
 */
package com.hs.adapter.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class IncomingDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private IncomingDetailAdapter.MyViewHolder target;

  @UiThread
  public IncomingDetailAdapter$MyViewHolder_ViewBinding(IncomingDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Looked up as RoundedImageView, so riv_photo in the layout must be that type or a subclass of
    // it.
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RoundedImageView.class);
    target.tvFansName = Utils.findRequiredViewAsType(source, R.id.tv_fans_name, "field 'tvFansName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvIncomeDes = Utils.findRequiredViewAsType(source, R.id.tv_income_des, "field 'tvIncomeDes'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvIncomeStatusDes = Utils.findRequiredViewAsType(source, R.id.tv_income_status_des, "field 'tvIncomeStatusDes'", TextView.class);
    target.tvIncoming = Utils.findRequiredViewAsType(source, R.id.tv_incoming, "field 'tvIncoming'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomingDetailAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPhoto = null;
    target.tvFansName = null;
    target.tvTime = null;
    target.tvIncomeDes = null;
    target.rvGoods = null;
    target.tvIncomeStatusDes = null;
    target.tvIncoming = null;
  }
}
