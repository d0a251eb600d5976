/*
 * Binds TeamMemberDetailActivity's ten view fields by id under a root view and sends clicks on the
 * sy_rl view to the activity's onClick. unbind nulls those fields and detaches the listener. Only
 * sy_rl is kept in a field of the binding, since it is the one view whose listener must be removed
 * later.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.CircleImageView;
import com.lc.harbhmore.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamMemberDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private TeamMemberDetailActivity target;

  private View syRlView;

  @UiThread
  public TeamMemberDetailActivity_ViewBinding(TeamMemberDetailActivity target) {
    // Searches the decor view, so it only works after setContentView, as done in the activity's
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMemberDetailActivity_ViewBinding(final TeamMemberDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rounded_img = Utils.findRequiredViewAsType(source, R.id.rounded_img, "field 'rounded_img'", CircleImageView.class);
    target.nike_name_txt = Utils.findRequiredViewAsType(source, R.id.nike_name_txt, "field 'nike_name_txt'", TextView.class);
    target.level_txt = Utils.findRequiredViewAsType(source, R.id.level_txt, "field 'level_txt'", TextView.class);
    target.tv_item1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tv_item1'", TextView.class);
    target.tv_item2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tv_item2'", TextView.class);
    target.tv_item3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tv_item3'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.my_team_tab = Utils.findRequiredViewAsType(source, R.id.my_team_tab, "field 'my_team_tab'", OrderFiveTabBar.class);
    // The recycler and refresh layout are required, so a layout missing either one throws here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // sy_rl is wired for clicks only and is not stored on the activity, so the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.sy_rl, "method 'onClick'");
    syRlView = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // does not open the picker twice.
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
    TeamMemberDetailActivity target = this.target;
    // Running unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rounded_img = null;
    target.nike_name_txt = null;
    target.level_txt = null;
    target.tv_item1 = null;
    target.tv_item2 = null;
    target.tv_item3 = null;
    target.tv_num = null;
    target.my_team_tab = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Removing the listener drops its reference to the activity.
    syRlView.setOnClickListener(null);
    syRlView = null;
  }
}
