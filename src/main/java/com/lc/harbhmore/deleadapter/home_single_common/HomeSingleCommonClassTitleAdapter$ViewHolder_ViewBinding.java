/*
 * Binds the title holder's more_btn to its view in the item layout by id and expected type, and
 * unbind() releases it. A missing or wrongly typed view fails when the holder is built.
 */
package com.lc.harbhmore.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class HomeSingleCommonClassTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonClassTitleAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonClassTitleAdapter$ViewHolder_ViewBinding(
      HomeSingleCommonClassTitleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.more_btn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'more_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonClassTitleAdapter.ViewHolder target = this.target;
    // A second unbind() throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.more_btn = null;
  }
}
