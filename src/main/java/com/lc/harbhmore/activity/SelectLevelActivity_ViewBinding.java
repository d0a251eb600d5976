/*
 * Binds SelectLevelActivity's recycler_view from the given view tree and clears it on unbind. The
 * one-argument constructor uses the activity's decor view as the root; unbind nulls the target, so
 * a second call throws.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

/**
 * Binds the views (and click) SelectLevelActivity names with @BindView/@OnClick, as ButterKnife's processor would.
 */
public class SelectLevelActivity_ViewBinding implements Unbinder {
  private SelectLevelActivity target;

  @UiThread
  public SelectLevelActivity_ViewBinding(SelectLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLevelActivity_ViewBinding(final SelectLevelActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or is not a RecyclerView, naming the
    // field in the message.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the null check above catches any later unbind.
    this.target = null;

    target.recycler_view = null;
  }
}
