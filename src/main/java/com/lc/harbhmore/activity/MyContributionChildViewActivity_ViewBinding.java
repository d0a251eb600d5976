/*
 * Binds the three @BindView fields of MyContributionChildViewActivity to a layout and clears them
 * again. No click listeners are involved, so unbind() only nulls fields, and it may run only once
 * per binding.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyContributionChildViewActivity_ViewBinding implements Unbinder {
  private MyContributionChildViewActivity target;

  @UiThread
  public MyContributionChildViewActivity_ViewBinding(MyContributionChildViewActivity target) {
    // Activity form: ids are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyContributionChildViewActivity_ViewBinding(MyContributionChildViewActivity target,
      View source) {
    this.target = target;

    // Required lookups: a missing id or a view of another type fails at bind time, before the
    // activity's init methods use these fields.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.horizontal_recycler_view = Utils.findRequiredViewAsType(source, R.id.horizontal_recycler_view, "field 'horizontal_recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyContributionChildViewActivity target = this.target;
    // A repeated unbind() is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.horizontal_recycler_view = null;
  }
}
