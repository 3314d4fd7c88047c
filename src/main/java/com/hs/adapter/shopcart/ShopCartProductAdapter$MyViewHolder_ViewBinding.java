/*
 * Connects the product row's holder to its views. The constructor finds each view by id under the
 * row's root view, checks it against the field's declared type, and fills the matching field: the
 * check box, image, name and price texts, the gift list, the quantity buttons, the delete button,
 * the presell views and the swipe container. unbind clears all 23 fields and forgets the holder,
 * so it can run only once. A missing view or a view of the wrong type makes the constructor throw
 * before the holder is used. The binding lives in the holder's package because the fields are
 * package-private.
 */
package com.hs.adapter.shopcart;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ShopCartProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. A null value means unbind has already run.
   */
  private ShopCartProductAdapter.MyViewHolder target;

  @UiThread
  public ShopCartProductAdapter$MyViewHolder_ViewBinding(ShopCartProductAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the class given. The quoted
    // field name is used in that error message.
    target.cbProduct = Utils.findRequiredViewAsType(source, R.id.cb_product, "field 'cbProduct'", CheckBox.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.giveawayRecycler = Utils.findRequiredViewAsType(source, R.id.giveawayRecycler, "field 'giveawayRecycler'", NoScrollRecyclerView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    target.goodstotal = Utils.findRequiredViewAsType(source, R.id.good_total, "field 'goodstotal'", TextView.class);
    target.product_market = Utils.findRequiredViewAsType(source, R.id.product_market, "field 'product_market'", TextView.class);
    target.tv_spc = Utils.findRequiredViewAsType(source, R.id.tv_spc, "field 'tv_spc'", TextView.class);
    // The tv_to_detail field is checked as a LinearLayout, matching its declared type, not as a
    // TextView.
    target.tv_to_detail = Utils.findRequiredViewAsType(source, R.id.tv_to_detail, "field 'tv_to_detail'", LinearLayout.class);
    target.img_sleeve = Utils.findRequiredViewAsType(source, R.id.img_sleeve, "field 'img_sleeve'", ImageView.class);
    target.tvAdvancePrice = Utils.findRequiredViewAsType(source, R.id.tv_advance_price, "field 'tvAdvancePrice'", TextView.class);
    target.lineAdvanceTips = Utils.findRequiredViewAsType(source, R.id.line_advance_tips, "field 'lineAdvanceTips'", LinearLayout.class);
    target.lineCommonAmount = Utils.findRequiredViewAsType(source, R.id.line_common_amount, "field 'lineCommonAmount'", RelativeLayout.class);
    target.tvAdvanceTotal = Utils.findRequiredViewAsType(source, R.id.tv_advance_total, "field 'tvAdvanceTotal'", TextView.class);
    target.tvAdvanceDeduct = Utils.findRequiredViewAsType(source, R.id.tv_advance_deduct, "field 'tvAdvanceDeduct'", TextView.class);
    target.tvAdvanceTime = Utils.findRequiredViewAsType(source, R.id.tv_advance_time, "field 'tvAdvanceTime'", TextView.class);
    target.advanceNumber = Utils.findRequiredViewAsType(source, R.id.advance_number, "field 'advanceNumber'", TextView.class);
    target.lineAdvance = Utils.findRequiredViewAsType(source, R.id.line_advance, "field 'lineAdvance'", RelativeLayout.class);
    target.tv_advance_market = Utils.findRequiredViewAsType(source, R.id.tv_advance_market, "field 'tv_advance_market'", TextView.class);
    // The swipe container must be the library's SwipeMenuLayout, because the holder turns swiping
    // on and off through it.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartProductAdapter.MyViewHolder target = this.target;
    // Guards against unbinding twice. The holder is copied to a local first, so its fields can
    // still be cleared after the reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbProduct = null;
    target.imgProduct = null;
    target.productName = null;
    target.productPrice = null;
    target.giveawayRecycler = null;
    target.tvDelete = null;
    target.tvAdd = null;
    target.btnDelete = null;
    target.goodstotal = null;
    target.product_market = null;
    target.tv_spc = null;
    target.tv_to_detail = null;
    target.img_sleeve = null;
    target.tvAdvancePrice = null;
    target.lineAdvanceTips = null;
    target.lineCommonAmount = null;
    target.tvAdvanceTotal = null;
    target.tvAdvanceDeduct = null;
    target.tvAdvanceTime = null;
    target.advanceNumber = null;
    target.lineAdvance = null;
    target.tv_advance_market = null;
    target.swipeLayout = null;
  }
}
