/*
 * Connects the warehouse group row's holder to its views. The constructor looks up each view by id
 * under the row's root view, checks it against the field's declared type, and stores it in the
 * matching holder field. unbind later drops every one of those references and forgets the holder.
 * A second unbind throws instead of passing silently.
 */
package com.hs.adapter.shopcart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.NoScrollRecyclerView;

public class ShopCartAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which marks the binding as
   * spent.
   */
  private ShopCartAdapter.MyViewHolder target;

  @UiThread
  public ShopCartAdapter$MyViewHolder_ViewBinding(ShopCartAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type. The quoted field name
    // goes into that error, so the failing binding can be told apart.
    target.cbWarehouse = Utils.findRequiredViewAsType(source, R.id.cb_warehouse, "field 'cbWarehouse'", CheckBox.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouseName, "field 'tvWarehouseName'", TextView.class);
    target.tvFreeShipping = Utils.findRequiredViewAsType(source, R.id.tv_freeShipping, "field 'tvFreeShipping'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.freePostageTips = Utils.findRequiredViewAsType(source, R.id.free_postage_tips, "field 'freePostageTips'", TextView.class);
    target.productRecycler = Utils.findRequiredViewAsType(source, R.id.productRecycler, "field 'productRecycler'", NoScrollRecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tips_totalMax = Utils.findRequiredViewAsType(source, R.id.tips_totalMax, "field 'tips_totalMax'", TextView.class);
    target.top_View = Utils.findRequiredViewAsType(source, R.id.top_View, "field 'top_View'", RelativeLayout.class);
    // This field is declared as a plain View, so only the view's presence is required and no type
    // check is made.
    target.visible_view = Utils.findRequiredView(source, R.id.visible_view, "field 'visible_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartAdapter.MyViewHolder target = this.target;
    // Guards against a double unbind. The local copy lets the fields be cleared after the instance
    // field has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbWarehouse = null;
    target.tvWarehouseName = null;
    target.tvFreeShipping = null;
    target.tvCoupon = null;
    target.freePostageTips = null;
    target.productRecycler = null;
    target.tvTotal = null;
    target.tvPay = null;
    target.tips_totalMax = null;
    target.top_View = null;
    target.visible_view = null;
  }
}
