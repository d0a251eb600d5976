/*
 * Connects HarbinMoreGoodRecommendHorizontalAdapter.ViewHolder to its row for ButterKnife. The
 * constructor fills the image and three text views, and unbind clears them so the holder no longer
 * refers to them.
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

public class HarbinMoreGoodRecommendHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HarbinMoreGoodRecommendHorizontalAdapter.ViewHolder target;

  @UiThread
  public HarbinMoreGoodRecommendHorizontalAdapter$ViewHolder_ViewBinding(
      HarbinMoreGoodRecommendHorizontalAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks a view with that id or the view has another type, and
    // the message names the field.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tv_price2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tv_price2'", TextView.class);
    target.group_num_txt = Utils.findRequiredViewAsType(source, R.id.group_num_txt, "field 'group_num_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HarbinMoreGoodRecommendHorizontalAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so a second unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvPrice = null;
    target.tv_price2 = null;
    target.group_num_txt = null;
  }
}
