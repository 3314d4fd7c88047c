/*
 * Generated ButterKnife binder for the member-level commission row. The constructor resolves the
 * level icon, level name and price views from the row and assigns them to the holder. It throws if
 * any id is absent or has the wrong view type, and unbind reverses the assignment.
 */
package com.hs.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class AllLevelCommissionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AllLevelCommissionAdapter.MyViewHolder target;

  @UiThread
  public AllLevelCommissionAdapter$MyViewHolder_ViewBinding(
      AllLevelCommissionAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivLevelIcon = Utils.findRequiredViewAsType(source, R.id.iv_level_icon, "field 'ivLevelIcon'", ImageView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    target.tvLevelPrice = Utils.findRequiredViewAsType(source, R.id.tv_level_price, "field 'tvLevelPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllLevelCommissionAdapter.MyViewHolder target = this.target;
    // A null target means unbind has already run, so a repeat call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLevelIcon = null;
    target.tvLevelName = null;
    target.tvLevelPrice = null;
  }
}
