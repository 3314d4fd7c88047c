/*
 * ButterKnife view binding for ApprenticeDialog, found by its class name when BaseDialogFragment
 * binds the inflated root. The constructor looks up each annotated view field by id and fails at
 * once if a view is missing or has the wrong type. It also hooks the close icon to onViewClicked.
 * unbind reverses all of this, and it can run only once.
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

public class ApprenticeDialog_ViewBinding implements Unbinder {
  private ApprenticeDialog target;

  /**
   * The close view is kept so unbind can detach its click listener.
   */
  private View view7f0801d6;

  @UiThread
  public ApprenticeDialog_ViewBinding(ApprenticeDialog target, View source) {
    this.target = target;

    View view;
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tvDegree'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Unlike the other lookups, this one is not typed, because the same view is also needed for
    // the click listener. The cast follows separately.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0801d6 = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before the previous one has
    // been handled, so a double tap calls dismiss only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvDes2 = Utils.findRequiredViewAsType(source, R.id.tv_des2, "field 'tvDes2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprenticeDialog target = this.target;
    // A second unbind fails here instead of clearing the fields silently again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind hits the check above.
    this.target = null;

    target.rivPhoto = null;
    target.tvName = null;
    target.tvDegree = null;
    target.ivQrCode = null;
    target.tvTime = null;
    target.ivClose = null;
    target.tvDes = null;
    target.tvDes2 = null;

    // Removing the listener stops the close view from keeping the dialog reachable through the
    // anonymous listener.
    view7f0801d6.setOnClickListener(null);
    view7f0801d6 = null;
  }
}
