/*
 * Connects SaleTouHaoBActivity's annotated fields to views in its layout and routes confirm_btn
 * clicks to its onClick. unbind undoes all of it. The one-argument constructor searches the
 * window's decor view, so it must run after setContentView.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.CircleImageView;

public class SaleTouHaoBActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the binding as already released.
   */
  private SaleTouHaoBActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View viewConfirmBtn;

  @UiThread
  public SaleTouHaoBActivity_ViewBinding(SaleTouHaoBActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleTouHaoBActivity_ViewBinding(final SaleTouHaoBActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field in the message.
    target.rounded_img = Utils.findRequiredViewAsType(source, R.id.rounded_img, "field 'rounded_img'", CircleImageView.class);
    target.top_currency = Utils.findRequiredViewAsType(source, R.id.top_currency, "field 'top_currency'", TextView.class);
    target.single_price = Utils.findRequiredViewAsType(source, R.id.single_price, "field 'single_price'", TextView.class);
    target.trade_price_txt = Utils.findRequiredViewAsType(source, R.id.trade_price_txt, "field 'trade_price_txt'", TextView.class);
    target.num_edit = Utils.findRequiredViewAsType(source, R.id.num_edit, "field 'num_edit'", EditText.class);
    target.unit_price_left = Utils.findRequiredViewAsType(source, R.id.unit_price_left, "field 'unit_price_left'", TextView.class);
    target.unit_price_right = Utils.findRequiredViewAsType(source, R.id.unit_price_right, "field 'unit_price_right'", TextView.class);
    target.person_single_price_ll = Utils.findRequiredViewAsType(source, R.id.person_single_price_ll, "field 'person_single_price_ll'", LinearLayout.class);
    target.single_price_edit = Utils.findRequiredViewAsType(source, R.id.single_price_edit, "field 'single_price_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onClick'");
    viewConfirmBtn = view;
    // DebouncingOnClickListener drops further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleTouHaoBActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object lives on.
    target.rounded_img = null;
    target.top_currency = null;
    target.single_price = null;
    target.trade_price_txt = null;
    target.num_edit = null;
    target.unit_price_left = null;
    target.unit_price_right = null;
    target.person_single_price_ll = null;
    target.single_price_edit = null;

    // Removing the listener drops the button's reference to target held by the anonymous class.
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
  }
}
