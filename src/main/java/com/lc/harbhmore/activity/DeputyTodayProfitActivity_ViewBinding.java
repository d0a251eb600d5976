/*
 * Assigns DeputyTodayProfitActivity's four view fields from its layout, searching the decor view
 * or a given source view. Each lookup throws if the id is absent or the view is of another type,
 * naming the field in the message. No click handlers are attached, so unbind only clears the
 * target and the fields. Calling unbind twice throws because the target is already gone.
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

public class DeputyTodayProfitActivity_ViewBinding implements Unbinder {
  private DeputyTodayProfitActivity target;

  @UiThread
  public DeputyTodayProfitActivity_ViewBinding(DeputyTodayProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeputyTodayProfitActivity_ViewBinding(DeputyTodayProfitActivity target, View source) {
    this.target = target;

    target.profit_txt = Utils.findRequiredViewAsType(source, R.id.profit_txt, "field 'profit_txt'", TextView.class);
    target.take_delivery_txt = Utils.findRequiredViewAsType(source, R.id.take_delivery_txt, "field 'take_delivery_txt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeputyTodayProfitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so a repeated call fails at the null check above.
    this.target = null;

    target.profit_txt = null;
    target.take_delivery_txt = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
