/*
 * After the base bindings are made, attaches the search screen's tab labels, indicator dots and
 * three tab containers, and sends clicks on those containers to onViewClicked. Each click listener
 * is debounced, so rapid repeated taps are collapsed. unbind clears the fields and removes the
 * listeners before calling the base unbind.
 */
package com.hs.activity.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.activity.BaseSwipeRefreshActivity_ViewBinding;

public class CommonSearchActivity_ViewBinding extends BaseSwipeRefreshActivity_ViewBinding {
  private CommonSearchActivity target;

  /**
   * The container views are kept so that unbind can detach the click listeners from the same
   * views.
   */
  private View rlCommissionView;
  private View rlSaleView;
  private View rlPriceView;

  @UiThread
  public CommonSearchActivity_ViewBinding(CommonSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonSearchActivity_ViewBinding(final CommonSearchActivity target, View source) {
    // The base binding runs first, so the inherited fields are set before these ones.
    super(target, source);

    this.target = target;

    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.pointCommission = Utils.findRequiredView(source, R.id.point_commission, "field 'pointCommission'");
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.pointSale = Utils.findRequiredView(source, R.id.point_sale, "field 'pointSale'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.pointPrice = Utils.findRequiredView(source, R.id.point_price, "field 'pointPrice'");
    View view;
    // A missing container id makes construction fail, and the error names onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_commission, "method 'onViewClicked'");
    rlCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sale, "method 'onViewClicked'");
    rlSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price, "method 'onViewClicked'");
    rlPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonSearchActivity target = this.target;
    // Throws on a second call, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommission = null;
    target.pointCommission = null;
    target.tvSale = null;
    target.pointSale = null;
    target.tvPrice = null;
    target.pointPrice = null;

    rlCommissionView.setOnClickListener(null);
    rlCommissionView = null;
    rlSaleView.setOnClickListener(null);
    rlSaleView = null;
    rlPriceView.setOnClickListener(null);
    rlPriceView = null;

    // The base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
