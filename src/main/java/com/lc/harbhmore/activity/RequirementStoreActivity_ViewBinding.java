/*
 * ButterKnife binding for RequirementStoreActivity. It looks up the frame layout under the root
 * and nulls it on unbind.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class RequirementStoreActivity_ViewBinding implements Unbinder {
  private RequirementStoreActivity target;

  @UiThread
  public RequirementStoreActivity_ViewBinding(RequirementStoreActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequirementStoreActivity_ViewBinding(RequirementStoreActivity target, View source) {
    this.target = target;

    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequirementStoreActivity target = this.target;
    // Unbinding twice throws; target is cleared first so this check catches it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frame_layout = null;
  }
}
