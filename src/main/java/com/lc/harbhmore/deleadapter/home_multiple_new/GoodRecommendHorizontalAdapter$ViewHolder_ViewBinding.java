/*
 * Connects GoodRecommendHorizontalAdapter.ViewHolder to its item layout for ButterKnife. The
 * constructor fills the holder's image, name and price views from the inflated row, and unbind
 * releases them again.
 */
package com.lc.harbhmore.deleadapter.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class GoodRecommendHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodRecommendHorizontalAdapter.ViewHolder target;

  @UiThread
  public GoodRecommendHorizontalAdapter$ViewHolder_ViewBinding(
      GoodRecommendHorizontalAdapter.ViewHolder target, View source) {
    // The holder is kept so unbind can find it later; a null here marks the bindings as already
    // cleared.
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view has another type, and the
    // message names the field.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodRecommendHorizontalAdapter.ViewHolder target = this.target;
    // A second unbind call is rejected instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
    target.tvPrice = null;
  }
}
