/*
 * Binds InvoiceSuccessActivity's title text and view-order button with ButterKnife. Lookups run
 * against the given source view, or the window's decor view for the one-argument constructor.
 * Button taps are debounced and call onClick(). unbind nulls both fields, removes the listener
 * from the stored view and throws if called again.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class InvoiceSuccessActivity_ViewBinding implements Unbinder {
  private InvoiceSuccessActivity target;

  /**
   * Stored so unbind can detach the listener.
   */
  private View view2131297974;

  @UiThread
  public InvoiceSuccessActivity_ViewBinding(InvoiceSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceSuccessActivity_ViewBinding(final InvoiceSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Missing views throw, with the quoted field name in the message.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invosucc_lookorder, "field 'mInvosuccLookorder' and method 'onClick'");
    target.mInvosuccLookorder = Utils.castView(view, R.id.invosucc_lookorder, "field 'mInvosuccLookorder'", TextView.class);
    view2131297974 = view;
    // Taps arriving in quick succession are collapsed into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.mTitleName = null;
    target.mInvosuccLookorder = null;

    view2131297974.setOnClickListener(null);
    view2131297974 = null;
  }
}
