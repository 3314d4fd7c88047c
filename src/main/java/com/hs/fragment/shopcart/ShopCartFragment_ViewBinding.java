/*
 * Binds fifteen views of the ShopCartFragment layout to fields of that fragment and later clears
 * them. The constructor looks up each id under the given view with Butterknife's
 * Utils.findRequiredViewAsType, which throws when a required view is missing or is not of the
 * requested class. unbind nulls every one of those fields and forgets the fragment. Calling unbind
 * a second time throws IllegalStateException.
 */
package com.hs.fragment.shopcart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.CustomViewPager;
import com.hs.common.view.HeadView;
import com.hs.common.view.NoScrollRecyclerView;
import com.youth.banner.GoodsBanner;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ShopCartFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind sets this to null, and that is how a repeated unbind is
   * detected.
   */
  private ShopCartFragment target;

  @UiThread
  public ShopCartFragment_ViewBinding(ShopCartFragment target, View source) {
    this.target = target;

    target.pagerTotal = Utils.findRequiredViewAsType(source, R.id.pagerTotal, "field 'pagerTotal'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PtrClassicFrameLayout.class);
    target.warehouseRecycler = Utils.findRequiredViewAsType(source, R.id.warehouseRecycler, "field 'warehouseRecycler'", NoScrollRecyclerView.class);
    target.pagerCurrent = Utils.findRequiredViewAsType(source, R.id.pagerCurrent, "field 'pagerCurrent'", TextView.class);
    target.shopCartViewPager = Utils.findRequiredViewAsType(source, R.id.shopCartViewPager, "field 'shopCartViewPager'", CustomViewPager.class);
    // The field name and the resource id differ in letter case, and both must stay exactly as
    // written to keep matching.
    target.bannerShopcart = Utils.findRequiredViewAsType(source, R.id.bannerShopCart, "field 'bannerShopcart'", GoodsBanner.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.bannerClose = Utils.findRequiredViewAsType(source, R.id.bannerClose, "field 'bannerClose'", ImageView.class);
    target.lineBanner = Utils.findRequiredViewAsType(source, R.id.lineBanner, "field 'lineBanner'", RelativeLayout.class);
    target.topParentView = Utils.findRequiredViewAsType(source, R.id.topParentView, "field 'topParentView'", LinearLayout.class);
    target.line_nothing = Utils.findRequiredViewAsType(source, R.id.line_nothing, "field 'line_nothing'", LinearLayout.class);
    target.takeOffRecycler = Utils.findRequiredViewAsType(source, R.id.takeOffRecycler, "field 'takeOffRecycler'", NoScrollRecyclerView.class);
    target.tvTakeoffOut = Utils.findRequiredViewAsType(source, R.id.tv_takeoff_out, "field 'tvTakeoffOut'", TextView.class);
    target.lineTakeoff = Utils.findRequiredViewAsType(source, R.id.line_takeoff, "field 'lineTakeoff'", FrameLayout.class);
    target.hvTitle = Utils.findRequiredViewAsType(source, R.id.hv_title, "field 'hvTitle'", HeadView.class);
  }

  /**
   * Subclasses that override unbind must call this version so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local before the field is cleared, so its view fields can still
    // be reached below.
    ShopCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each reference keeps the fragment from holding its views after unbinding.
    target.pagerTotal = null;
    target.refreshLayout = null;
    target.warehouseRecycler = null;
    target.pagerCurrent = null;
    target.shopCartViewPager = null;
    target.bannerShopcart = null;
    target.scrollView = null;
    target.bannerClose = null;
    target.lineBanner = null;
    target.topParentView = null;
    target.line_nothing = null;
    target.takeOffRecycler = null;
    target.tvTakeoffOut = null;
    target.lineTakeoff = null;
    target.hvTitle = null;
  }
}
