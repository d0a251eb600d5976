/*
 * Connects LotteryCouponDialog to its layout. It looks up each annotated view, casts it into the
 * dialog's fields, and routes taps on the again, confirm and dismiss views to the dialog's single
 * onClick. Each clickable view is also kept in a private field so unbind can detach its listener
 * and clear the dialog's references, after which the binder cannot be used again.
 */
package com.lc.harbhmore.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class LotteryCouponDialog_ViewBinding implements Unbinder {
  private LotteryCouponDialog target;

  /**
   * Held only so unbind can remove this view's click listener; the other two view fields follow
   * the same pattern.
   */
  private View view2131298256;

  private View view2131298257;

  private View view2131298258;

  @UiThread
  public LotteryCouponDialog_ViewBinding(LotteryCouponDialog target) {
    // Uses the dialog window's decor view as the search root, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryCouponDialog_ViewBinding(final LotteryCouponDialog target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is missing from the layout or the view is not of
    // the requested type.
    target.mLotteryCouponIv = Utils.findRequiredViewAsType(source, R.id.lottery_coupon_iv, "field 'mLotteryCouponIv'", ImageView.class);
    target.mLotteryCouponName = Utils.findRequiredViewAsType(source, R.id.lottery_coupon_name, "field 'mLotteryCouponName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lottery_coupon_again, "field 'mLotteryCouponAgain' and method 'onClick'");
    target.mLotteryCouponAgain = Utils.castView(view, R.id.lottery_coupon_again, "field 'mLotteryCouponAgain'", TextView.class);
    view2131298256 = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery_coupon_confirm, "field 'mLetteryGoodConfirm' and method 'onClick'");
    target.mLetteryGoodConfirm = Utils.castView(view, R.id.lottery_coupon_confirm, "field 'mLetteryGoodConfirm'", TextView.class);
    view2131298257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery_coupon_dismiss, "field 'mLetteryGoodDismiss' and method 'onClick'");
    target.mLetteryGoodDismiss = Utils.castView(view, R.id.lottery_coupon_dismiss, "field 'mLetteryGoodDismiss'", ImageView.class);
    view2131298258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryCouponDialog target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLotteryCouponIv = null;
    target.mLotteryCouponName = null;
    target.mLotteryCouponAgain = null;
    target.mLetteryGoodConfirm = null;
    target.mLetteryGoodDismiss = null;

    // Removing the listeners drops the anonymous listeners' references to the dialog.
    view2131298256.setOnClickListener(null);
    view2131298256 = null;
    view2131298257.setOnClickListener(null);
    view2131298257 = null;
    view2131298258.setOnClickListener(null);
    view2131298258 = null;
  }
}
