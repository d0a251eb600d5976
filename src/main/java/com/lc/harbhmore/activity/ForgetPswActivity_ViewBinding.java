/*
 * Connects ForgetPswActivity to its layout through Butter Knife. The constructor finds the phone
 * field and the next button by id, stores them in the activity's fields and sends next-button
 * clicks to the activity's onClick, and unbind reverses all of it.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class ForgetPswActivity_ViewBinding implements Unbinder {
  private ForgetPswActivity target;

  private View view2;

  @UiThread
  public ForgetPswActivity_ViewBinding(ForgetPswActivity target) {
    // With no root view given, lookups start from the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPswActivity_ViewBinding(ForgetPswActivity target, View source) {
    this.target = target;

    target.mForgetpswEdPhone = Utils.findRequiredViewAsType(source, R.id.forgetpsw_ed_phone, "field 'mForgetpswEdPhone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.forgetpsw_next, "field 'mForgetpswNext' and method 'onClick'");
    target.mForgetpswNext = Utils.castView(view, R.id.forgetpsw_next, "field 'mForgetpswNext'", LinearLayout.class);
    // Keeps the button so unbind can still detach its listener after the activity's field has been
    // cleared.
    view2 = view;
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
    ForgetPswActivity target = this.target;
    // A second unbind finds no target and fails here instead of touching the already-nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForgetpswEdPhone = null;
    target.mForgetpswNext = null;

    view2.setOnClickListener(null);
    view2 = null;
  }
}
