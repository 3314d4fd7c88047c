/*
 * Connects ShopInfoActivity's annotated fields and click handler to its layout. Each field is
 * looked up by id and cast to its declared type. Each clickable row gets a debounced listener that
 * forwards to onViewClicked. Clickable views are kept in private fields so unbind can detach their
 * listeners and drop every reference; after that the binding refuses a second unbind.
 */
package com.hs.activity.shop.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.HeadView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  private ShopInfoActivity target;

  /**
   * Kept only so unbind can clear each row's listener. ll_wechat_code is both a bound field and a
   * click target.
   */
  private View viewWechatCode;

  private View viewUser;

  private View viewPhone;

  private View viewUsername;

  private View viewInfo;

  private View viewQrCode;

  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // window and the content view has to be in place already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is absent or the view
    // has another type, so a layout mismatch shows up at bind time rather than as a later null.
    target.hvTitle = Utils.findRequiredViewAsType(source, R.id.hv_title, "field 'hvTitle'", HeadView.class);
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RoundedImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAbstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tvAbstract'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    // Looked up once and used twice: cast into llWechatCode and also given the click listener,
    // unlike the other rows, which only get listeners.
    view = Utils.findRequiredView(source, R.id.ll_wechat_code, "field 'llWechatCode' and method 'onViewClicked'");
    target.llWechatCode = Utils.castView(view, R.id.ll_wechat_code, "field 'llWechatCode'", LinearLayout.class);
    viewWechatCode = view;
    // DebouncingOnClickListener ignores further taps until the main thread posts back after the
    // first, so a quick double tap starts one editor rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'onViewClicked'");
    viewUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_username, "method 'onViewClicked'");
    viewUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'onViewClicked'");
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qr_code, "method 'onViewClicked'");
    viewQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoActivity target = this.target;
    // A second unbind fails fast here, and target is cleared first so this binding cannot act
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree.
    target.hvTitle = null;
    target.rivPhoto = null;
    target.tvPhone = null;
    target.tvName = null;
    target.tvAbstract = null;
    target.ivQrCode = null;
    target.llWechatCode = null;

    // Each listener is detached before its reference is dropped, so the rows stop calling into the
    // activity.
    viewWechatCode.setOnClickListener(null);
    viewWechatCode = null;
    viewUser.setOnClickListener(null);
    viewUser = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewUsername.setOnClickListener(null);
    viewUsername = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewQrCode.setOnClickListener(null);
    viewQrCode = null;
  }
}
