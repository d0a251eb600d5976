/*
 * Finds the recommend-list holder's image, title and price views in the item view by id and
 * expected type, and unbind() clears them again. A view that is missing from the layout, or is of
 * another type, fails here when the holder is built rather than later at bind time.
 */
package com.lc.harbhmore.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class HomeSingleCommonGoodRecommendListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonGoodRecommendListAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonGoodRecommendListAdapter$ViewHolder_ViewBinding(
      HomeSingleCommonGoodRecommendListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonGoodRecommendListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvTitle = null;
    target.tvPrice = null;
  }
}
