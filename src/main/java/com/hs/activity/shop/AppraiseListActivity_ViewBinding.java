/*
 * Adds the head view binding on top of the base swipe-refresh binding. The constructor lets the
 * base bind its views first. unbind clears headView and then hands off to the base unbind, so a
 * repeated unbind throws here before reaching the base.
 */
package com.hs.activity.shop;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.hs.R;
import com.hs.activity.BaseSwipeRefreshActivity_ViewBinding;
import com.hs.common.view.HeadView;

public class AppraiseListActivity_ViewBinding extends BaseSwipeRefreshActivity_ViewBinding {
  private AppraiseListActivity target;

  @UiThread
  public AppraiseListActivity_ViewBinding(AppraiseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiseListActivity_ViewBinding(AppraiseListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
  }

  @Override
  public void unbind() {
    AppraiseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;

    super.unbind();
  }
}
