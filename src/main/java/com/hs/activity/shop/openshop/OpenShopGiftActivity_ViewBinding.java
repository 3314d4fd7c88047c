/*
 * Binds the four views OpenShopGiftActivity injects by finding each id under a root view and
 * casting it, and nulls those fields again on unbind.
 */
package com.hs.activity.shop.openshop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.HeadView;
import com.hs.common.view.NoScrollRecyclerView;

public class OpenShopGiftActivity_ViewBinding implements Unbinder {
  private OpenShopGiftActivity target;

  @UiThread
  public OpenShopGiftActivity_ViewBinding(OpenShopGiftActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenShopGiftActivity_ViewBinding(OpenShopGiftActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.shopGiftRecycler = Utils.findRequiredViewAsType(source, R.id.shop_gift_recycler, "field 'shopGiftRecycler'", NoScrollRecyclerView.class);
    target.giftLabelRecycler = Utils.findRequiredViewAsType(source, R.id.shop_gift_label, "field 'giftLabelRecycler'", RecyclerView.class);
    target.hvTitle = Utils.findRequiredViewAsType(source, R.id.hv_title, "field 'hvTitle'", HeadView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenShopGiftActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopGiftRecycler = null;
    target.giftLabelRecycler = null;
    target.hvTitle = null;
    target.llBottom = null;
  }
}
