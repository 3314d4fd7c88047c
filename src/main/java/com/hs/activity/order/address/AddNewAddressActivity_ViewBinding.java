/*
 * Assigns the activity's eleven view fields by looking up their ids in a root view, and unbind
 * sets all eleven back to null. Each binding instance serves one activity and can be unbound once.
 */
package com.hs.activity.order.address;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.HeadView;

public class AddNewAddressActivity_ViewBinding implements Unbinder {
  private AddNewAddressActivity target;

  @UiThread
  public AddNewAddressActivity_ViewBinding(AddNewAddressActivity target) {
    // Uses the window's decor view as the root, so each lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewAddressActivity_ViewBinding(AddNewAddressActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent or the view has
    // another type. A layout without any one of these ids therefore stops binding.
    target.tvSelectProvince = Utils.findRequiredViewAsType(source, R.id.tvSelectProvince, "field 'tvSelectProvince'", TextView.class);
    target.edReceipt = Utils.findRequiredViewAsType(source, R.id.ed_receipt, "field 'edReceipt'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edAddressDetail = Utils.findRequiredViewAsType(source, R.id.ed_address_detail, "field 'edAddressDetail'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.hvTitle = Utils.findRequiredViewAsType(source, R.id.hv_title, "field 'hvTitle'", HeadView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.edIdentify = Utils.findRequiredViewAsType(source, R.id.ed_identify, "field 'edIdentify'", EditText.class);
    target.edIdentifyClear = Utils.findRequiredViewAsType(source, R.id.ed_identify_clear, "field 'edIdentifyClear'", TextView.class);
    target.tvIdentify = Utils.findRequiredViewAsType(source, R.id.tv_identify, "field 'tvIdentify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewAddressActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity holds no view references, and any handler that still runs
    // afterwards sees these fields as null.
    target.tvSelectProvince = null;
    target.edReceipt = null;
    target.edPhone = null;
    target.edAddressDetail = null;
    target.cbDefault = null;
    target.tvSave = null;
    target.hvTitle = null;
    target.tvClear = null;
    target.edIdentify = null;
    target.edIdentifyClear = null;
    target.tvIdentify = null;
  }
}
