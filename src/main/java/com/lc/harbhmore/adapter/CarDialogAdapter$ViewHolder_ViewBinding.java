/*
 * Wires the views of one cart-dialog row into CarDialogAdapter.ViewHolder and later releases them.
 * The constructor looks up each child of the inflated row by id and stores it on the matching
 * holder field. unbind nulls those same fields so the holder no longer references the row's views.
 * The constructor must run first, and unbind succeeds only once.
 */
package com.lc.harbhmore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.CheckView;

public class CarDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; it is set to null by the first unbind.
   */
  private CarDialogAdapter.ViewHolder target;

  @UiThread
  public CarDialogAdapter$ViewHolder_ViewBinding(CarDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    // The required lookups fail with an error naming the field when an id is missing from the row
    // layout, so a layout change shows up at bind time rather than as a later null.
    target.layout = Utils.findRequiredView(source, R.id.car_shop_bottom_layout, "field 'layout'");
    target.check = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_check, "field 'check'", CheckView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_title, "field 'title'", TextView.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_attr, "field 'attr'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_price, "field 'price'", TextView.class);
    target.minus = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_min, "field 'minus'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_number, "field 'number'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_add, "field 'add'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDialogAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the release happens exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.check = null;
    target.image = null;
    target.title = null;
    target.attr = null;
    target.price = null;
    target.minus = null;
    target.number = null;
    target.add = null;
  }
}
