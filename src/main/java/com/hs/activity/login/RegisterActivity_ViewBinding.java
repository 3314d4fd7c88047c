/*
 * Wires RegisterActivity's layout, which holds the input, confirm and buy sections and their tabs,
 * into the activity's fields. It attaches one debouncing listener per clickable view, and each
 * forwards the tapped view to onViewClicked, which must tell them apart by id. Clickable views are
 * also kept in private fields here so unbind can detach their listeners. unbind clears everything
 * and succeeds only once.
 */
package com.hs.activity.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.HeadView;
import com.hs.common.view.NoScrollRecyclerView;
import com.youth.banner.Banner;

/**
 * Binds the three registration steps' views into RegisterActivity and sends the clicks of the tabs,
 * buttons and links to its onViewClicked.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * These references exist only so unbind can remove the listeners; iv_connect has no field on the
   * activity and is held only here.
   */
  private View tabInputView;
  private View tabConfirmView;
  private View tabBuyView;
  private View confirmNextView;
  private View confirmModifyView;
  private View inputNextView;
  private View buyView;
  private View becomingShopperView;
  private View lineWebView;
  private View connectView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view. Each is first found as a plain View and then
    // cast for its field, so a wrong type reports the field name in the exception.
    View view;
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_input, "field 'tvTabInput' and method 'onViewClicked'");
    target.tvTabInput = Utils.castView(view, R.id.tv_tab_input, "field 'tvTabInput'", TextView.class);
    tabInputView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap on a tab or button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners call the same method, and the passed view's id is the only thing that
        // tells which control was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_confirm, "field 'tvTabConfirm' and method 'onViewClicked'");
    target.tvTabConfirm = Utils.castView(view, R.id.tv_tab_confirm, "field 'tvTabConfirm'", TextView.class);
    tabConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_buy, "field 'tvTabBuy' and method 'onViewClicked'");
    target.tvTabBuy = Utils.castView(view, R.id.tv_tab_buy, "field 'tvTabBuy'", TextView.class);
    tabBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hvTitle = Utils.findRequiredViewAsType(source, R.id.hv_title, "field 'hvTitle'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_next, "field 'btnConfirmNext' and method 'onViewClicked'");
    target.btnConfirmNext = Utils.castView(view, R.id.btn_confirm_next, "field 'btnConfirmNext'", Button.class);
    confirmNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_modify, "field 'btnConfirmModify' and method 'onViewClicked'");
    target.btnConfirmModify = Utils.castView(view, R.id.btn_confirm_modify, "field 'btnConfirmModify'", Button.class);
    confirmModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.llConfirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
    // The id is tv_input_next but the field btnInputNext is a TextView; a Button at this id would
    // still cast, since Button extends TextView.
    view = Utils.findRequiredView(source, R.id.tv_input_next, "field 'btnInputNext' and method 'onViewClicked'");
    target.btnInputNext = Utils.castView(view, R.id.tv_input_next, "field 'btnInputNext'", TextView.class);
    inputNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    target.tvInviteMobile = Utils.findRequiredViewAsType(source, R.id.tv_invite_mobile, "field 'tvInviteMobile'", TextView.class);
    // tv_buy follows the same pattern, typed as TextView under the field name btnBuy.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.tv_buy, "field 'btnBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_becoming_shopper, "field 'tvBecomingShopper' and method 'onViewClicked'");
    target.tvBecomingShopper = Utils.castView(view, R.id.tv_becoming_shopper, "field 'tvBecomingShopper'", TextView.class);
    becomingShopperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The web view, banner and list below are plain lookups with no listeners attached.
    target.wvBuy = Utils.findRequiredViewAsType(source, R.id.wv_buy, "field 'wvBuy'", WebView.class);
    target.bannerShopGift = Utils.findRequiredViewAsType(source, R.id.bannerShopGift, "field 'bannerShopGift'", Banner.class);
    target.shopRecycler = Utils.findRequiredViewAsType(source, R.id.shop_gift_recycler, "field 'shopRecycler'", NoScrollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.line_web, "field 'line_web' and method 'onViewClicked'");
    target.line_web = Utils.castView(view, R.id.line_web, "field 'line_web'", LinearLayout.class);
    lineWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_connect gets a listener but no activity field, so onViewClicked can only recognise it by
    // its id.
    view = Utils.findRequiredView(source, R.id.iv_connect, "method 'onViewClicked'");
    connectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // The check comes before any field is touched, so a second unbind fails without side effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the views after unbind.
    target.llTab = null;
    target.tvTabInput = null;
    target.tvTabConfirm = null;
    target.tvTabBuy = null;
    target.hvTitle = null;
    target.btnConfirmNext = null;
    target.btnConfirmModify = null;
    target.llInput = null;
    target.llConfirm = null;
    target.llBuy = null;
    target.etInviteCode = null;
    target.btnInputNext = null;
    target.tvInviteCode = null;
    target.tvInviteName = null;
    target.tvInviteMobile = null;
    target.btnBuy = null;
    target.tvBecomingShopper = null;
    target.wvBuy = null;
    target.bannerShopGift = null;
    target.shopRecycler = null;
    target.line_web = null;

    // Each listener is removed before its reference is dropped; otherwise the view would keep the
    // listener, and with it the activity it captured.
    tabInputView.setOnClickListener(null);
    tabInputView = null;
    tabConfirmView.setOnClickListener(null);
    tabConfirmView = null;
    tabBuyView.setOnClickListener(null);
    tabBuyView = null;
    confirmNextView.setOnClickListener(null);
    confirmNextView = null;
    confirmModifyView.setOnClickListener(null);
    confirmModifyView = null;
    inputNextView.setOnClickListener(null);
    inputNextView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    becomingShopperView.setOnClickListener(null);
    becomingShopperView = null;
    lineWebView.setOnClickListener(null);
    lineWebView = null;
    connectView.setOnClickListener(null);
    connectView = null;
  }
}
