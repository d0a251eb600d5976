/*
 * Looks up the activity's views by id, assigns them to its fields and sends clicks on the today
 * button, the all button and the month row to the activity's onClick. The single-argument
 * constructor uses the window's decor view as the search root. The three clicked views are kept so
 * that unbind can remove their listeners. unbind then clears every field and listener, and a
 * second call throws because the target has already been cleared.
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
import com.lc.harbhmore.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedBagDeputyActivity_ViewBinding implements Unbinder {
  private RedBagDeputyActivity target;

  /**
   * Each of these three fields holds one clicked view until unbind removes its listener.
   */
  private View view7f090dee;

  private View view7f090095;

  private View view7f090020;

  @UiThread
  public RedBagDeputyActivity_ViewBinding(RedBagDeputyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedBagDeputyActivity_ViewBinding(final RedBagDeputyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.today_btn, "field 'today_btn' and method 'onClick'");
    target.today_btn = Utils.castView(view, R.id.today_btn, "field 'today_btn'", TextView.class);
    view7f090dee = view;
    // DebouncingOnClickListener drops a click that arrives immediately after another, so rapid
    // taps do not fire several requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'onClick'");
    target.all_btn = Utils.castView(view, R.id.all_btn, "field 'all_btn'", TextView.class);
    view7f090095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_details_rl, "field 'monthd' and method 'onClick'");
    target.monthd = Utils.castView(view, R.id.account_details_rl, "field 'monthd'", LinearLayout.class);
    view7f090020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views are only assigned and get no click listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedBagDeputyActivity target = this.target;
    // Clearing target first makes any repeat call to unbind fail here instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.today_btn = null;
    target.all_btn = null;
    target.monthd = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Removing the listeners lets the views stop referring to the activity through the click
    // callbacks.
    view7f090dee.setOnClickListener(null);
    view7f090dee = null;
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
    view7f090020.setOnClickListener(null);
    view7f090020 = null;
  }
}
