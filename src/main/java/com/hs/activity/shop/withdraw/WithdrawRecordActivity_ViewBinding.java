/*
 * Binds WithdrawRecordActivity's header, three tab labels, their dot views and their containers,
 * and sends clicks on the labels to onViewClicked. The base binding runs first, so inherited
 * fields are bound before these. unbind clears this class's fields and listeners, then calls
 * super.unbind so the base fields are released last.
 */
package com.hs.activity.shop.withdraw;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.activity.BaseSwipeRefreshActivity_ViewBinding;
import com.hs.common.view.HeadView;

public class WithdrawRecordActivity_ViewBinding extends BaseSwipeRefreshActivity_ViewBinding {
  private WithdrawRecordActivity target;

  private View tvSuccessView;

  private View tvAuditView;

  private View tvFailView;

  @UiThread
  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawRecordActivity_ViewBinding(final WithdrawRecordActivity target, View source) {
    // The base class binds its own views from the same root before the tab views are bound.
    super(target, source);

    this.target = target;

    View view;
    target.hvTitle = Utils.findRequiredViewAsType(source, R.id.hv_title, "field 'hvTitle'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.tv_success, "field 'tvSuccess' and method 'onViewClicked'");
    target.tvSuccess = Utils.castView(view, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    tvSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView without a type, since the dot fields are plain View.
    target.pointSuccess = Utils.findRequiredView(source, R.id.point_success, "field 'pointSuccess'");
    // The containers are bound but get no click handling.
    target.rvSuccess = Utils.findRequiredViewAsType(source, R.id.rv_success, "field 'rvSuccess'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_audit, "field 'tvAudit' and method 'onViewClicked'");
    target.tvAudit = Utils.castView(view, R.id.tv_audit, "field 'tvAudit'", TextView.class);
    tvAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pointAudit = Utils.findRequiredView(source, R.id.point_audit, "field 'pointAudit'");
    target.rvAudit = Utils.findRequiredViewAsType(source, R.id.rv_audit, "field 'rvAudit'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fail, "field 'tvFail' and method 'onViewClicked'");
    target.tvFail = Utils.castView(view, R.id.tv_fail, "field 'tvFail'", TextView.class);
    tvFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pointFailt = Utils.findRequiredView(source, R.id.point_failt, "field 'pointFailt'");
    target.rvFail = Utils.findRequiredViewAsType(source, R.id.rv_fail, "field 'rvFail'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawRecordActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvTitle = null;
    target.tvSuccess = null;
    target.pointSuccess = null;
    target.rvSuccess = null;
    target.tvAudit = null;
    target.pointAudit = null;
    target.rvAudit = null;
    target.tvFail = null;
    target.pointFailt = null;
    target.rvFail = null;

    tvSuccessView.setOnClickListener(null);
    tvSuccessView = null;
    tvAuditView.setOnClickListener(null);
    tvAuditView = null;
    tvFailView.setOnClickListener(null);
    tvFailView = null;

    // Base fields are released after this class's own.
    super.unbind();
  }
}
