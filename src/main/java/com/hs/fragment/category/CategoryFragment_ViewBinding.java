/*
 * Attaches the views of a CategoryFragment's layout to its fields and routes banner clicks to it,
 * then releases them again. The constructor lets the superclass bind its own views first, then
 * looks up each required view by id in the source view. unbind clears the fields and the banner
 * listener before handing over to the superclass. It can run only once per binding, because a
 * second call finds no target and throws.
 */
package com.hs.fragment.category;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.HeadView;
import com.hs.fragment.BaseRefreshFragment_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class CategoryFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
  /**
   * Stays set from construction until unbind, and unbind uses a null value to detect that the
   * bindings were already cleared.
   */
  private CategoryFragment target;

  /**
   * Kept apart from target.rivBanner so that unbind can still detach the listener after that field
   * has been set to null.
   */
  private View rivBannerView;

  @UiThread
  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    super(target, source);

    this.target = target;

    target.hvTitle = Utils.findRequiredViewAsType(source, R.id.hv_title, "field 'hvTitle'", HeadView.class);
    target.rvFirstCategory = Utils.findRequiredViewAsType(source, R.id.rv_first_category, "field 'rvFirstCategory'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click listener, which is why the description names
    // both when the id is missing.
    view = Utils.findRequiredView(source, R.id.riv_banner, "field 'rivBanner' and method 'onViewClicked'");
    target.rivBanner = Utils.castView(view, R.id.riv_banner, "field 'rivBanner'", RoundedImageView.class);
    rivBannerView = view;
    // The debouncing listener drops a click that comes too soon after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.secondLine = Utils.findRequiredViewAsType(source, R.id.second_line, "field 'secondLine'", LinearLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.warehouseRecycler = Utils.findRequiredViewAsType(source, R.id.warehouse_recycler, "field 'warehouseRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above instead of
    // clearing twice.
    this.target = null;

    target.hvTitle = null;
    target.rvFirstCategory = null;
    target.rivBanner = null;
    target.secondLine = null;
    target.line = null;
    target.warehouseRecycler = null;

    // Detaching the anonymous listener drops its reference to the fragment, so the view no longer
    // keeps the fragment alive.
    rivBannerView.setOnClickListener(null);
    rivBannerView = null;

    super.unbind();
  }
}
