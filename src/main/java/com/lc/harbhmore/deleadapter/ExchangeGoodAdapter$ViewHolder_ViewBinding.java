/*
 * Resolves the six row views of ExchangeGoodAdapter.ViewHolder by id and stores them in its
 * fields, and unbind sets those fields back to null. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which throws when the id is missing from the row or the view is of
 * another class. Unbind can succeed only once per binding.
 */
package com.lc.harbhmore.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class ExchangeGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeGoodAdapter.ViewHolder target;

  @UiThread
  public ExchangeGoodAdapter$ViewHolder_ViewBinding(ExchangeGoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mExchangeGoodImage = Utils.findRequiredViewAsType(source, R.id.exchange_good_image, "field 'mExchangeGoodImage'", ImageView.class);
    target.mExchangeGoodTitle = Utils.findRequiredViewAsType(source, R.id.exchange_good_title, "field 'mExchangeGoodTitle'", TextView.class);
    target.mExchangeGoodAttr = Utils.findRequiredViewAsType(source, R.id.exchange_good_attr, "field 'mExchangeGoodAttr'", TextView.class);
    target.mConfirmOrderTvIntegral = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_integral, "field 'mConfirmOrderTvIntegral'", TextView.class);
    // Field names and ids differ here: dw is filled from confirm_order_tv_dw, so the id decides
    // which view lands in the field.
    target.dw = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_dw, "field 'dw'", TextView.class);
    target.exchange_good_num = Utils.findRequiredViewAsType(source, R.id.exchange_good_num, "field 'exchange_good_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeGoodAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: after one unbind it is null, so a second call throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExchangeGoodImage = null;
    target.mExchangeGoodTitle = null;
    target.mExchangeGoodAttr = null;
    target.mConfirmOrderTvIntegral = null;
    target.dw = null;
    target.exchange_good_num = null;
  }
}
