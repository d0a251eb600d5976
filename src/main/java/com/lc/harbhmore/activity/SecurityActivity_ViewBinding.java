/*
 * Binds SecurityActivity's four rows. Each row is looked up under the source view, cast to
 * RelativeLayout and stored in the activity's field. Each row also gets a click listener that
 * forwards to SecurityActivity.onClick. The view references are kept so that unbind can detach
 * those listeners and clear the activity's fields. unbind may run only once, because target is
 * null afterwards.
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

public class SecurityActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second call to unbind sees null and throws.
   */
  private SecurityActivity target;

  /**
   * Held only so that unbind can remove the listener attached in the constructor.
   */
  private View view2131299459;

  private View view2131299461;

  private View view2131299460;

  private View view2131299458;

  @UiThread
  public SecurityActivity_ViewBinding(SecurityActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing under source, so a layout
    // without the row fails here instead of at first use.
    view = Utils.findRequiredView(source, R.id.security_login_psw, "field 'mSecurityLoginPsw' and method 'onClick'");
    target.mSecurityLoginPsw = Utils.castView(view, R.id.security_login_psw, "field 'mSecurityLoginPsw'", RelativeLayout.class);
    view2131299459 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, then passes the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_phone, "field 'mSecurityPhone' and method 'onClick'");
    target.mSecurityPhone = Utils.castView(view, R.id.security_phone, "field 'mSecurityPhone'", RelativeLayout.class);
    view2131299461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_paypsw, "field 'mSecurityPaypsw' and method 'onClick'");
    target.mSecurityPaypsw = Utils.castView(view, R.id.security_paypsw, "field 'mSecurityPaypsw'", RelativeLayout.class);
    view2131299460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancellation row is bound the same way, and its clicks also reach onClick.
    view = Utils.findRequiredView(source, R.id.security_cancellation, "field 'mSecurityCancellation' and method 'onClick'");
    target.mSecurityCancellation = Utils.castView(view, R.id.security_cancellation, "field 'mSecurityCancellation'", RelativeLayout.class);
    view2131299458 = view;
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
    SecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.mSecurityLoginPsw = null;
    target.mSecurityPhone = null;
    target.mSecurityPaypsw = null;
    target.mSecurityCancellation = null;

    // Removing the listeners drops the references they hold to the activity.
    view2131299459.setOnClickListener(null);
    view2131299459 = null;
    view2131299461.setOnClickListener(null);
    view2131299461 = null;
    view2131299460.setOnClickListener(null);
    view2131299460 = null;
    view2131299458.setOnClickListener(null);
    view2131299458 = null;
  }
}
