/*
 * Binds OrderPublicView's fields to views in its layout: the constructor looks up each id under
 * the source view and assigns it with a type check, and unbind clears them all again. Every lookup
 * is required, so a layout missing any of these ids fails at bind time instead of leaving a null
 * field. The target reference is dropped on unbind, so only the first unbind call succeeds.
 */
package com.lc.harbhmore.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class OrderPublicView_ViewBinding implements Unbinder {
  private OrderPublicView target;

  @UiThread
  public OrderPublicView_ViewBinding(OrderPublicView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another class; the
    // quoted field name goes into that error message.
    target.couponAndPocket = Utils.findRequiredViewAsType(source, R.id.public_bottom_coupomn_and_pocket, "field 'couponAndPocket'", LinearLayout.class);
    target.is_contribution_choose_rl = Utils.findRequiredViewAsType(source, R.id.is_contribution_choose_rl, "field 'is_contribution_choose_rl'", RelativeLayout.class);
    target.is_contribution_choose = Utils.findRequiredViewAsType(source, R.id.is_contribution_choose, "field 'is_contribution_choose'", ImageView.class);
    target.di_type = Utils.findRequiredViewAsType(source, R.id.di_type, "field 'di_type'", TextView.class);
    target.di_cost = Utils.findRequiredViewAsType(source, R.id.di_cost, "field 'di_cost'", TextView.class);
    target.minmoney = Utils.findRequiredViewAsType(source, R.id.public_bottom_minmoney, "field 'minmoney'", RelativeLayout.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.public_bottom_coupon, "field 'coupon'", LinearLayout.class);
    target.pocket = Utils.findRequiredViewAsType(source, R.id.public_bottom_pocket, "field 'pocket'", RelativeLayout.class);
    target.redpocket = Utils.findRequiredViewAsType(source, R.id.public_bottom_redpocket, "field 'redpocket'", LinearLayout.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.public_bottom_discount, "field 'discount'", LinearLayout.class);
    target.fright = Utils.findRequiredViewAsType(source, R.id.public_bottom_fright, "field 'fright'", TextView.class);
    target.allmoney = Utils.findRequiredViewAsType(source, R.id.public_bottom_allmoney, "field 'allmoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPublicView target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected while OrderPublicView lives on; reading any
    // of them after this gives null.
    target.couponAndPocket = null;
    target.is_contribution_choose_rl = null;
    target.is_contribution_choose = null;
    target.di_type = null;
    target.di_cost = null;
    target.minmoney = null;
    target.coupon = null;
    target.pocket = null;
    target.redpocket = null;
    target.discount = null;
    target.fright = null;
    target.allmoney = null;
  }
}
