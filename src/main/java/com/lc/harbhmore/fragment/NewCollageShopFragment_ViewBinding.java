/*
 * Binds the tab_bar and recyclerView RecyclerViews and the SmartRefreshLayout of a
 * NewCollageShopFragment to their views under the given root. unbind nulls all three fields and
 * detaches the binding.
 */
package com.lc.harbhmore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The binding of NewCollageShopFragment's @BindView fields, as ButterKnife's processor would write it.
 */
public class NewCollageShopFragment_ViewBinding implements Unbinder {
  private NewCollageShopFragment target;

  @UiThread
  public NewCollageShopFragment_ViewBinding(NewCollageShopFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or of another type, naming the field in the message.
    target.tab_bar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tab_bar'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCollageShopFragment target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_bar = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
