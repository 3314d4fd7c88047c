/*
 * Binds WaitAgreeAct's views the way Butter Knife does. The constructor looks up tv_weChat into
 * the activity's tvWeChat field. It gives tv_copy and tv_help debounced click listeners, and both
 * forward to the same onViewClicked. unbind undoes all of this and can run only once per binding.
 */
package com.hs.activity.openshop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;

public class WaitAgreeAct_ViewBinding implements Unbinder {
  private WaitAgreeAct target;

  private View tvCopy;

  private View tvHelp;

  @UiThread
  public WaitAgreeAct_ViewBinding(WaitAgreeAct target) {
    // Searches from the window's decor view, so the bound views can be anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitAgreeAct_ViewBinding(final WaitAgreeAct target, View source) {
    this.target = target;

    View view;
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_weChat, "field 'tvWeChat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    tvHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitAgreeAct target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeChat = null;

    tvCopy.setOnClickListener(null);
    tvCopy = null;
    tvHelp.setOnClickListener(null);
    tvHelp = null;
  }
}
