/*
 * Binds the timeline line, the two text rows and the clock icon of one tracking row into
 * LogisticsAdapter.MyViewHolder, and releases them on unbind.
 */
package com.hs.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class LogisticsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LogisticsAdapter.MyViewHolder target;

  @UiThread
  public LogisticsAdapter$MyViewHolder_ViewBinding(LogisticsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // lineView is looked up without a type check because its field is a plain View; a missing id
    // still throws IllegalStateException.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.img_clock = Utils.findRequiredViewAsType(source, R.id.img_clock, "field 'img_clock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsAdapter.MyViewHolder target = this.target;
    // Clearing target before the fields makes any second unbind throw here rather than null the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineView = null;
    target.tvFirst = null;
    target.tvSecond = null;
    target.img_clock = null;
  }
}
