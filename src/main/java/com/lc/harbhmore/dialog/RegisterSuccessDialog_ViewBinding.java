/*
 * Binds RegisterSuccessDialog's content text view and routes clicks on the OK button to the
 * dialog's onClick. It passes the clicked view so the dialog's switch on its id matches. unbind
 * clears the field and the listener and may run only once.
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

public class RegisterSuccessDialog_ViewBinding implements Unbinder {
  private RegisterSuccessDialog target;

  /**
   * The OK button has no field on the dialog, so it is held here for unbind to remove its
   * listener.
   */
  private View view2131298617;

  @UiThread
  public RegisterSuccessDialog_ViewBinding(RegisterSuccessDialog target) {
    // The decor view is the root, and it holds the content only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSuccessDialog_ViewBinding(final RegisterSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // A missing okay_btn throws, and the message names the method that needed it.
    view = Utils.findRequiredView(source, R.id.okay_btn, "method 'onClick'");
    view2131298617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so onClick can match R.id.okay_btn.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSuccessDialog target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    view2131298617.setOnClickListener(null);
    view2131298617 = null;
  }
}
