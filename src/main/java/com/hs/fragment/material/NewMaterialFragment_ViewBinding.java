/*
 * Implements Unbinder for NewMaterialFragment. The constructor looks up both dot views, the two
 * tab headers, the my-material text and the ViewPager in source and stores them in the fragment's
 * fields. It gives the three clickable views debouncing listeners that call onViewClicked. Those
 * three views are kept here as well, so unbind can detach their listeners after clearing the
 * fragment's fields. unbind may run only once.
 */
package com.hs.fragment.material;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;

public class NewMaterialFragment_ViewBinding implements Unbinder {
  private NewMaterialFragment target;

  private View rlTab1View;

  private View rlTab2View;

  private View tvMyMaterialView;

  @UiThread
  public NewMaterialFragment_ViewBinding(final NewMaterialFragment target, View source) {
    this.target = target;

    target.pointTab1 = Utils.findRequiredView(source, R.id.point_tab1, "field 'pointTab1'");
    View view;
    // If the id is missing, the description string is used in the thrown exception's message.
    view = Utils.findRequiredView(source, R.id.rl_tab1, "field 'rlTab1' and method 'onViewClicked'");
    target.rlTab1 = Utils.castView(view, R.id.rl_tab1, "field 'rlTab1'", RelativeLayout.class);
    rlTab1View = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on the main
    // thread, so a double tap triggers only one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pointTab2 = Utils.findRequiredView(source, R.id.point_tab2, "field 'pointTab2'");
    view = Utils.findRequiredView(source, R.id.rl_tab2, "field 'rlTab2' and method 'onViewClicked'");
    target.rlTab2 = Utils.castView(view, R.id.rl_tab2, "field 'rlTab2'", RelativeLayout.class);
    rlTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_material, "field 'tvMyMaterial' and method 'onViewClicked'");
    target.tvMyMaterial = Utils.castView(view, R.id.tv_my_material, "field 'tvMyMaterial'", TextView.class);
    tvMyMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewPager is bound last, but no listener uses it until the fragment's own code runs.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local so that the field can be nulled first while the fragment's
    // fields are still cleared.
    NewMaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointTab1 = null;
    target.rlTab1 = null;
    target.pointTab2 = null;
    target.rlTab2 = null;
    target.tvMyMaterial = null;
    target.viewPager = null;

    // Each listener captures target, so it is removed before the view reference is dropped.
    rlTab1View.setOnClickListener(null);
    rlTab1View = null;
    rlTab2View.setOnClickListener(null);
    rlTab2View = null;
    tvMyMaterialView.setOnClickListener(null);
    tvMyMaterialView = null;
  }
}
