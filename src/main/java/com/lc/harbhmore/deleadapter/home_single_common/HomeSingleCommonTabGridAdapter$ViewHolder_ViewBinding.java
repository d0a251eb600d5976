/*
 * Binds the six views of a HomeSingleCommonTabGridAdapter.ViewHolder from the inflated item view:
 * a top and a bottom tile, each made of a container, an image and a text. The constructor fails
 * through Utils.findRequiredViewAsType when an id is missing or has the wrong view type. unbind
 * nulls every field and the holder reference.
 */
package com.lc.harbhmore.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class HomeSingleCommonTabGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonTabGridAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonTabGridAdapter$ViewHolder_ViewBinding(
      HomeSingleCommonTabGridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.iv_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonTabGridAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_top = null;
    target.tv_top = null;
    target.iv_bottom = null;
    target.tv_bottom = null;
    target.ll_top = null;
    target.ll_bottom = null;
  }
}
