/*
 * Binds ExposureActivity's seven view fields by id, from either the decor view or a given root
 * view, and fails via findRequiredViewAsType when a required view is absent or of the wrong type.
 * unbind sets each of those fields to null and clears the target reference, so any later access to
 * the fields after unbinding sees null. A second unbind throws IllegalStateException because the
 * target is already gone.
 */
package com.hs.activity.order.evaluation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.NoScrollRecyclerView;
import com.hs.common.view.RatingBar;

public class ExposureActivity_ViewBinding implements Unbinder {
  private ExposureActivity target;

  @UiThread
  public ExposureActivity_ViewBinding(ExposureActivity target) {
    // Without an explicit root, the activity's whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExposureActivity_ViewBinding(ExposureActivity target, View source) {
    this.target = target;

    target.evaluationTopImg = Utils.findRequiredViewAsType(source, R.id.evaluation_top_img, "field 'evaluationTopImg'", ImageView.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.commentContext = Utils.findRequiredViewAsType(source, R.id.ed_commentContext, "field 'commentContext'", EditText.class);
    target.wordCount = Utils.findRequiredViewAsType(source, R.id.wordCount, "field 'wordCount'", TextView.class);
    target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.imageRecycler, "field 'imageRecycler'", NoScrollRecyclerView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExposureActivity target = this.target;
    // Guards against double unbinding; the target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluationTopImg = null;
    target.shopImg = null;
    target.commentContext = null;
    target.wordCount = null;
    target.imageRecycler = null;
    target.tv_send = null;
    target.ratingBar = null;
  }
}
