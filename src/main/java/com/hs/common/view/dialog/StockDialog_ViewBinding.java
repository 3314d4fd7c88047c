/*
 * Finds the dialog's list and confirm views by id and assigns them to StockDialog's fields, then
 * sets them back to null on unbind.
 */
package com.hs.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class StockDialog_ViewBinding implements Unbinder {
  private StockDialog target;

  @UiThread
  public StockDialog_ViewBinding(StockDialog target, View source) {
    this.target = target;

    target.stockRecycler = Utils.findRequiredViewAsType(source, R.id.stockRecycler, "field 'stockRecycler'", RecyclerView.class);
    target.tvKnow = Utils.findRequiredViewAsType(source, R.id.tv_know, "field 'tvKnow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDialog target = this.target;
    // Unbinding twice throws. @CallSuper obliges any overriding unbind to call this one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockRecycler = null;
    target.tvKnow = null;
  }
}
