/*
 * Connects a BottomFourIconDialog to its inflated layout. The constructor looks up seven views by
 * id, stores them in the dialog's fields and sends clicks on six of them to the dialog's single
 * onViewClicked handler. That handler receives the clicked view, so it has to tell the buttons
 * apart by id. This object keeps its own references to the clickable views so that unbind can
 * detach their listeners later. The binding works once: unbind clears the dialog's fields and the
 * listeners, and a second unbind call throws.
 */
package com.hs.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;

public class BottomFourIconDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private BottomFourIconDialog target;

  /**
   * Each *ClickView field keeps the view that received a listener, so unbind can still remove it
   * after the dialog's own field has been nulled.
   */
  private View ivBackClickView;

  private View ivCloseClickView;

  private View tvShare1ClickView;

  private View tvShare2ClickView;

  private View tvShare3ClickView;

  private View tvShare4ClickView;

  @UiThread
  public BottomFourIconDialog_ViewBinding(final BottomFourIconDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception carrying this description when the id is absent
    // from source, so the layout must contain every id used here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, then
    // passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share1, "field 'tvShare1' and method 'onViewClicked'");
    target.tvShare1 = Utils.castView(view, R.id.tv_share1, "field 'tvShare1'", TextView.class);
    tvShare1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share2, "field 'tvShare2' and method 'onViewClicked'");
    target.tvShare2 = Utils.castView(view, R.id.tv_share2, "field 'tvShare2'", TextView.class);
    tvShare2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share3, "field 'tvShare3' and method 'onViewClicked'");
    target.tvShare3 = Utils.castView(view, R.id.tv_share3, "field 'tvShare3'", TextView.class);
    tvShare3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share4, "field 'tvShare4' and method 'onViewClicked'");
    target.tvShare4 = Utils.castView(view, R.id.tv_share4, "field 'tvShare4'", TextView.class);
    tvShare4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound for display only and gets no click listener, so unbind has no click view
    // to clear for it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomFourIconDialog target = this.target;
    // this.target is cleared on the first call, so a repeated unbind fails here instead of
    // touching the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivClose = null;
    target.tvShare1 = null;
    target.tvShare2 = null;
    target.tvShare3 = null;
    target.tvShare4 = null;
    target.tvTitle = null;

    // Listeners are detached through the stored views because the dialog's fields were nulled just
    // above; this also drops the anonymous listeners' hold on the dialog.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    tvShare1ClickView.setOnClickListener(null);
    tvShare1ClickView = null;
    tvShare2ClickView.setOnClickListener(null);
    tvShare2ClickView = null;
    tvShare3ClickView.setOnClickListener(null);
    tvShare3ClickView = null;
    tvShare4ClickView.setOnClickListener(null);
    tvShare4ClickView = null;
  }
}
