/*
 * Butter Knife binding for InvitationCodeDialog that extends the base dialog's binding. The super
 * constructor binds the inherited views first; then this constructor looks up the code card and
 * share views, each of which must exist with the stated type.
 */
package com.hs.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.hs.R;

public class InvitationCodeDialog_ViewBinding extends BottomFourIconDialog_ViewBinding {
  private InvitationCodeDialog target;

  @UiThread
  public InvitationCodeDialog_ViewBinding(InvitationCodeDialog target, View source) {
    super(target, source);
    this.target = target;

    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvShare3 = Utils.findRequiredViewAsType(source, R.id.tv_share3, "field 'tvShare3'", TextView.class);
    target.tvShare4 = Utils.findRequiredViewAsType(source, R.id.tv_share4, "field 'tvShare4'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.ivCode = null;
    target.llCode = null;
    target.ivBack = null;
    target.tvShare3 = null;
    target.tvShare4 = null;

    // Own fields are cleared before super.unbind, and the null check above makes a repeated unbind
    // fail before it reaches the base binding.
    super.unbind();
  }
}
