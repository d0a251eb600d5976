/*
 * Binds DistSuccessActivity's dist field and its click handler to the same dist_success view,
 * found in the decor view or in a given source view. Clicks pass through a debouncing listener to
 * target.onClick. unbind nulls the field, detaches the listener, and throws on a second call.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class DistSuccessActivity_ViewBinding implements Unbinder {
  private DistSuccessActivity target;

  private View view7f090081;

  @UiThread
  public DistSuccessActivity_ViewBinding(DistSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistSuccessActivity_ViewBinding(final DistSuccessActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.dist_success, "field 'dist' and method 'onClick'");
    // castView checks that the view already found is a TextView and throws with the field name
    // otherwise.
    target.dist = Utils.castView(view, R.id.dist_success, "field 'dist'", TextView.class);
    // Kept so unbind can remove the listener from the same view.
    view7f090081 = view;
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
    DistSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dist = null;

    view7f090081.setOnClickListener(null);
    view7f090081 = null;
  }
}
