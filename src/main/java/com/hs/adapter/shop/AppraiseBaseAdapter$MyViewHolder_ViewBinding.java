/*
 * Generated ButterKnife binder for the product review row holder. The constructor resolves the
 * reviewer photo, nickname, review text, product image and divider views from the row and stores
 * them in the holder's fields. findRequiredViewAsType fails at once if an id is missing or belongs
 * to another view type.
 */
package com.hs.adapter.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AppraiseBaseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AppraiseBaseAdapter.MyViewHolder target;

  @UiThread
  public AppraiseBaseAdapter$MyViewHolder_ViewBinding(AppraiseBaseAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.rivUserPhoto = Utils.findRequiredViewAsType(source, R.id.riv_user_photo, "field 'rivUserPhoto'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAppraise = Utils.findRequiredViewAsType(source, R.id.tv_appraise, "field 'tvAppraise'", TextView.class);
    target.rivGoods = Utils.findRequiredViewAsType(source, R.id.riv_goods, "field 'rivGoods'", RoundedImageView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseBaseAdapter.MyViewHolder target = this.target;
    // The holder is read into a local before the field is nulled, so its fields can still be
    // cleared after the binder lets go of it; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivUserPhoto = null;
    target.tvUserName = null;
    target.tvAppraise = null;
    target.rivGoods = null;
    target.viewDivider = null;
  }
}
