/*
 * Binds the three views of a HomeSingleCommonTabAdapter.ViewHolder from its inflated item view,
 * and later clears them. The constructor looks up each required id and stores the view on the
 * holder. unbind nulls those fields and drops the holder reference, so it can succeed only once.
 */
package com.lc.harbhmore.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class HomeSingleCommonTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonTabAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonTabAdapter$ViewHolder_ViewBinding(HomeSingleCommonTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.vIndicator = Utils.findRequiredView(source, R.id.main_line, "field 'vIndicator'");
    target.fl_bar = Utils.findRequiredViewAsType(source, R.id.fl_bar, "field 'fl_bar'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonTabAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.vIndicator = null;
    target.fl_bar = null;
  }
}
