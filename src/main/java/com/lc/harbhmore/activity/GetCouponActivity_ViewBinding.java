/*
 * Binds GetCouponActivity's two tab layouts into navigation1 and navigation2. Clicks on them and
 * on the title-bar image go through Butter Knife's debouncing listener to the activity's onClick.
 * unbind nulls the two fields, removes all three listeners and throws if the binding was already
 * cleared.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class GetCouponActivity_ViewBinding implements Unbinder {
  private GetCouponActivity target;

  private View view2;

  private View view3;

  private View view4;

  @UiThread
  public GetCouponActivity_ViewBinding(GetCouponActivity target) {
    // Searching from the window's decor view covers the whole window, so title_right_image can be
    // found along with the content views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCouponActivity_ViewBinding(GetCouponActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.getc_coupon_navigation1, "field 'navigation1' and method 'onClick'");
    target.navigation1 = Utils.castView(view, R.id.getc_coupon_navigation1, "field 'navigation1'", RelativeLayout.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getc_coupon_navigation2, "field 'navigation2' and method 'onClick'");
    target.navigation2 = Utils.castView(view, R.id.getc_coupon_navigation2, "field 'navigation2'", RelativeLayout.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title image only needs a click handler, so it is looked up without a cast or a field
    // assignment; view4 keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.title_right_image, "method 'onClick'");
    view4 = view;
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
    GetCouponActivity target = this.target;
    // A second unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigation1 = null;
    target.navigation2 = null;

    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
