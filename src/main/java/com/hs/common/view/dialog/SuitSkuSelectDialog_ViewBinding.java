/*
 * Looks up the eleven views that SuitSkuSelectDialog declares with @BindView and writes them into
 * its package-visible fields. unbind writes null back, so the fragment no longer holds the view
 * tree. The string passed with each id names the field; it appears in the exception thrown when a
 * required view is missing or has another type.
 */
package com.hs.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SuitSkuSelectDialog_ViewBinding implements Unbinder {
  private SuitSkuSelectDialog target;

  @UiThread
  public SuitSkuSelectDialog_ViewBinding(SuitSkuSelectDialog target, View source) {
    // Keeping target lets unbind find the fields to clear and detect a repeated call.
    this.target = target;

    // Views are searched only under source, so an id that is not present there fails at this
    // point.
    target.rivGoods = Utils.findRequiredViewAsType(source, R.id.riv_goods, "field 'rivGoods'", RoundedImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.suitSkuRecycler = Utils.findRequiredViewAsType(source, R.id.suit_sku_recycler, "field 'suitSkuRecycler'", RecyclerView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.goodTotal = Utils.findRequiredViewAsType(source, R.id.good_total, "field 'goodTotal'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.addShopcart = Utils.findRequiredViewAsType(source, R.id.add_shopcart, "field 'addShopcart'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tv_commission_price = Utils.findRequiredViewAsType(source, R.id.tv_commission_price, "field 'tv_commission_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuitSkuSelectDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the dialog's view fields are all null.
    target.rivGoods = null;
    target.tvPrice = null;
    target.ivClose = null;
    target.suitSkuRecycler = null;
    target.tvDelete = null;
    target.goodTotal = null;
    target.tvAdd = null;
    target.addShopcart = null;
    target.tvWarehouseName = null;
    target.tvItemName = null;
    target.tv_commission_price = null;
  }
}
