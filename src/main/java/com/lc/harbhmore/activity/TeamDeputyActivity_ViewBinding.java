/*
 * Binds TeamDeputyActivity's views and click handling. The constructor finds each required view
 * under a root view, stores it in the activity's fields, and routes three clickable views to the
 * activity's onClick. unbind later reverses all of this. The binding keeps its own references to
 * the clickable views so it can detach their listeners, and unbind may run only once.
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

public class TeamDeputyActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private TeamDeputyActivity target;

  private View todayBtnView;
  private View allBtnView;
  private View monthdView;

  @UiThread
  public TeamDeputyActivity_ViewBinding(TeamDeputyActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDeputyActivity_ViewBinding(final TeamDeputyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without today_btn fails here rather
    // than later on a null field.
    view = Utils.findRequiredView(source, R.id.today_btn, "field 'today_btn' and method 'onClick'");
    target.today_btn = Utils.castView(view, R.id.today_btn, "field 'today_btn'", TextView.class);
    todayBtnView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'onClick'");
    target.all_btn = Utils.castView(view, R.id.all_btn, "field 'all_btn'", TextView.class);
    allBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The monthd field is filled from the account_details_rl view.
    view = Utils.findRequiredView(source, R.id.account_details_rl, "field 'monthd' and method 'onClick'");
    target.monthd = Utils.castView(view, R.id.account_details_rl, "field 'monthd'", LinearLayout.class);
    monthdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDeputyActivity target = this.target;
    // A second unbind throws instead of running again on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.today_btn = null;
    target.all_btn = null;
    target.monthd = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // The listeners are removed so these views no longer hold the anonymous listeners, which
    // capture the activity.
    todayBtnView.setOnClickListener(null);
    todayBtnView = null;
    allBtnView.setOnClickListener(null);
    allBtnView = null;
    monthdView.setOnClickListener(null);
    monthdView = null;
  }
}
