/*
 * Binds AlreadyRegisterActivity's login and register layouts and the user_name text, and routes
 * the clicks of three views to onClick(View), which switches on the clicked id. user_name gets no
 * listener. register_connect_kf gets a listener but no field. unbind clears the fields and
 * detaches every listener it attached. The one-argument constructor uses the window's decor view
 * as the root.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class AlreadyRegisterActivity_ViewBinding implements Unbinder {
  private AlreadyRegisterActivity target;

  /**
   * One reference per clickable view, kept only so unbind can detach its listener.
   */
  private View view2131298204;

  private View view2131299240;

  private View view2131299243;

  @UiThread
  public AlreadyRegisterActivity_ViewBinding(AlreadyRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlreadyRegisterActivity_ViewBinding(final AlreadyRegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", LinearLayout.class);
    view2131298204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onClick'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", LinearLayout.class);
    view2131299240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // user_name is only looked up, with no click handling.
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    // Only the method is bound for this id, so the view is kept just in view2131299243 for unbind.
    view = Utils.findRequiredView(source, R.id.register_connect_kf, "method 'onClick'");
    view2131299243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyRegisterActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;
    target.register = null;
    target.user_name = null;

    // Every listener attached in the constructor is removed, and the matching reference is
    // dropped.
    view2131298204.setOnClickListener(null);
    view2131298204 = null;
    view2131299240.setOnClickListener(null);
    view2131299240 = null;
    view2131299243.setOnClickListener(null);
    view2131299243 = null;
  }
}
