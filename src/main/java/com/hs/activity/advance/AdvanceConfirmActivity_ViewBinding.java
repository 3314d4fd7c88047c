/*
 * Fills the view fields of AdvanceConfirmActivity from its layout and clears them again. The
 * two-argument constructor looks up each view by resource id under a root view, casts it to the
 * field's declared type and stores it in the activity. The one-argument form uses the activity
 * window's decor view as that root, so it only works once the content view is in place. unbind()
 * nulls the same fields and may be called once per binding. No view gets a click listener from
 * this class.
 */
package com.hs.activity.advance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.NoScrollRecyclerView;

public class AdvanceConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It also acts as the bound/unbound marker: unbind() sets it
   * to null, and a later unbind() checks for that.
   */
  private AdvanceConfirmActivity target;

  @UiThread
  public AdvanceConfirmActivity_ViewBinding(AdvanceConfirmActivity target) {
    // The decor view holds the whole window hierarchy, so every id in the content layout can be
    // reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceConfirmActivity_ViewBinding(AdvanceConfirmActivity target, View source) {
    // Kept so that unbind() can clear the fields of this same activity later.
    this.target = target;

    // Each lookup is required: if the id is missing under source, or the view has a different
    // type, the call throws, and the quoted field name appears in the error message.
    target.addressIcon = Utils.findRequiredViewAsType(source, R.id.address_icon, "field 'addressIcon'", ImageView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvDefaultFlag = Utils.findRequiredViewAsType(source, R.id.tv_default_flag, "field 'tvDefaultFlag'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'addressDetail'", TextView.class);
    target.haveDefaultAddress = Utils.findRequiredViewAsType(source, R.id.have_default_address, "field 'haveDefaultAddress'", LinearLayout.class);
    target.noDefaultAddress = Utils.findRequiredViewAsType(source, R.id.no_default_address, "field 'noDefaultAddress'", TextView.class);
    target.rlShoppingAddress = Utils.findRequiredViewAsType(source, R.id.rl_shopping_address, "field 'rlShoppingAddress'", RelativeLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edIdcard = Utils.findRequiredViewAsType(source, R.id.ed_idcard, "field 'edIdcard'", EditText.class);
    target.warehouseName = Utils.findRequiredViewAsType(source, R.id.warehouseName, "field 'warehouseName'", TextView.class);
    // The view at this id must be a NoScrollRecyclerView or a subclass, or the typed lookup fails.
    target.productRecycler = Utils.findRequiredViewAsType(source, R.id.productRecycler, "field 'productRecycler'", NoScrollRecyclerView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.producePrice = Utils.findRequiredViewAsType(source, R.id.produce_price, "field 'producePrice'", TextView.class);
    target.productDiscount = Utils.findRequiredViewAsType(source, R.id.product_discount, "field 'productDiscount'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
    target.tvTaxTips = Utils.findRequiredViewAsType(source, R.id.tv_tax_tips, "field 'tvTaxTips'", TextView.class);
    target.line_coupon = Utils.findRequiredViewAsType(source, R.id.line_coupon, "field 'line_coupon'", RelativeLayout.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvFreightTips = Utils.findRequiredViewAsType(source, R.id.tv_freight_tips, "field 'tvFreightTips'", TextView.class);
    target.productTotal = Utils.findRequiredViewAsType(source, R.id.product_total, "field 'productTotal'", TextView.class);
    target.tvOneMoreOrder = Utils.findRequiredViewAsType(source, R.id.tv_one_more_order, "field 'tvOneMoreOrder'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvConfirmPay = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pay, "field 'tvConfirmPay'", TextView.class);
    target.iv_chat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'iv_chat'", ImageView.class);
    target.tvAdvanceDeduct = Utils.findRequiredViewAsType(source, R.id.tv_advance_deduct, "field 'tvAdvanceDeduct'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceConfirmActivity target = this.target;
    // A second unbind() finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first to mark the binding as released; the local copy still reaches the
    // activity for the nulling below.
    this.target = null;

    // Dropping every view reference lets the old hierarchy be collected while the activity object
    // may live on; any later read of these fields in the activity sees null.
    target.addressIcon = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvDefaultFlag = null;
    target.addressDetail = null;
    target.haveDefaultAddress = null;
    target.noDefaultAddress = null;
    target.rlShoppingAddress = null;
    target.edName = null;
    target.edIdcard = null;
    target.warehouseName = null;
    target.productRecycler = null;
    target.tvCoupon = null;
    target.producePrice = null;
    target.productDiscount = null;
    target.tvTax = null;
    target.tvTaxTips = null;
    target.line_coupon = null;
    target.tvFreight = null;
    target.tvFreightTips = null;
    target.productTotal = null;
    target.tvOneMoreOrder = null;
    target.tvTotal = null;
    target.tvConfirmPay = null;
    target.iv_chat = null;
    target.tvAdvanceDeduct = null;
  }
}
