/*
 * Connects NewCollageMyFragment's four bound view fields and its click handler to views found
 * under the given root view, and undoes all of it in unbind. Every lookup is required, so a layout
 * missing any of these ids fails with an exception at bind time instead of leaving a null field.
 */
package com.lc.harbhmore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCollageMyFragment_ViewBinding implements Unbinder {
  private NewCollageMyFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same button it was set on.
   */
  private View view2131296973;

  @UiThread
  public NewCollageMyFragment_ViewBinding(final NewCollageMyFragment target, View source) {
    this.target = target;

    View view;
    target.top_num_txt = Utils.findRequiredViewAsType(source, R.id.top_num_txt, "field 'top_num_txt'", TextView.class);
    target.top_num_txt2 = Utils.findRequiredViewAsType(source, R.id.top_num_txt2, "field 'top_num_txt2'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.convert_balance_btn, "method 'onClick'");
    view2131296973 = view;
    // The debouncing listener drops a click that arrives right after a previous one, so a fast
    // double tap opens the conversion screen only once.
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
    NewCollageMyFragment target = this.target;
    // The first unbind clears target, so a second call throws; each binding may be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_num_txt = null;
    target.top_num_txt2 = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    view2131296973.setOnClickListener(null);
    view2131296973 = null;
  }
}
