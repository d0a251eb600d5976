/*
 * Binds six views of the team screen (three summary texts, the tab bar, the list and its refresh
 * layout) into MyTeamActivity's fields and later nulls them. The one-argument constructor searches
 * the activity window's decor view. The two-argument constructor takes an explicit root. Every
 * lookup requires the id to exist with the stated type.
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
import com.lc.harbhmore.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target, View source) {
    this.target = target;

    target.top_num_txt = Utils.findRequiredViewAsType(source, R.id.top_num_txt, "field 'top_num_txt'", TextView.class);
    target.middle_num_txt = Utils.findRequiredViewAsType(source, R.id.middle_num_txt, "field 'middle_num_txt'", TextView.class);
    target.bottom_txt = Utils.findRequiredViewAsType(source, R.id.bottom_txt, "field 'bottom_txt'", TextView.class);
    target.my_team_tab = Utils.findRequiredViewAsType(source, R.id.my_team_tab, "field 'my_team_tab'", OrderFiveTabBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    // unbind runs only once: target is cleared before the fields, so a repeated call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_num_txt = null;
    target.middle_num_txt = null;
    target.bottom_txt = null;
    target.my_team_tab = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
