/*
 * Looks up the pay_type_image view for an OrderGoodItemView and assigns it to the holder's image
 * field, failing at construction if the view is missing; unbind nulls the field.
 */
package com.lc.harbhmore.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class OrderGoodItemView_ViewBinding implements Unbinder {
  private OrderGoodItemView target;

  @UiThread
  public OrderGoodItemView_ViewBinding(OrderGoodItemView target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.pay_type_image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw at the check above.
    this.target = null;

    target.image = null;
  }
}
