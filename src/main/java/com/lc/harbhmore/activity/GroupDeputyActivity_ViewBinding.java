/*
 * Binds GroupDeputyActivity's annotated fields to views found in a source view and routes taps on
 * the three buttons to its onClick. The clickable views are kept so unbind can clear their
 * listeners along with the activity's fields. Binding must happen once per target; a second unbind
 * throws.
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

public class GroupDeputyActivity_ViewBinding implements Unbinder {
  private GroupDeputyActivity target;

  /**
   * The clickable views are held here so unbind can detach their listeners.
   */
  private View view2131299822;

  private View view2131296405;

  private View view2131296288;

  @UiThread
  public GroupDeputyActivity_ViewBinding(GroupDeputyActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDeputyActivity_ViewBinding(final GroupDeputyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the view, so a missing id fails at bind time instead of causing a
    // later null access.
    view = Utils.findRequiredView(source, R.id.today_btn, "field 'today_btn' and method 'onClick'");
    target.today_btn = Utils.castView(view, R.id.today_btn, "field 'today_btn'", TextView.class);
    view2131299822 = view;
    // The debouncing listener drops quick repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'onClick'");
    target.all_btn = Utils.castView(view, R.id.all_btn, "field 'all_btn'", TextView.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_details_rl, "field 'monthd' and method 'onClick'");
    target.monthd = Utils.castView(view, R.id.account_details_rl, "field 'monthd'", LinearLayout.class);
    view2131296288 = view;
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
    GroupDeputyActivity target = this.target;
    // Binding is one-shot: the target is cleared first, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.today_btn = null;
    target.all_btn = null;
    target.monthd = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view2131299822.setOnClickListener(null);
    view2131299822 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296288.setOnClickListener(null);
    view2131296288 = null;
  }
}
