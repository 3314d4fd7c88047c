/*
 * Binds hvTitle for ChatActivity on top of what BaseWebActivity_ViewBinding binds, and clears it
 * on unbind before the parent clears its own fields.
 */
package com.hs.activity.chat;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.hs.R;
import com.hs.activity.BaseWebActivity_ViewBinding;
import com.hs.common.view.HeadView;

public class ChatActivity_ViewBinding extends BaseWebActivity_ViewBinding {
  private ChatActivity target;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no hv_title view or if that view is not a HeadView.
    target.hvTitle = Utils.findRequiredViewAsType(source, R.id.hv_title, "field 'hvTitle'", HeadView.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvTitle = null;

    super.unbind();
  }
}
