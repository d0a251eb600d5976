/*
 * Binds SelfLiftingActivity's views. The keyword box, the recycler and the refresh layout are only
 * looked up and cast. The search button and the district label and arrow also get click listeners
 * that forward to SelfLiftingActivity.onClick. unbind clears the six activity fields and the three
 * listeners, and it can run only once.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelfLiftingActivity_ViewBinding implements Unbinder {
  private SelfLiftingActivity target;

  /**
   * Only the three clickable views are stored, so that unbind can remove their listeners.
   */
  private View view2131299815;

  private View view2131299474;

  private View view2131299473;

  @UiThread
  public SelfLiftingActivity_ViewBinding(SelfLiftingActivity target) {
    // Uses the decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfLiftingActivity_ViewBinding(final SelfLiftingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, and throws with the field description if
    // the id is absent or the view is of another type.
    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'mTitleRightName' and method 'onClick'");
    target.mTitleRightName = Utils.castView(view, R.id.title_right_name, "field 'mTitleRightName'", TextView.class);
    view2131299815 = view;
    // Debounced: a click that arrives before the previous one is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_rl_toptv, "field 'mSelfRlToptv' and method 'onClick'");
    target.mSelfRlToptv = Utils.castView(view, R.id.self_rl_toptv, "field 'mSelfRlToptv'", TextView.class);
    view2131299474 = view;
    // The label and the arrow share one case in onClick, so both open the district picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_rl_topiv, "field 'mSelfRlTopiv' and method 'onClick'");
    target.mSelfRlTopiv = Utils.castView(view, R.id.self_rl_topiv, "field 'mSelfRlTopiv'", ImageView.class);
    view2131299473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.self_rl_rec, "field 'mRecyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.self_rl_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfLiftingActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleKeyword = null;
    target.mTitleRightName = null;
    target.mSelfRlToptv = null;
    target.mSelfRlTopiv = null;
    target.mRecyclerview = null;
    target.smartRefreshLayout = null;

    // Removing each listener drops its reference to the activity.
    view2131299815.setOnClickListener(null);
    view2131299815 = null;
    view2131299474.setOnClickListener(null);
    view2131299474 = null;
    view2131299473.setOnClickListener(null);
    view2131299473 = null;
  }
}
