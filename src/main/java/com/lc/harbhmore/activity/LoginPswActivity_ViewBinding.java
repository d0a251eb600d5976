/*
 * Binds LoginPswActivity's two password rows and routes their taps to the activity's onClick. The
 * constructor finds and type-checks each row and installs a debouncing listener on it. unbind,
 * allowed once, nulls the activity's fields and then removes the listeners from the kept views.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class LoginPswActivity_ViewBinding implements Unbinder {
  private LoginPswActivity target;

  private View mChangePswView;

  private View mForgetPswView;

  @UiThread
  public LoginPswActivity_ViewBinding(LoginPswActivity target) {
    // Searches the whole window's decor view for the ids, which requires the content view to be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPswActivity_ViewBinding(final LoginPswActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no change_psw view, so the row is required.
    view = Utils.findRequiredView(source, R.id.change_psw, "field 'mChangePsw' and method 'onClick'");
    target.mChangePsw = Utils.castView(view, R.id.change_psw, "field 'mChangePsw'", RelativeLayout.class);
    mChangePswView = view;
    // Debounced so that a double tap opens the verification screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_psw, "field 'mForgetPsw' and method 'onClick'");
    target.mForgetPsw = Utils.castView(view, R.id.forget_psw, "field 'mForgetPsw'", RelativeLayout.class);
    mForgetPswView = view;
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
    LoginPswActivity target = this.target;
    // A second unbind throws instead of touching the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangePsw = null;
    target.mForgetPsw = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    mChangePswView.setOnClickListener(null);
    mChangePswView = null;
    mForgetPswView.setOnClickListener(null);
    mForgetPswView = null;
  }
}
