/*
 * Binds the car_order_shop_type RelativeLayout into OrderPayTypeView.type, throwing at
 * construction if it is missing or of another type, and nulls it on unbind.
 */
package com.lc.harbhmore.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class OrderPayTypeView_ViewBinding implements Unbinder {
  private OrderPayTypeView target;

  @UiThread
  public OrderPayTypeView_ViewBinding(OrderPayTypeView target, View source) {
    this.target = target;

    target.type = Utils.findRequiredViewAsType(source, R.id.car_order_shop_type, "field 'type'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayTypeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field, so a second unbind throws at the check above.
    this.target = null;

    target.type = null;
  }
}
