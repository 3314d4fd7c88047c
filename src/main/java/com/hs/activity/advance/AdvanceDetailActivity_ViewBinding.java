/*
 * Connects AdvanceDetailActivity to its layout. The two-argument constructor looks up each view by
 * id under a root, casts it to the field's type and stores it in the activity. For the copy, chat,
 * cart and pay views it also keeps the view and attaches a click listener that forwards to
 * onViewClicked. The one-argument constructor uses the window's decor view as root. unbind() nulls
 * the fields, detaches those four listeners and drops the kept views, and it may be called only
 * once.
 */
package com.hs.activity.advance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.NoScrollRecyclerView;

public class AdvanceDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind() sets it to null, which is how a repeat call is detected.
   */
  private AdvanceDetailActivity target;

  /**
   * The four kept views let unbind() remove the listeners it set after the activity's own fields
   * have been nulled.
   */
  private View ivChatView;

  private View lineShopCartView;

  private View tvCopyView;

  private View tvToPayView;

  @UiThread
  public AdvanceDetailActivity_ViewBinding(AdvanceDetailActivity target) {
    // The decor view contains the whole window, so every id in the content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceDetailActivity_ViewBinding(final AdvanceDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once as a plain View, cast for the field,
    // stored for unbind(), then given its listener.
    View view;
    // Every lookup is required: a missing id or a wrong view type throws, with the quoted
    // description in the message.
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.tvStatusTop = Utils.findRequiredViewAsType(source, R.id.tv_status_top, "field 'tvStatusTop'", TextView.class);
    target.tvStatusBottom = Utils.findRequiredViewAsType(source, R.id.tv_status_bottom, "field 'tvStatusBottom'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.topLine = Utils.findRequiredViewAsType(source, R.id.topLine, "field 'topLine'", LinearLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edIdcard = Utils.findRequiredViewAsType(source, R.id.ed_idcard, "field 'edIdcard'", EditText.class);
    target.lineRealName = Utils.findRequiredViewAsType(source, R.id.line_realName, "field 'lineRealName'", LinearLayout.class);
    target.warehouseName = Utils.findRequiredViewAsType(source, R.id.warehouseName, "field 'warehouseName'", TextView.class);
    target.productRecycler = Utils.findRequiredViewAsType(source, R.id.productRecycler, "field 'productRecycler'", NoScrollRecyclerView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tvOrderNum'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    // The description names both the field and the method, so a missing id reports that the click
    // handler could not be attached either.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable task posted to the view
    // runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view, and onViewClicked tells the four apart by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvOrderMethod = Utils.findRequiredViewAsType(source, R.id.tv_order_method, "field 'tvOrderMethod'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.llSendTime = Utils.findRequiredViewAsType(source, R.id.ll_send_time, "field 'llSendTime'", LinearLayout.class);
    target.tvSuccessTime = Utils.findRequiredViewAsType(source, R.id.tv_success_time, "field 'tvSuccessTime'", TextView.class);
    target.llSuccessTime = Utils.findRequiredViewAsType(source, R.id.ll_success_time, "field 'llSuccessTime'", LinearLayout.class);
    // The chat icon is bound the same way as tvCopy, with a field, a kept view and a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_chat, "field 'ivChat' and method 'onViewClicked'");
    target.ivChat = Utils.castView(view, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    ivChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeductTop = Utils.findRequiredViewAsType(source, R.id.tv_deduct_top, "field 'tvDeductTop'", TextView.class);
    target.tvDeductBottom = Utils.findRequiredViewAsType(source, R.id.tv_deduct_bottom, "field 'tvDeductBottom'", TextView.class);
    target.bottomTime = Utils.findRequiredViewAsType(source, R.id.bottom_time, "field 'bottomTime'", TextView.class);
    target.lineBottomTime = Utils.findRequiredViewAsType(source, R.id.line_bottom_time, "field 'lineBottomTime'", LinearLayout.class);
    // The cart row gets a listener even though it is a LinearLayout, so the whole row is
    // clickable.
    view = Utils.findRequiredView(source, R.id.line_shop_cart, "field 'lineShopCart' and method 'onViewClicked'");
    target.lineShopCart = Utils.castView(view, R.id.line_shop_cart, "field 'lineShopCart'", LinearLayout.class);
    lineShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pay button lives in line_bottom_cart, whose visibility the activity switches by payFlag.
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onViewClicked'");
    target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    tvToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line_bottom_cart is only looked up; it gets no listener.
    target.line_bottom_cart = Utils.findRequiredViewAsType(source, R.id.line_bottom_cart, "field 'line_bottom_cart'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceDetailActivity target = this.target;
    // A second unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view hierarchy be collected while the activity object may
    // still be referenced.
    target.ivOrderStatus = null;
    target.tvStatusTop = null;
    target.tvStatusBottom = null;
    target.llTime = null;
    target.tvOrderStatus = null;
    target.topLine = null;
    target.edName = null;
    target.edIdcard = null;
    target.lineRealName = null;
    target.warehouseName = null;
    target.productRecycler = null;
    target.tvOrderNum = null;
    target.tvOrderNumber = null;
    target.tvCopy = null;
    target.tvOrderMethod = null;
    target.tvOrderTime = null;
    target.tvPayTime = null;
    target.llPayTime = null;
    target.tvSendTime = null;
    target.llSendTime = null;
    target.tvSuccessTime = null;
    target.llSuccessTime = null;
    target.ivChat = null;
    target.tvDeductTop = null;
    target.tvDeductBottom = null;
    target.bottomTime = null;
    target.lineBottomTime = null;
    target.lineShopCart = null;
    target.tvToPay = null;
    target.line_bottom_cart = null;

    // Listeners are cleared through the kept views so that later clicks no longer reach the
    // activity, and then the kept references are dropped.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    ivChatView.setOnClickListener(null);
    ivChatView = null;
    lineShopCartView.setOnClickListener(null);
    lineShopCartView = null;
    tvToPayView.setOnClickListener(null);
    tvToPayView = null;
  }
}
