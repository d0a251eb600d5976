/*
 * Binds DhGoodDialog's cancel and confirm text views from a source view and gives each a debounced
 * listener that forwards the clicked view to the dialog's onClick. unbind clears both fields,
 * detaches both listeners and drops the dialog reference, and a repeated call throws.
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

public class DhGoodDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private DhGoodDialog target;

  /**
   * Held so unbind can remove the cancel view's listener.
   */
  private View view2131297139;
  /**
   * Held so unbind can remove the confirm view's listener.
   */
  private View view2131297140;

  @UiThread
  public DhGoodDialog_ViewBinding(DhGoodDialog target) {
    // Searches from the window's decor view, so the dialog's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DhGoodDialog_ViewBinding(final DhGoodDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView, so a mismatched layout fails here.
    view = Utils.findRequiredView(source, R.id.dh_good_cancel, "field 'mDeleteAddressCancel' and method 'onClick'");
    target.mDeleteAddressCancel = Utils.castView(view, R.id.dh_good_cancel, "field 'mDeleteAddressCancel'", TextView.class);
    view2131297139 = view;
    // Repeated taps within the debounce window reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dh_good_confirm, "field 'mconfirm' and method 'onClick'");
    target.mconfirm = Utils.castView(view, R.id.dh_good_confirm, "field 'mconfirm'", TextView.class);
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DhGoodDialog target = this.target;
    // A second unbind throws instead of failing on the already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeleteAddressCancel = null;
    target.mconfirm = null;

    // Removing the listeners stops the views from keeping the dialog reachable through the
    // anonymous listeners.
    view2131297139.setOnClickListener(null);
    view2131297139 = null;
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
  }
}
