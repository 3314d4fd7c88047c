/*
 * Binds NewGoodsSelectDialog's goods image, two price texts and spec list to views from the
 * inflated layout, and routes close clicks to onViewClicked; unbind undoes both. Each lookup
 * throws if its view is missing or has another type.
 */
package com.hs.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewGoodsSelectDialog_ViewBinding implements Unbinder {
  private NewGoodsSelectDialog target;

  /**
   * Kept so unbind can detach the close listener.
   */
  private View view7f0801d6;

  @UiThread
  public NewGoodsSelectDialog_ViewBinding(NewGoodsSelectDialog target, View source) {
    this.target = target;

    View view;
    target.rivGoods = Utils.findRequiredViewAsType(source, R.id.riv_goods, "field 'rivGoods'", RoundedImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCommissionPrice = Utils.findRequiredViewAsType(source, R.id.tv_commission_price, "field 'tvCommissionPrice'", TextView.class);
    target.specRecycler = Utils.findRequiredViewAsType(source, R.id.specRecycler, "field 'specRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f0801d6 = view;
    // The debouncing listener ignores clicks that come in quick succession, so rapid taps do not
    // call dismiss repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is cleared first. The bound fields
   * and the listener are then nulled so the dialog no longer holds its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewGoodsSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivGoods = null;
    target.tvPrice = null;
    target.tvCommissionPrice = null;
    target.specRecycler = null;

    view7f0801d6.setOnClickListener(null);
    view7f0801d6 = null;
  }
}
