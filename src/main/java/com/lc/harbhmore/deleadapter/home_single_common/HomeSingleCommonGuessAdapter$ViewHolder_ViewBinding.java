/*
 * Finds the guess card holder's eight views in the item view by id and expected type, and unbind()
 * nulls them all. The eight are the image, name, two labels, sale price, shop price, action icon
 * and tag row. Each lookup is required, so any id absent from the layout, or bound to another view
 * class, fails when the holder is created.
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

public class HomeSingleCommonGuessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonGuessAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonGuessAdapter$ViewHolder_ViewBinding(HomeSingleCommonGuessAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'tvLabelOne'", TextView.class);
    target.tvLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two, "field 'tvLabelTwo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceShop = Utils.findRequiredViewAsType(source, R.id.tv_price_shop, "field 'tvPriceShop'", TextView.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ImageView.class);
    // llTagContainer is the row that addTag clears and refills on every bind.
    target.llTagContainer = Utils.findRequiredViewAsType(source, R.id.ll_tag_container, "field 'llTagContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonGuessAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed: target is nulled on the first call and this check throws on the
    // next.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvName = null;
    target.tvLabelOne = null;
    target.tvLabelTwo = null;
    target.tvPrice = null;
    target.tvPriceShop = null;
    target.ivAction = null;
    target.llTagContainer = null;
  }
}
