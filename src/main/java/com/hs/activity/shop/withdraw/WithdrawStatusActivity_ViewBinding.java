/*
 * Wires a WithdrawStatusActivity to its layout with ButterKnife. The constructor finds the title
 * HeadView and the open button under a root view, assigns the title to the activity, and sends
 * button clicks to onViewClicked through a debouncing listener. unbind undoes all of this and can
 * run only once.
 */
package com.hs.activity.shop.withdraw;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.HeadView;

public class WithdrawStatusActivity_ViewBinding implements Unbinder {
  private WithdrawStatusActivity target;

  private View btnOpen;

  @UiThread
  public WithdrawStatusActivity_ViewBinding(WithdrawStatusActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view has to be in
    // place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawStatusActivity_ViewBinding(final WithdrawStatusActivity target, View source) {
    this.target = target;

    View view;
    target.hvTitle = Utils.findRequiredViewAsType(source, R.id.hv_title, "field 'hvTitle'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.btn_open, "method 'onViewClicked'");
    btnOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawStatusActivity target = this.target;
    // A repeated unbind fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvTitle = null;

    // The listener is removed before the reference is dropped, so the button no longer calls back
    // into the activity.
    btnOpen.setOnClickListener(null);
    btnOpen = null;
  }
}
