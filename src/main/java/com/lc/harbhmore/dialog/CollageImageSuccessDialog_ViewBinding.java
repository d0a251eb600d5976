/*
 * Finds the success dialog's button, stores it in the dialog's field, and forwards debounced
 * clicks to the dialog's no-argument onClick(), which does not receive the clicked view. The
 * button is also kept here so that unbind can remove its listener. unbind clears the field and the
 * listener, and it throws IllegalStateException if it is called a second time.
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

public class CollageImageSuccessDialog_ViewBinding implements Unbinder {
  private CollageImageSuccessDialog target;

  /**
   * Button that holds the click listener; null after unbind.
   */
  private View view2131296851;

  @UiThread
  public CollageImageSuccessDialog_ViewBinding(CollageImageSuccessDialog target) {
    // Uses the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageImageSuccessDialog_ViewBinding(final CollageImageSuccessDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.collage_success_dialog_wxhy, "field 'mCollageSuccessDialogWxhy' and method 'onClick'");
    target.mCollageSuccessDialogWxhy = Utils.castView(view, R.id.collage_success_dialog_wxhy, "field 'mCollageSuccessDialogWxhy'", TextView.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument onClick runs complete() and then dismiss().
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageImageSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollageSuccessDialogWxhy = null;

    // Removing the listener drops the button's reference to the dialog through the captured
    // target.
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
  }
}
