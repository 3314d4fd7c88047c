/*
 * Looks up five required views of a FeaturedChildFrag's layout by id and stores them in its
 * fields. unbind clears those fields and refuses a second call by checking whether target is
 * already null.
 */
package com.hs.fragment.material;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class FeaturedChildFrag_ViewBinding implements Unbinder {
  private FeaturedChildFrag target;

  @UiThread
  public FeaturedChildFrag_ViewBinding(FeaturedChildFrag target, View source) {
    this.target = target;

    // Each lookup requires the view to exist under source and to be of the given class; the
    // refresh container here is a SwipeRefreshLayout, unlike the PtrClassicFrameLayout used by
    // CollegeFrag.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlMoveTop = Utils.findRequiredViewAsType(source, R.id.rl_move_top, "field 'rlMoveTop'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.backTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'backTop'", ImageView.class);
    target.goRelease = Utils.findRequiredViewAsType(source, R.id.iv_release, "field 'goRelease'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedChildFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the fields are nulled.
    this.target = null;

    target.recyclerView = null;
    target.rlMoveTop = null;
    target.refreshLayout = null;
    target.backTop = null;
    target.goRelease = null;
  }
}
