/*
 * Binds the @BindView fields and the dui_huan click handler of MyContributionChildViewActivity2 to
 * a layout, and clears them again. The constructor looks up thirteen views by id and hooks one
 * debouncing listener that forwards to the activity's onClick. unbind() nulls those fields,
 * detaches the listener and may be called only once.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.ScrollChangeScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyContributionChildViewActivity2_ViewBinding implements Unbinder {
  private MyContributionChildViewActivity2 target;

  private View duiHuanView;

  @UiThread
  public MyContributionChildViewActivity2_ViewBinding(MyContributionChildViewActivity2 target) {
    // Activity form: every id is searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyContributionChildViewActivity2_ViewBinding(final MyContributionChildViewActivity2 target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids, or holding a view of another
    // type, fails while binding rather than later at first use.
    target.nested_scrollview = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nested_scrollview'", ScrollChangeScrollView.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", LinearLayout.class);
    target.rl_title_root = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rl_title_root'", RelativeLayout.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", ImageView.class);
    target.my_all_top_currency = Utils.findRequiredViewAsType(source, R.id.my_all_top_currency, "field 'my_all_top_currency'", TextView.class);
    target.my_usable_top_currency = Utils.findRequiredViewAsType(source, R.id.my_usable_top_currency, "field 'my_usable_top_currency'", TextView.class);
    target.my_freeze_top_currency = Utils.findRequiredViewAsType(source, R.id.my_freeze_top_currency, "field 'my_freeze_top_currency'", TextView.class);
    target.horizontal_recycler_view = Utils.findRequiredViewAsType(source, R.id.horizontal_recycler_view, "field 'horizontal_recycler_view'", RecyclerView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.bottom_title = Utils.findRequiredViewAsType(source, R.id.bottom_title, "field 'bottom_title'", TextView.class);
    // Untyped lookup because the field is declared as a plain View.
    target.tag_view = Utils.findRequiredView(source, R.id.tag_view, "field 'tag_view'");
    // Kept in a field only so unbind() can remove its listener; the activity has no field for this
    // view.
    duiHuanView = Utils.findRequiredView(source, R.id.dui_huan, "method 'onClick'");
    // The debouncing wrapper filters rapid repeat taps before they reach onClick, which starts
    // MyContributionChildViewActivity on each call.
    duiHuanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyContributionChildViewActivity2 target = this.target;
    // A second call fails here, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nested_scrollview = null;
    target.title_bar = null;
    target.rl_title_root = null;
    target.title_name = null;
    target.title_back = null;
    target.my_all_top_currency = null;
    target.my_usable_top_currency = null;
    target.my_freeze_top_currency = null;
    target.horizontal_recycler_view = null;
    target.recycler_view = null;
    target.smartRefreshLayout = null;
    target.bottom_title = null;
    target.tag_view = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    duiHuanView.setOnClickListener(null);
    duiHuanView = null;
  }
}
