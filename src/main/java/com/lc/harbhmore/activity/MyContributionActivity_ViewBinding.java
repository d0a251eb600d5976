/*
 * Connects the view fields and click handling of MyContributionActivity to an inflated layout, and
 * releases them again. The constructors look up six typed views by id. They also attach a
 * debouncing listener to two container views, each forwarding the clicked view to the activity's
 * onClick so the two can be told apart by id. unbind() undoes all of it and may run only once per
 * binding.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyContributionActivity_ViewBinding implements Unbinder {
  private MyContributionActivity target;

  private View view7f0805a7;

  private View view7f0805a8;

  @UiThread
  public MyContributionActivity_ViewBinding(MyContributionActivity target) {
    // Activity form: the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyContributionActivity_ViewBinding(final MyContributionActivity target, View source) {
    this.target = target;

    target.top_num_txt = Utils.findRequiredViewAsType(source, R.id.top_num_txt, "field 'top_num_txt'", TextView.class);
    target.top_num_txt2 = Utils.findRequiredViewAsType(source, R.id.top_num_txt2, "field 'top_num_txt2'", TextView.class);
    target.xiayiye_img = Utils.findRequiredViewAsType(source, R.id.xiayiye_img, "field 'xiayiye_img'", ImageView.class);
    target.xiayiye_img2 = Utils.findRequiredViewAsType(source, R.id.xiayiye_img2, "field 'xiayiye_img2'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Kept in a field so unbind() can detach the listener later; the description string only
    // appears in the error raised when the id is missing.
    view7f0805a7 = Utils.findRequiredView(source, R.id.top_num_ll, "method 'onClick'");
    view7f0805a7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0805a8 = Utils.findRequiredView(source, R.id.top_num_ll2, "method 'onClick'");
    view7f0805a8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyContributionActivity target = this.target;
    // A second unbind() fails here rather than touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_num_txt = null;
    target.top_num_txt2 = null;
    target.xiayiye_img = null;
    target.xiayiye_img2 = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Clearing the listeners drops the anonymous classes' reference to the activity, so these
    // views no longer keep it reachable.
    view7f0805a7.setOnClickListener(null);
    view7f0805a7 = null;
    view7f0805a8.setOnClickListener(null);
    view7f0805a8 = null;
  }
}
