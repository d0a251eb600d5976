/*
 * Binds DeputyCumulativeActivity's two total labels, its RecyclerView and its SmartRefreshLayout
 * into the activity's fields. Binding throws at once if any id is missing or is a different widget
 * type. No click handlers are bound, so unbind only has to null these four fields.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeputyCumulativeActivity_ViewBinding implements Unbinder {
  private DeputyCumulativeActivity target;

  @UiThread
  public DeputyCumulativeActivity_ViewBinding(DeputyCumulativeActivity target) {
    // Searches the whole window from the decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeputyCumulativeActivity_ViewBinding(DeputyCumulativeActivity target, View source) {
    this.target = target;

    target.profit_txt = Utils.findRequiredViewAsType(source, R.id.profit_txt, "field 'profit_txt'", TextView.class);
    target.take_delivery_txt = Utils.findRequiredViewAsType(source, R.id.take_delivery_txt, "field 'take_delivery_txt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeputyCumulativeActivity target = this.target;
    // Reading the target into a local and nulling the field first makes a second unbind throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profit_txt = null;
    target.take_delivery_txt = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
