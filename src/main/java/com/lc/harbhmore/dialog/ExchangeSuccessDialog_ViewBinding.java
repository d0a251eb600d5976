/*
 * Binds the exchange dialog's share button to its field and sends debounced clicks on it to the
 * dialog's onClick(). The button view is also kept in its own field so unbind() can remove its
 * listener. unbind() sets the field to null and throws if it is called a second time.
 */
package com.lc.harbhmore.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class ExchangeSuccessDialog_ViewBinding implements Unbinder {
  private ExchangeSuccessDialog target;

  private View shareView;

  @UiThread
  public ExchangeSuccessDialog_ViewBinding(ExchangeSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeSuccessDialog_ViewBinding(final ExchangeSuccessDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exchange_success_share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.exchange_success_share, "field 'share'", TextView.class);
    shareView = view;
    // Debouncing drops extra taps that come before the first one is handled, so share() and
    // dismiss() run once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share = null;

    // The listener is removed through the saved reference because target.share has already been
    // set to null above.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
