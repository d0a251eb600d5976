/*
 * Binds the seven consignee views of an OrderConsigneeView from an inflated layout and later
 * clears them. The constructor looks up each id under source and writes the result straight into
 * the target's fields, so those fields must not be private. unbind reverses this and may run only
 * once per binding.
 */
package com.lc.harbhmore.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class OrderConsigneeView_ViewBinding implements Unbinder {
  private OrderConsigneeView target;

  @UiThread
  public OrderConsigneeView_ViewBinding(OrderConsigneeView target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws with the quoted field name when the id is absent or the
    // view is of another type, so source must contain all seven ids.
    target.mAddressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'mAddressName'", TextView.class);
    target.mAddressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'mAddressPhone'", TextView.class);
    target.mAddressAddress = Utils.findRequiredViewAsType(source, R.id.address_address, "field 'mAddressAddress'", TextView.class);
    target.mAddressNo = Utils.findRequiredViewAsType(source, R.id.address_no, "field 'mAddressNo'", LinearLayout.class);
    target.mAddressRl = Utils.findRequiredViewAsType(source, R.id.address_rl, "field 'mAddressRl'", RelativeLayout.class);
    target.mAddressHas = Utils.findRequiredViewAsType(source, R.id.address_has, "field 'mAddressHas'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConsigneeView target = this.target;
    // this.target is nulled before the fields, so a second unbind call fails this check and throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressName = null;
    target.mAddressPhone = null;
    target.mAddressAddress = null;
    target.mAddressNo = null;
    target.mAddressRl = null;
    target.mAddressHas = null;
    target.ll = null;
  }
}
