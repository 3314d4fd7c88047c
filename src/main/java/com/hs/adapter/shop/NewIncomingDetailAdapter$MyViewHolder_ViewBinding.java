/*
 * Resolves the nine child views of one income-detail row from the source view and assigns them to
 * the fields of NewIncomingDetailAdapter.MyViewHolder, including the nested rv_goods RecyclerView.
 * Each lookup is type-checked, so a missing or mistyped view makes the constructor throw with the
 * field name. unbind nulls all nine fields and detaches the binding from its holder; a second call
 * throws IllegalStateException.
 */
package com.hs.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewIncomingDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewIncomingDetailAdapter.MyViewHolder target;

  @UiThread
  public NewIncomingDetailAdapter$MyViewHolder_ViewBinding(NewIncomingDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RoundedImageView.class);
    target.tvFansName = Utils.findRequiredViewAsType(source, R.id.tv_fans_name, "field 'tvFansName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvIncomeDes = Utils.findRequiredViewAsType(source, R.id.tv_income_des, "field 'tvIncomeDes'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvIncomeStatusDes = Utils.findRequiredViewAsType(source, R.id.tv_income_status_des, "field 'tvIncomeStatusDes'", TextView.class);
    target.tvIncoming = Utils.findRequiredViewAsType(source, R.id.tv_incoming, "field 'tvIncoming'", TextView.class);
    // The two level views keep their underscore names exactly as the holder declares them; the
    // quoted strings appear only in error messages.
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.tv_levelName = Utils.findRequiredViewAsType(source, R.id.tv_levelName, "field 'tv_levelName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewIncomingDetailAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPhoto = null;
    target.tvFansName = null;
    target.tvTime = null;
    target.tvIncomeDes = null;
    // This only drops the holder's reference to rv_goods. The goods adapter set on it in initView
    // is not detached here.
    target.rvGoods = null;
    target.tvIncomeStatusDes = null;
    target.tvIncoming = null;
    target.iv_level = null;
    target.tv_levelName = null;
  }
}
