/*
 * Resolves the seven views of an OrderGoodView, including the ConfirmOrderCalculateView stepper
 * and its container, into the holder's package-visible fields. unbind clears them again.
 */
package com.lc.harbhmore.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.ConfirmOrderCalculateView;

public class OrderGoodView_ViewBinding implements Unbinder {
  private OrderGoodView target;

  @UiThread
  public OrderGoodView_ViewBinding(OrderGoodView target, View source) {
    this.target = target;

    // Each lookup throws through Utils.findRequiredViewAsType if the id is missing under source or
    // has a different type, so the holder is never built with a null field.
    target.image = Utils.findRequiredViewAsType(source, R.id.car_order_good_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.car_order_good_name, "field 'name'", TextView.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.car_order_good_attr, "field 'attr'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.car_order_good_number, "field 'number'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.car_order_good_price, "field 'price'", TextView.class);
    target.calculateView = Utils.findRequiredViewAsType(source, R.id.confirm_order_culate, "field 'calculateView'", ConfirmOrderCalculateView.class);
    target.ca = Utils.findRequiredViewAsType(source, R.id.confirm_order_cu, "field 'ca'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodView target = this.target;
    // The null check makes unbind single-use: target is nulled before the fields, so a repeat call
    // throws IllegalStateException rather than clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.attr = null;
    target.number = null;
    target.price = null;
    target.calculateView = null;
    target.ca = null;
  }
}
