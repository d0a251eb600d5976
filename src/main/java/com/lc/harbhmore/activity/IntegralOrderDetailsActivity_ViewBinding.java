/*
 * ButterKnife binding that looks up the four views of IntegralOrderDetailsActivity, assigns them
 * to its annotated fields, and clears them again on unbind.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.MyRecyclerview;
import com.lc.harbhmore.view.OrderFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralOrderDetailsActivity_ViewBinding implements Unbinder {
  private IntegralOrderDetailsActivity target;

  @UiThread
  public IntegralOrderDetailsActivity_ViewBinding(IntegralOrderDetailsActivity target) {
    // The one-argument form searches the activity window's decor view, so the content layout must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralOrderDetailsActivity_ViewBinding(IntegralOrderDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes
    // findRequiredViewAsType throw, with the field name in its message.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_order_detail_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_order_detail_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.orderFunctionBar = Utils.findRequiredViewAsType(source, R.id.integral_order_detail_orderbar, "field 'orderFunctionBar'", OrderFunctionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralOrderDetailsActivity target = this.target;
    // A second unbind throws, because the first call clears target before nulling the view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.orderFunctionBar = null;
  }
}
