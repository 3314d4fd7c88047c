/*
 * Connects GiftLabelAdapter.MyViewHolder to its label text view. The constructor finds
 * R.id.tv_label in source and fails if it is absent. unbind clears the field and the target, so a
 * second call throws IllegalStateException.
 */
package com.hs.adapter.register;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class GiftLabelAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GiftLabelAdapter.MyViewHolder target;

  @UiThread
  public GiftLabelAdapter$MyViewHolder_ViewBinding(GiftLabelAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftLabelAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
  }
}
