/*
 * Wires SaleAchievementActivity to its layout through ButterKnife. The constructor first lets the
 * base binding attach its own views, then looks up each required id in the source view, stores it
 * in the activity's field and puts a debouncing click listener on the two tab labels and the time
 * label, each forwarding to onViewClicked. unbind clears the fields and listeners and then calls
 * the base unbind; a second call throws.
 */
package com.hs.activity.shop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.activity.BaseSwipeRefreshActivity_ViewBinding;
import com.hs.common.view.HeadView;

public class SaleAchievementActivity_ViewBinding extends BaseSwipeRefreshActivity_ViewBinding {
  private SaleAchievementActivity target;

  /**
   * Held so unbind can remove the click listeners from these three views.
   */
  private View tvDaySaleView;
  private View tvMonthSaleView;
  private View tvTimeView;

  @UiThread
  public SaleAchievementActivity_ViewBinding(SaleAchievementActivity target) {
    // Without an explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleAchievementActivity_ViewBinding(final SaleAchievementActivity target, View source) {
    // The base binding runs first, so its fields are filled before this class fills its own.
    super(target, source);

    this.target = target;

    target.hvTitle = Utils.findRequiredViewAsType(source, R.id.hv_title, "field 'hvTitle'", HeadView.class);
    View view;
    // A required lookup fails with the given description if the id is not in the layout, so each
    // id here must exist in activity_sale_achievement.
    view = Utils.findRequiredView(source, R.id.tv_day_sale, "field 'tvDaySale' and method 'onViewClicked'");
    target.tvDaySale = Utils.castView(view, R.id.tv_day_sale, "field 'tvDaySale'", TextView.class);
    tvDaySaleView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not refresh twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pointDaySale = Utils.findRequiredView(source, R.id.point_day_sale, "field 'pointDaySale'");
    target.rvDaySale = Utils.findRequiredViewAsType(source, R.id.rv_day_sale, "field 'rvDaySale'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_month_sale, "field 'tvMonthSale' and method 'onViewClicked'");
    target.tvMonthSale = Utils.castView(view, R.id.tv_month_sale, "field 'tvMonthSale'", TextView.class);
    tvMonthSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pointMonthSale = Utils.findRequiredView(source, R.id.point_month_sale, "field 'pointMonthSale'");
    target.rvMonthSale = Utils.findRequiredViewAsType(source, R.id.rv_month_sale, "field 'rvMonthSale'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleAchievementActivity target = this.target;
    // target is cleared below, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvTitle = null;
    target.tvDaySale = null;
    target.pointDaySale = null;
    target.rvDaySale = null;
    target.tvMonthSale = null;
    target.pointMonthSale = null;
    target.rvMonthSale = null;
    target.tvTime = null;
    target.tvSale = null;
    target.tvCommission = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    tvDaySaleView.setOnClickListener(null);
    tvDaySaleView = null;
    tvMonthSaleView.setOnClickListener(null);
    tvMonthSaleView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;

    // The base unbind runs last, after this class's fields and listeners are released.
    super.unbind();
  }
}
