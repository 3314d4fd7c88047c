/*
 * Finds each view by id under the decor view or a given root, so the splash layout must contain
 * every id used here. A lookup throws when its id is absent or the view has another type. Of the
 * eight clickable views, tvCountDown, ivAd and tvAudit also become activity fields; iv_login,
 * tv_hint, user_agreement, privacy_policy and iv_connect are reachable only by id inside
 * onViewClicked. ivSplash, ivSplashLogo, llLogin, llChatHint and agreeCheckbox are plain fields
 * with no listener.
 */
package com.hs.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;

/**
 * Binds the splash layout's views into SplashActivity and sends clicks on eight of them to its
 * onViewClicked. unbind releases both the fields and the listeners.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * These references are held only so unbind can detach the listeners; five of the views have no
   * activity field at all.
   */
  private View countDownView;
  private View adView;
  private View auditView;
  private View loginView;
  private View hintView;
  private View userAgreementView;
  private View privacyPolicyView;
  private View connectView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // The decor view is used as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    // One local is reused: each clickable view is found as a plain View and then cast when it also
    // has a field.
    View view;
    target.ivSplash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'ivSplash'", ImageView.class);
    target.ivSplashLogo = Utils.findRequiredViewAsType(source, R.id.iv_splash_logo, "field 'ivSplashLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onViewClicked'");
    target.tvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    countDownView = view;
    // The debouncing listener drops extra taps until the current click has been handled, so
    // tapping the countdown twice calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onViewClicked'");
    target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    adView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_audit, "field 'tvAudit' and method 'onViewClicked'");
    target.tvAudit = Utils.castView(view, R.id.tv_audit, "field 'tvAudit'", TextView.class);
    auditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChatHint = Utils.findRequiredViewAsType(source, R.id.ll_chat_hint, "field 'llChatHint'", LinearLayout.class);
    // No listener is attached to the checkbox; its checked state is available only through this
    // field.
    target.agreeCheckbox = Utils.findRequiredViewAsType(source, R.id.agree_checkbox, "field 'agreeCheckbox'", CheckBox.class);
    // Listener-only lookups pass just the method name in the message, since no field receives the
    // view.
    view = Utils.findRequiredView(source, R.id.iv_login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint, "method 'onViewClicked'");
    hintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreement, "method 'onViewClicked'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_connect is bound the same way in RegisterActivity_ViewBinding and is recognised only by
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
    SplashActivity target = this.target;
    // target is cleared before any field is touched, so a second unbind throws without side
    // effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its views after unbind.
    target.ivSplash = null;
    target.ivSplashLogo = null;
    target.tvCountDown = null;
    target.ivAd = null;
    target.llLogin = null;
    target.tvAudit = null;
    target.llChatHint = null;
    target.agreeCheckbox = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // at the activity through the listener.
    countDownView.setOnClickListener(null);
    countDownView = null;
    adView.setOnClickListener(null);
    adView = null;
    auditView.setOnClickListener(null);
    auditView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    hintView.setOnClickListener(null);
    hintView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    connectView.setOnClickListener(null);
    connectView = null;
  }
}
