/*
 * Connects ModifyBindPhoneNextActivity's three view fields to views found under a root view and
 * routes clicks on the code button to the activity's onClick. The one-argument constructor uses
 * the window's decor view as the root; unbind clears the fields and the listener and may run only
 * once.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.fenrilio.helper.view.AppGetVerification;

public class ModifyBindPhoneNextActivity_ViewBinding implements Unbinder {
  private ModifyBindPhoneNextActivity target;

  private View view2131296448;

  @UiThread
  public ModifyBindPhoneNextActivity_ViewBinding(ModifyBindPhoneNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyBindPhoneNextActivity_ViewBinding(final ModifyBindPhoneNextActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mBindPhonePhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_phone, "field 'mBindPhonePhone'", EditText.class);
    target.mBindPhoneVer = Utils.findRequiredViewAsType(source, R.id.bind_phone_ver, "field 'mBindPhoneVer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_getver, "field 'mBindPhoneGetver' and method 'onClick'");
    target.mBindPhoneGetver = Utils.castView(view, R.id.bind_phone_getver, "field 'mBindPhoneGetver'", AppGetVerification.class);
    // Kept so unbind can detach the click listener from the same view.
    view2131296448 = view;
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
    ModifyBindPhoneNextActivity target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindPhonePhone = null;
    target.mBindPhoneVer = null;
    target.mBindPhoneGetver = null;

    view2131296448.setOnClickListener(null);
    view2131296448 = null;
  }
}
