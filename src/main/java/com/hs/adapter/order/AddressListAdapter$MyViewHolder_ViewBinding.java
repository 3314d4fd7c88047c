/*
 * Connects the address row's view holder to its layout with ButterKnife. The constructor finds
 * each required view by id and casts it to the field's type, and unbind releases all six
 * references so the holder no longer keeps the views. The binding must be made before the holder
 * fills its views, and unbind may run only once.
 */
package com.hs.adapter.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class AddressListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.MyViewHolder target;

  @UiThread
  public AddressListAdapter$MyViewHolder_ViewBinding(AddressListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.addressUsername = Utils.findRequiredViewAsType(source, R.id.address_username, "field 'addressUsername'", TextView.class);
    target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'addressPhone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'address'", TextView.class);
    target.addressLineLayout = Utils.findRequiredViewAsType(source, R.id.address_lineLayout, "field 'addressLineLayout'", LinearLayout.class);
    // The default-address marker with id cb_default_address is bound as a plain TextView, whose
    // background the adapter swaps to show the checked state.
    target.tvDefaultAddress = Utils.findRequiredViewAsType(source, R.id.cb_default_address, "field 'tvDefaultAddress'", TextView.class);
    target.addressDelete = Utils.findRequiredViewAsType(source, R.id.address_delete, "field 'addressDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListAdapter.MyViewHolder target = this.target;
    // Calling unbind again throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressUsername = null;
    target.addressPhone = null;
    target.address = null;
    target.addressLineLayout = null;
    target.tvDefaultAddress = null;
    target.addressDelete = null;
  }
}
