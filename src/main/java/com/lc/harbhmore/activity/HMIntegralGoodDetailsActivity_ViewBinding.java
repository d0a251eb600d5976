/*
 * Looks up four views by id in a root view, stores them in HMIntegralGoodDetailsActivity's fields,
 * and wires clicks on one of them to the activity's onClick(). unbind() later clears the same
 * fields and removes that listener. The binding holds both the target and the clicked view until
 * unbind(), which may run only once.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HMIntegralGoodDetailsActivity_ViewBinding implements Unbinder {
  private HMIntegralGoodDetailsActivity target;

  /**
   * Kept only so unbind() can remove the click listener installed below. It is null after
   * unbind().
   */
  private View view7f080301;

  @UiThread
  public HMIntegralGoodDetailsActivity_ViewBinding(HMIntegralGoodDetailsActivity target) {
    // Searches from the window's decor view, so this must run after the activity's content view is
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HMIntegralGoodDetailsActivity_ViewBinding(final HMIntegralGoodDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click listener, so this id must exist. The
    // description string becomes part of the exception message when it does not.
    view = Utils.findRequiredView(source, R.id.integral_gooddetails_dh, "field 'mIntegralGooddetailsDh' and method 'onClick'");
    target.mIntegralGooddetailsDh = Utils.castView(view, R.id.integral_gooddetails_dh, "field 'mIntegralGooddetailsDh'", TextView.class);
    view7f080301 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // burst of taps calls onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HMIntegralGoodDetailsActivity target = this.target;
    // A second unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.mIntegralGooddetailsDh = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps the activity reachable.
    view7f080301.setOnClickListener(null);
    view7f080301 = null;
  }
}
