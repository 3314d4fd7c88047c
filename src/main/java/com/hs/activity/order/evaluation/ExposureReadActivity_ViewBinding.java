/*
 * Looks up the exposure-read screen's views inside a root view and assigns them to the activity's
 * fields, then sets them back to null on unbind. The one-argument constructor uses the window's
 * decor view as that root. Each lookup fails at construction if its id is missing or the view has
 * the wrong type.
 */
package com.hs.activity.order.evaluation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.NoScrollRecyclerView;
import com.hs.common.view.RatingBar;

public class ExposureReadActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private ExposureReadActivity target;

  @UiThread
  public ExposureReadActivity_ViewBinding(ExposureReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExposureReadActivity_ViewBinding(ExposureReadActivity target, View source) {
    this.target = target;

    target.evaluationTopImg = Utils.findRequiredViewAsType(source, R.id.evaluation_top_img, "field 'evaluationTopImg'", ImageView.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.imageRecycler, "field 'imageRecycler'", NoScrollRecyclerView.class);
    target.tvExposure = Utils.findRequiredViewAsType(source, R.id.tv_exposure, "field 'tvExposure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExposureReadActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluationTopImg = null;
    target.shopImg = null;
    target.ratingBar = null;
    target.imageRecycler = null;
    target.tvExposure = null;
  }
}
