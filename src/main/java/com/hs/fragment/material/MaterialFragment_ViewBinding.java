/*
 * Binds MaterialFragment's two tab headers and dot indicators, its search box and its list from a
 * root view into the fragment's fields, on top of whatever the base swipe-refresh binding already
 * binds. Clicks on both tabs and the search box go to target.onViewClicked through debouncing
 * listeners. The three clicked views are also held here so that unbind can detach their listeners.
 * unbind clears this class's bindings before handing off to the base class, and a second call
 * throws.
 */
package com.hs.fragment.material;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.fragment.BaseSwipeRefreshFragment_ViewBinding;

public class MaterialFragment_ViewBinding extends BaseSwipeRefreshFragment_ViewBinding {
  private MaterialFragment target;

  private View rlTab2View;

  private View flSearchView;

  private View rlTab1View;

  @UiThread
  public MaterialFragment_ViewBinding(final MaterialFragment target, View source) {
    // The base binding runs first, so its views are bound before this class binds its own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from source, and its
    // quoted text goes into that error's message.
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.pointTab1 = Utils.findRequiredView(source, R.id.point_tab1, "field 'pointTab1'");
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.pointTab2 = Utils.findRequiredView(source, R.id.point_tab2, "field 'pointTab2'");
    View view;
    view = Utils.findRequiredView(source, R.id.rl_tab2, "field 'rlTab2' and method 'onViewClicked'");
    target.rlTab2 = Utils.castView(view, R.id.rl_tab2, "field 'rlTab2'", RelativeLayout.class);
    rlTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_search, "field 'flSearch' and method 'onViewClicked'");
    target.flSearch = Utils.castView(view, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
    flSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rvMaterial field is filled from the rv_more id, not from an id named after the field.
    target.rvMaterial = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rvMaterial'", RecyclerView.class);
    // rl_tab1 only gets a click listener and is stored nowhere on the fragment.
    view = Utils.findRequiredView(source, R.id.rl_tab1, "method 'onViewClicked'");
    rlTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialFragment target = this.target;
    // A null target means unbind already ran, so calling it twice fails here instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTab1 = null;
    target.pointTab1 = null;
    target.tvTab2 = null;
    target.pointTab2 = null;
    target.rlTab2 = null;
    target.flSearch = null;
    target.rvMaterial = null;

    // The anonymous listeners capture target, so removing them stops these views from holding the
    // fragment.
    rlTab2View.setOnClickListener(null);
    rlTab2View = null;
    flSearchView.setOnClickListener(null);
    flSearchView = null;
    rlTab1View.setOnClickListener(null);
    rlTab1View = null;

    // Runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
