/*
 * Binds InvoiceOrderActivity's views with ButterKnife. The constructor looks up the list, submit
 * button and total text in the source view (the window's decor view by default) and assigns them
 * to the activity's fields. Debounced clicks on the submit button go to onClick(View). unbind
 * nulls those fields and detaches the listener, and it can run only once.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class InvoiceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private InvoiceOrderActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view2131297960;

  @UiThread
  public InvoiceOrderActivity_ViewBinding(InvoiceOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceOrderActivity_ViewBinding(final InvoiceOrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the view is missing; the string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.invoice_confirm_order_rec, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.invoice_confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder' and method 'onClick'");
    target.mConfirmOrderSubmitOrder = Utils.castView(view, R.id.invoice_confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder'", TextView.class);
    view2131297960 = view;
    // Debouncing drops rapid repeat taps, so one burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mConfirmOrderPrice = Utils.findRequiredViewAsType(source, R.id.invoice_confirm_order_price, "field 'mConfirmOrderPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceOrderActivity target = this.target;
    // A second unbind call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mConfirmOrderSubmitOrder = null;
    target.mConfirmOrderPrice = null;

    view2131297960.setOnClickListener(null);
    view2131297960 = null;
  }
}
