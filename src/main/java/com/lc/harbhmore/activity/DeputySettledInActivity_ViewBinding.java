/*
 * Wires DeputySettledInActivity's join_home_now button to its onClick through a debouncing
 * listener, looking the button up in the decor view or in a given source view. No view fields are
 * bound. unbind clears the target, detaches the listener, and throws if it is called a second
 * time.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class DeputySettledInActivity_ViewBinding implements Unbinder {
  private DeputySettledInActivity target;

  private View view7f0901f1;

  @UiThread
  public DeputySettledInActivity_ViewBinding(DeputySettledInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeputySettledInActivity_ViewBinding(final DeputySettledInActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.join_home_now, "method 'onClick'");
    // Stored only so unbind can clear the listener it set.
    view7f0901f1 = view;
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
    DeputySettledInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0901f1.setOnClickListener(null);
    view7f0901f1 = null;
  }
}
