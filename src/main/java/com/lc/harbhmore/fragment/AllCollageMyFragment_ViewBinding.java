/*
 * Connects AllCollageMyFragment's fields to views in its inflated layout and sends taps on the
 * four tab layouts to its onClick. The constructor looks up each view by id and fails at once if
 * one is absent or of the wrong type. unbind later clears the same fields and listeners, and may
 * run only once.
 */
package com.lc.harbhmore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllCollageMyFragment_ViewBinding implements Unbinder {
  private AllCollageMyFragment target;

  /**
   * These keep the four tab layouts so unbind can remove the click listeners set on them.
   */
  private View allView;
  private View havingView;
  private View successView;
  private View failView;

  @UiThread
  public AllCollageMyFragment_ViewBinding(final AllCollageMyFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.collage_my_classily_rec, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The tab is looked up as a plain View for the listener, then cast for the LinearLayout field;
    // both refer to the same object.
    view = Utils.findRequiredView(source, R.id.collage_my_all, "field 'mCollageMyAll' and method 'onClick'");
    target.mCollageMyAll = Utils.castView(view, R.id.collage_my_all, "field 'mCollageMyAll'", LinearLayout.class);
    allView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, then forwards the view
    // so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collage_my_having, "field 'mCollageMyHaving' and method 'onClick'");
    target.mCollageMyHaving = Utils.castView(view, R.id.collage_my_having, "field 'mCollageMyHaving'", LinearLayout.class);
    havingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collage_my_success, "field 'mCollageMySuccess' and method 'onClick'");
    target.mCollageMySuccess = Utils.castView(view, R.id.collage_my_success, "field 'mCollageMySuccess'", LinearLayout.class);
    successView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collage_my_fail, "field 'mCollageMyFail' and method 'onClick'");
    target.mCollageMyFail = Utils.castView(view, R.id.collage_my_fail, "field 'mCollageMyFail'", LinearLayout.class);
    failView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.collage_my_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCollageMyFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the fragment outlive its view tree without holding on to it.
    target.recyclerView = null;
    target.mCollageMyAll = null;
    target.mCollageMyHaving = null;
    target.mCollageMySuccess = null;
    target.mCollageMyFail = null;
    target.smartRefreshLayout = null;

    // Listeners are removed before the references are dropped, so the tab views no longer call
    // into the fragment.
    allView.setOnClickListener(null);
    allView = null;
    havingView.setOnClickListener(null);
    havingView = null;
    successView.setOnClickListener(null);
    successView = null;
    failView.setOnClickListener(null);
    failView = null;
  }
}
