/*
 * Binds HotDetailsActivity's list, refresh layout and goods panel from a root view. Clicks on the
 * panel go to onClick(View) with the clicked view, whose id the activity switches on. unbind()
 * clears the fields and the panel's listener, and it may run once.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotDetailsActivity_ViewBinding implements Unbinder {
  private HotDetailsActivity target;

  /**
   * The goods panel, kept so unbind() can remove its listener.
   */
  private View view7f080473;

  @UiThread
  public HotDetailsActivity_ViewBinding(HotDetailsActivity target) {
    // Uses the decor view as the root, so call this after the content view exists.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotDetailsActivity_ViewBinding(final HotDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.hot_details_rec, "field 'recyclerview'", MyRecyclerview.class);
    // A required lookup, which throws with a message naming the field and the method if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.hot_details_rl, "field 'goods' and method 'onClick'");
    target.goods = Utils.castView(view, R.id.hot_details_rl, "field 'goods'", RelativeLayout.class);
    view7f080473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so that the activity's switch on its id finds a match.
        target.onClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hot_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotDetailsActivity target = this.target;
    // A second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.goods = null;
    target.smartRefreshLayout = null;

    // Detaching the listener drops its reference to the activity.
    view7f080473.setOnClickListener(null);
    view7f080473 = null;
  }
}
