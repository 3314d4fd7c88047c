/*
 * Connects the three views that CategoryDetailActivity adds, after
 * CommonSearchActivity_ViewBinding has bound the inherited ones, and releases them before the
 * parent releases its own.
 */
package com.hs.activity.category;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.hs.R;
import com.hs.activity.search.CommonSearchActivity_ViewBinding;
import com.hs.common.view.HeadView;

public class CategoryDetailActivity_ViewBinding extends CommonSearchActivity_ViewBinding {
  private CategoryDetailActivity target;

  @UiThread
  public CategoryDetailActivity_ViewBinding(CategoryDetailActivity target) {
    // With no explicit root, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryDetailActivity_ViewBinding(CategoryDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // stated class, and names the field in the message.
    target.hvTitle = Utils.findRequiredViewAsType(source, R.id.hv_title, "field 'hvTitle'", HeadView.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
  }

  @Override
  public void unbind() {
    CategoryDetailActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice; super.unbind
    // clears the parent's fields last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvTitle = null;
    target.ivBackTop = null;
    target.ivChat = null;

    super.unbind();
  }
}
