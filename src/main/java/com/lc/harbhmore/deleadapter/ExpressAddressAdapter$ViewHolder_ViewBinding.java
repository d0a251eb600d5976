/*
 * Finds the address name text and arrow image of ExpressAddressAdapter.ViewHolder by id through
 * ButterKnife's Utils.findRequiredViewAsType, which throws on a missing id or wrong view class,
 * and unbind nulls both fields.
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

public class ExpressAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpressAddressAdapter.ViewHolder target;

  @UiThread
  public ExpressAddressAdapter$ViewHolder_ViewBinding(ExpressAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.address = Utils.findRequiredViewAsType(source, R.id.express_address_name, "field 'address'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.express_address_iv, "field 'arrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressAddressAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; afterwards target is null and further calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.arrow = null;
  }
}
