/*
 * Connects ShopKeeperDialog's six @BindView fields to views found under the dialog's root view,
 * and clears them again on unbind. The superclass binding runs first, so BottomFourIconDialog's
 * own fields are assigned before this class looks up its views.
 */
package com.hs.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.hs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopKeeperDialog_ViewBinding extends BottomFourIconDialog_ViewBinding {
  private ShopKeeperDialog target;

  @UiThread
  public ShopKeeperDialog_ViewBinding(ShopKeeperDialog target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view has a different type.
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopKeeperDialog target = this.target;
    // A second unbind is rejected. This class nulls its own fields before super.unbind() releases
    // the base dialog's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPhoto = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.ivCode = null;
    target.llCode = null;
    target.ivBack = null;

    super.unbind();
  }
}
