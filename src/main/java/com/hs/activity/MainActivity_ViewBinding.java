/*
 * Binds MainActivity's views and click handlers: the constructor looks up each required view in
 * the given root, casts it into the activity's field, and wires debounced click listeners on both
 * chat icons to onViewClicked. It keeps its own references to those two icons so unbind can detach
 * their listeners after clearing the activity's fields. unbind may be called only once.
 */
package com.hs.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.hs.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View ivConnectView;
  private View ivConnectRightView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The default root is the window's decor view, so views are found in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.flTab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'flTab'", FrameLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    View view;
    // A required lookup throws if the id is missing from the layout, naming the field and method
    // in its message.
    view = Utils.findRequiredView(source, R.id.iv_connect, "field 'ivConnect' and method 'onViewClicked'");
    target.ivConnect = Utils.castView(view, R.id.iv_connect, "field 'ivConnect'", ImageView.class);
    ivConnectView = view;
    // Debouncing drops a further click arriving before the first has been handled, so a double tap
    // opens chat once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMarket = Utils.findRequiredViewAsType(source, R.id.rv_market, "field 'rvMarket'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_connect_right, "field 'ivConnectRight' and method 'onViewClicked'");
    target.ivConnectRight = Utils.castView(view, R.id.iv_connect_right, "field 'ivConnectRight'", ImageView.class);
    ivConnectRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", BottomNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTab = null;
    target.drawerLayout = null;
    target.ivConnect = null;
    target.rvMarket = null;
    target.ivConnectRight = null;
    target.tabs = null;

    ivConnectView.setOnClickListener(null);
    ivConnectView = null;
    ivConnectRightView.setOnClickListener(null);
    ivConnectRightView = null;
  }
}
