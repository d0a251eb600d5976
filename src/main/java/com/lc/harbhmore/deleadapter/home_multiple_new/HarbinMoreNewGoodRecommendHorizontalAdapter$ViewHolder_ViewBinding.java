/*
 * Attaches the four views of the recommend adapter's ViewHolder to an inflated item and releases
 * them. The constructor finds each required id under source and casts it. unbind nulls the same
 * fields once and throws if called again.
 */
package com.lc.harbhmore.deleadapter.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HarbinMoreNewGoodRecommendHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HarbinMoreNewGoodRecommendHorizontalAdapter.ViewHolder target;

  @UiThread
  public HarbinMoreNewGoodRecommendHorizontalAdapter$ViewHolder_ViewBinding(
      HarbinMoreNewGoodRecommendHorizontalAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_price2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tv_price2'", TextView.class);
    // The field tvPrice is bound to the id tv_price, so the field name and the id differ here.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.group_num_txt = Utils.findRequiredViewAsType(source, R.id.group_num_txt, "field 'group_num_txt'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HarbinMoreNewGoodRecommendHorizontalAdapter.ViewHolder target = this.target;
    // Refuses a second unbind by checking whether target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price2 = null;
    target.tvPrice = null;
    target.group_num_txt = null;
    target.iv = null;
  }
}
