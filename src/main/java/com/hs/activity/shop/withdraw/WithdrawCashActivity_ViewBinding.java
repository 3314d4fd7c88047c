/*
 * Binds WithdrawCashActivity's annotated fields to views found by id under a root view, and wires
 * five of them to onViewClicked. The constructor assigns every field and throws if a required view
 * is missing or has the wrong type. The clickable views are also kept in this object so that
 * unbind can detach their listeners after it nulls the activity's fields. unbind may run once, and
 * a second call throws because target is already null.
 */
package com.hs.activity.shop.withdraw;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.HeadView;
import com.hs.common.view.StretchContainer;

public class WithdrawCashActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as gone.
   */
  private WithdrawCashActivity target;

  /**
   * Kept because unbind nulls the activity's fields before it detaches listeners and still needs
   * these views.
   */
  private View tvAddView;

  private View btnWithdrawView;

  private View tvModifyView;

  private View tvSelectedView;

  private View tvAgreementView;

  @UiThread
  public WithdrawCashActivity_ViewBinding(WithdrawCashActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawCashActivity_ViewBinding(final WithdrawCashActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is absent or the view is not a
    // HeadView.
    target.hvTitle = Utils.findRequiredViewAsType(source, R.id.hv_title, "field 'hvTitle'", HeadView.class);
    // The description names both the field and the click method so a missing view is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // Each of the five listeners forwards to the same onViewClicked, which switches on the view
    // id; the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound but never given a listener here.
    target.stretchContainer = Utils.findRequiredViewAsType(source, R.id.stretch_container, "field 'stretchContainer'", StretchContainer.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onViewClicked'");
    target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
    tvModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_selected, "field 'tvSelected' and method 'onViewClicked'");
    target.tvSelected = Utils.castView(view, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    tvSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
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
    WithdrawCashActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvTitle = null;
    target.tvAdd = null;
    target.stretchContainer = null;
    target.btnWithdraw = null;
    target.tvName = null;
    target.tvAccount = null;
    target.tvBank = null;
    target.tvModify = null;
    target.llAccount = null;
    target.tvBalance = null;
    target.tvTax = null;
    target.tvWithdraw = null;
    target.tvSelected = null;
    target.tvAgreement = null;

    // Clearing the listener drops the anonymous class that holds the activity, so the view no
    // longer refers to it.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    tvModifyView.setOnClickListener(null);
    tvModifyView = null;
    tvSelectedView.setOnClickListener(null);
    tvSelectedView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
