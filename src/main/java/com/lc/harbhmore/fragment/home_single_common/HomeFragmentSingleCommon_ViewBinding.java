/*
 * Binds the views of a fragment's layout to its fields and sends clicks on six views to its one
 * onClick(View) through debouncing listeners. The constructor does the whole binding on the UI
 * thread. unbind() undoes it in one pass, nulling the fragment's fields and removing the listener
 * from each of the six retained click views. Two of those click views, home_recycler_gotop and
 * home_addcar, get no field on the fragment. The only references to them are the click handler and
 * the fields kept here.
 */
package com.lc.harbhmore.fragment.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.BezierAnim;
import com.lc.harbhmore.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragmentSingleCommon_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled first in unbind; a null here means the bindings were
   * already cleared.
   */
  private HomeFragmentSingleCommon target;

  /**
   * Each of these six views holds a listener that captures the fragment; they are stored only so
   * unbind can detach it.
   */
  private View titleClick;

  private View searchClick;

  private View sysClick;

  private View fkmClick;

  private View gotopClick;

  private View addcarClick;

  @UiThread
  public HomeFragmentSingleCommon_ViewBinding(final HomeFragmentSingleCommon target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
    // In this layout bg must be a RelativeLayout; the typed lookup throws if the id resolves to
    // another widget type.
    target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", RelativeLayout.class);
    target.view = Utils.findRequiredView(source, R.id.home_title_view, "field 'view'");
    // The title field and its click handler share one lookup, and a failure reports both the field
    // and the method named in the quoted description.
    view = Utils.findRequiredView(source, R.id.home_title_city, "field 'title' and method 'onClick'");
    target.title = Utils.castView(view, R.id.home_title_city, "field 'title'", LinearLayout.class);
    titleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No type is given, so searchBG accepts any View and no cast check is made.
    target.searchBG = Utils.findRequiredView(source, R.id.home_title_search_bg, "field 'searchBG'");
    view = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.home_title_search, "field 'search'", LinearLayout.class);
    searchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_sys, "field 'sys' and method 'onClick'");
    target.sys = Utils.castView(view, R.id.home_title_sys, "field 'sys'", RelativeLayout.class);
    sysClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_fkm, "field 'fkm' and method 'onClick'");
    target.fkm = Utils.castView(view, R.id.home_title_fkm, "field 'fkm'", RelativeLayout.class);
    fkmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
    // These are required like the rest: a layout without top_time or parent fails at construction
    // with an exception naming the field.
    target.top_time = Utils.findRequiredViewAsType(source, R.id.top_time, "field 'top_time'", TextView.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    // This view is bound for clicks only. The fragment has no field for it, so onClick is its only
    // route to the fragment, and the view is kept in gotopClick alone.
    view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "method 'onClick'");
    gotopClick = view;
    // All six listeners call the same onClick, so the fragment must branch on the clicked view to
    // know which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_addcar, "method 'onClick'");
    addcarClick = view;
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
    HomeFragmentSingleCommon target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding its views after their hierarchy is
    // gone.
    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.bg = null;
    target.view = null;
    target.title = null;
    target.searchBG = null;
    target.search = null;
    target.sys = null;
    target.fkm = null;
    target.addcarImage = null;
    target.addcarNumber = null;
    target.top_time = null;
    target.bz = null;
    target.parent = null;

    // Listener removal has to use the retained views, because gotop and addcar have no fragment
    // field to reach them through.
    titleClick.setOnClickListener(null);
    titleClick = null;
    searchClick.setOnClickListener(null);
    searchClick = null;
    sysClick.setOnClickListener(null);
    sysClick = null;
    fkmClick.setOnClickListener(null);
    fkmClick = null;
    gotopClick.setOnClickListener(null);
    gotopClick = null;
    addcarClick.setOnClickListener(null);
    addcarClick = null;
  }
}
