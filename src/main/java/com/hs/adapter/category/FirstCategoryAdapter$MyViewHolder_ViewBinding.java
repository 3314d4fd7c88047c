/*
 * Wires a FirstCategoryAdapter row holder to its marker dot, its two labels and its row container
 * in the inflated row. The unbind method clears the holder reference first and then nulls every
 * field, so calling it twice throws.
 */
package com.hs.adapter.category;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class FirstCategoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FirstCategoryAdapter.MyViewHolder target;

  @UiThread
  public FirstCategoryAdapter$MyViewHolder_ViewBinding(FirstCategoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // pointCategory is fetched as a plain View, so any widget type works for that id. The other
    // three lookups throw IllegalStateException when their view is missing or has a different
    // class.
    target.pointCategory = Utils.findRequiredView(source, R.id.point_category, "field 'pointCategory'");
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.tvCategoryNick = Utils.findRequiredViewAsType(source, R.id.tv_category_nick, "field 'tvCategoryNick'", TextView.class);
    target.lineItem = Utils.findRequiredViewAsType(source, R.id.line_item, "field 'lineItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstCategoryAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran; failing here stops a double clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointCategory = null;
    target.tvCategoryName = null;
    target.tvCategoryNick = null;
    target.lineItem = null;
  }
}
