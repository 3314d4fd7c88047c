/*
 * Looks up a FeaturedFrag's magicIndicator and viewPager in its root view and assigns them to the
 * fragment's fields; unbind clears them again.
 */
package com.hs.fragment.material;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the featured tab indicator and its pager.
 */
public class FeaturedFrag_ViewBinding implements Unbinder {
  private FeaturedFrag target;

  @UiThread
  public FeaturedFrag_ViewBinding(FeaturedFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or of another type, naming the field in
    // the message.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedFrag target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
