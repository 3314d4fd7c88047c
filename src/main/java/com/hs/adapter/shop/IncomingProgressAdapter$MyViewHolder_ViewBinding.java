/*
 * Connects the five view fields of IncomingProgressAdapter.MyViewHolder to one progress row's
 * views and releases them in unbind. The two line views are looked up as plain Views and the three
 * texts as TextViews. Any missing id fails at once, and a second unbind throws.
 */
package com.hs.adapter.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class IncomingProgressAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private IncomingProgressAdapter.MyViewHolder target;

  @UiThread
  public IncomingProgressAdapter$MyViewHolder_ViewBinding(
      IncomingProgressAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Untyped lookup: line_top only needs to be a View.
    target.lineTop = Utils.findRequiredView(source, R.id.line_top, "field 'lineTop'");
    target.tvStatusDescribe = Utils.findRequiredViewAsType(source, R.id.tv_status_describe, "field 'tvStatusDescribe'", TextView.class);
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomingProgressAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineTop = null;
    target.tvStatusDescribe = null;
    target.lineBottom = null;
    target.tvDescribe = null;
    target.tvTime = null;
  }
}
