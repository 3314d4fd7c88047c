/*
 * Connects a NewMarketFragment to the views of its inflated layout. The constructor looks up nine
 * required views by id under the source view, stores them in the fragment's fields and hooks two
 * of them to the fragment's click handler. unbind later releases all of it. The two clickable
 * views are also kept here so unbind can detach their listeners, and the object can be unbound
 * only once.
 */
package com.hs.fragment.market;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.hs.R;
import com.youth.banner.Banner;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewMarketFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a second unbind call is detected.
   */
  private NewMarketFragment target;

  private View view7f0801f1;

  private View view7f080164;

  @UiThread
  public NewMarketFragment_ViewBinding(final NewMarketFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_market, "field 'ivMarket' and method 'onViewClicked'");
    target.ivMarket = Utils.castView(view, R.id.iv_market, "field 'ivMarket'", ImageView.class);
    // Kept so unbind can later clear this view's listener; view7f080164 plays the same role for
    // the search frame below.
    view7f0801f1 = view;
    // Clicks go through a debouncing listener into the fragment's single onViewClicked method,
    // which receives the clicked view, so both clickable views share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_search, "field 'flSearch' and method 'onViewClicked'");
    target.flSearch = Utils.castView(view, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
    view7f080164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each lookup requires the view to exist under source and to be of the stated class.
    target.bannerSnow = Utils.findRequiredViewAsType(source, R.id.banner_snow, "field 'bannerSnow'", Banner.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    target.rvHotSale = Utils.findRequiredViewAsType(source, R.id.rv_hot_sale, "field 'rvHotSale'", RecyclerView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefreshLayout'", PtrClassicFrameLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMarketFragment target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMarket = null;
    target.flSearch = null;
    target.bannerSnow = null;
    target.viewFlipper = null;
    target.rvHotSale = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.swipeRefreshLayout = null;
    target.appBarLayout = null;

    // Removing the listeners drops the references they hold to the fragment through the captured
    // target.
    view7f0801f1.setOnClickListener(null);
    view7f0801f1 = null;
    view7f080164.setOnClickListener(null);
    view7f080164 = null;
  }
}
