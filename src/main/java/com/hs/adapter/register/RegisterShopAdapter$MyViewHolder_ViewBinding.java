/*
 * Binds the view fields of RegisterShopAdapter.MyViewHolder to views inside a row and later
 * releases them. The constructor looks each id up in the source view and casts it to the field's
 * type, and unbind() nulls the same seven fields. Both lists must stay in step with the @BindView
 * fields of MyViewHolder.
 */
package com.hs.adapter.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class RegisterShopAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RegisterShopAdapter.MyViewHolder target;

  @UiThread
  public RegisterShopAdapter$MyViewHolder_ViewBinding(RegisterShopAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // type; the quoted field text only appears in that error.
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
    target.goodsRealPrice = Utils.findRequiredViewAsType(source, R.id.goodsRealPrice, "field 'goodsRealPrice'", TextView.class);
    target.giftImg = Utils.findRequiredViewAsType(source, R.id.giftImg, "field 'giftImg'", ImageView.class);
    target.line_all = Utils.findRequiredViewAsType(source, R.id.line_all, "field 'line_all'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvByVip = Utils.findRequiredViewAsType(source, R.id.tv_by_vip, "field 'tvByVip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterShopAdapter.MyViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind() throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsName = null;
    target.goodsPrice = null;
    target.goodsRealPrice = null;
    target.giftImg = null;
    target.line_all = null;
    target.tvName = null;
    target.tvByVip = null;
  }
}
