/*
 * Binds the splash screen's views to fields of NewSplashActivity and sends clicks on five of them
 * to its single onViewClicked handler; unbind later clears the fields and removes those listeners.
 */
package com.hs.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;

public class NewSplashActivity_ViewBinding implements Unbinder {
  private NewSplashActivity target;

  /**
   * These five clickable views are kept so that unbind can remove their listeners after the
   * activity's fields have been cleared.
   */
  private View countDownView;
  private View adView;
  private View hintView;
  private View loginView;
  private View auditView;

  @UiThread
  public NewSplashActivity_ViewBinding(NewSplashActivity target) {
    // Views are looked up in the window's decor view, which covers the whole activity layout, so
    // this constructor only works once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSplashActivity_ViewBinding(final NewSplashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onViewClicked'");
    target.tvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    countDownView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession. Every listener passes
    // the clicked view, so onViewClicked tells the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivSplash and ivSplashLogo are only assigned to fields and get no click handling.
    target.ivSplash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'ivSplash'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onViewClicked'");
    target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    adView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSplashLogo = Utils.findRequiredViewAsType(source, R.id.iv_splash_logo, "field 'ivSplashLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint' and method 'onViewClicked'");
    target.tvHint = Utils.castView(view, R.id.tv_hint, "field 'tvHint'", TextView.class);
    hintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login, "field 'ivLogin' and method 'onViewClicked'");
    target.ivLogin = Utils.castView(view, R.id.iv_login, "field 'ivLogin'", ImageView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audit, "field 'tvAudit' and method 'onViewClicked'");
    target.tvAudit = Utils.castView(view, R.id.tv_audit, "field 'tvAudit'", TextView.class);
    auditView = view;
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
    NewSplashActivity target = this.target;
    // Because target is cleared before any field, a second unbind call fails here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountDown = null;
    target.ivSplash = null;
    target.ivAd = null;
    target.ivSplashLogo = null;
    target.tvHint = null;
    target.ivLogin = null;
    target.tvAudit = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    countDownView.setOnClickListener(null);
    countDownView = null;
    adView.setOnClickListener(null);
    adView = null;
    hintView.setOnClickListener(null);
    hintView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    auditView.setOnClickListener(null);
    auditView = null;
  }
}
