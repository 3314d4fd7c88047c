/*
 * Attaches the views of a MarketFragment's layout to its fields and routes clicks on the two
 * floating tab rows to its onViewClicked method. The constructor runs after the superclass binds
 * its views, looks up each required view by id, and keeps the two clickable rows in this class
 * only. unbind clears the fields, removes both listeners and then calls the superclass. It throws
 * if called twice.
 */
package com.hs.fragment.market;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.fragment.BaseSwipeRefreshFragment_ViewBinding;

public class MarketFragment_ViewBinding extends BaseSwipeRefreshFragment_ViewBinding {
  private MarketFragment target;

  /**
   * Used only to attach and later detach a listener; the fragment has no field for this row.
   */
  private View rlSuspensionHotView;

  private View rlSuspensionTrailerView;

  @UiThread
  public MarketFragment_ViewBinding(final MarketFragment target, View source) {
    super(target, source);

    this.target = target;

    target.nsvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_scroll, "field 'nsvScroll'", NestedScrollView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.tvSuspensionHot = Utils.findRequiredViewAsType(source, R.id.tv_suspension_hot, "field 'tvSuspensionHot'", TextView.class);
    target.pointSuspensionHot = Utils.findRequiredView(source, R.id.point_suspension_hot, "field 'pointSuspensionHot'");
    target.tvSuspensionTrailer = Utils.findRequiredViewAsType(source, R.id.tv_suspension_trailer, "field 'tvSuspensionTrailer'", TextView.class);
    target.pointSuspensionTrailer = Utils.findRequiredView(source, R.id.point_suspension_trailer, "field 'pointSuspensionTrailer'");
    target.llSuspensionTab = Utils.findRequiredViewAsType(source, R.id.ll_suspension_tab, "field 'llSuspensionTab'", LinearLayout.class);
    target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
    View view;
    // The description names only the method, because this view is bound to no field.
    view = Utils.findRequiredView(source, R.id.rl_suspension_hot, "method 'onViewClicked'");
    rlSuspensionHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both rows call the same method, so the clicked view is passed on for the fragment to
        // tell the hot row from the trailer row.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_suspension_trailer, "method 'onViewClicked'");
    rlSuspensionTrailerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MarketFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvScroll = null;
    target.srlRefresh = null;
    target.tvSuspensionHot = null;
    target.pointSuspensionHot = null;
    target.tvSuspensionTrailer = null;
    target.pointSuspensionTrailer = null;
    target.llSuspensionTab = null;
    target.rvMore = null;

    // Both listeners are removed, so neither row keeps a reference to the fragment after
    // unbinding.
    rlSuspensionHotView.setOnClickListener(null);
    rlSuspensionHotView = null;
    rlSuspensionTrailerView.setOnClickListener(null);
    rlSuspensionTrailerView = null;

    // Runs last, so the superclass releases its views after this class has released its own.
    super.unbind();
  }
}
