/*
 * Binds MyFansDialog's annotated fields to views found in the inflated layout and routes close
 * clicks to onViewClicked; unbind reverses both. Lookups use the findRequired methods, which throw
 * if a view is missing or has the wrong type.
 */
package com.hs.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyFansDialog_ViewBinding implements Unbinder {
  private MyFansDialog target;

  /**
   * Kept so unbind can remove the close listener.
   */
  private View view7f0801d6;

  @UiThread
  public MyFansDialog_ViewBinding(MyFansDialog target, View source) {
    this.target = target;

    View view;
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f0801d6 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps do not
    // call onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Can run only once: the target is cleared first, so a second call throws IllegalStateException.
   * Every bound field and the close listener are then nulled to drop references to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFansDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPhoto = null;
    target.tvName = null;
    target.ivQrCode = null;
    target.tvTime = null;
    target.tvTitle = null;

    view7f0801d6.setOnClickListener(null);
    view7f0801d6 = null;
  }
}
