/*
 * Binds CutPriceActivity's two tab layouts into cutShop and myCut and sends their debounced clicks
 * to the activity's onClick. unbind nulls both fields, removes both listeners and throws if called
 * a second time.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class CutPriceActivity_ViewBinding implements Unbinder {
  private CutPriceActivity target;

  /**
   * Kept separately from the cutShop field so unbind can detach its listener after that field is
   * nulled; view2131297095 plays the same role for myCut.
   */
  private View view2131297094;

  private View view2131297095;

  @UiThread
  public CutPriceActivity_ViewBinding(CutPriceActivity target) {
    // Uses the decor view as the search root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CutPriceActivity_ViewBinding(final CutPriceActivity target, View source) {
    this.target = target;

    View view;
    // Both tabs share target.onClick, which switches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.cut_navigation1, "field 'cutShop' and method 'onClick'");
    target.cutShop = Utils.castView(view, R.id.cut_navigation1, "field 'cutShop'", LinearLayout.class);
    view2131297094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_navigation2, "field 'myCut' and method 'onClick'");
    target.myCut = Utils.castView(view, R.id.cut_navigation2, "field 'myCut'", LinearLayout.class);
    view2131297095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CutPriceActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cutShop = null;
    target.myCut = null;

    view2131297094.setOnClickListener(null);
    view2131297094 = null;
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
  }
}
