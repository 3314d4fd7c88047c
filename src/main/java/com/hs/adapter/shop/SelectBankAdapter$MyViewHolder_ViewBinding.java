/*
 * Looks up the bank name text and the divider of SelectBankAdapter.MyViewHolder in a row view.
 * unbind() nulls them once, and a second unbind() throws.
 */
package com.hs.adapter.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class SelectBankAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SelectBankAdapter.MyViewHolder target;

  @UiThread
  public SelectBankAdapter$MyViewHolder_ViewBinding(SelectBankAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing tv_bank id, or a view there that is not a TextView, throws with the field named in
    // the message.
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBank = null;
    target.viewDivider = null;
  }
}
