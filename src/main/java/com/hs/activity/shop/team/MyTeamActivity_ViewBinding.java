/*
 * Binds the NestedScrollView into MyTeamActivity on top of the base class's bindings, and undoes
 * them in reverse order: this field is cleared before super.unbind, and a second unbind throws.
 */
package com.hs.activity.shop.team;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.hs.R;
import com.hs.activity.BaseSwipeRefreshActivity_ViewBinding;

public class MyTeamActivity_ViewBinding extends BaseSwipeRefreshActivity_ViewBinding {
  private MyTeamActivity target;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target, View source) {
    // super runs first so the base class's bindings exist before this one is added.
    super(target, source);

    this.target = target;

    target.nsvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_scroll, "field 'nsvScroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvScroll = null;

    super.unbind();
  }
}
