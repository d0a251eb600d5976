/*
 * Connects IntegralGoodAttributeDialog's annotated fields and its onClick to the views of its
 * window, and undoes that on unbind. The constructor looks up each required view, casts it to the
 * field's type and assigns it. The close, calculate and confirm views also get debounced click
 * listeners that forward to target.onClick. These three views are kept in fields so unbind can
 * remove their listeners after it nulls the dialog's view fields.
 */
package com.lc.harbhmore.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.CalculateView;
import com.fenrilio.helper.view.AppAdaptList;

public class IntegralGoodAttributeDialog_ViewBinding implements Unbinder {
  private IntegralGoodAttributeDialog target;

  private View view2131297504;

  private View view2131297502;

  private View view2131296917;

  /**
   * Uses the window's decor view as the search root, so the dialog's content view must already be
   * set.
   */
  @UiThread
  public IntegralGoodAttributeDialog_ViewBinding(IntegralGoodAttributeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralGoodAttributeDialog_ViewBinding(final IntegralGoodAttributeDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, when the id is
    // missing from the layout, so a renamed id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.good_attribute_close, "field 'mGoodAttributeClose' and method 'onClick'");
    target.mGoodAttributeClose = Utils.castView(view, R.id.good_attribute_close, "field 'mGoodAttributeClose'", ImageView.class);
    view2131297504 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // then forwards the click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without click handling use findRequiredViewAsType, which does the lookup and cast
    // together; a view of the wrong type also throws.
    target.mGoodAttributeImage = Utils.findRequiredViewAsType(source, R.id.good_attribute_image, "field 'mGoodAttributeImage'", ImageView.class);
    target.mGoodAttributePrice = Utils.findRequiredViewAsType(source, R.id.good_attribute_price, "field 'mGoodAttributePrice'", TextView.class);
    target.mGoodAttributeAttribute = Utils.findRequiredViewAsType(source, R.id.good_attribute_attribute, "field 'mGoodAttributeAttribute'", TextView.class);
    target.mGoodAttributeKucun = Utils.findRequiredViewAsType(source, R.id.good_attribute_kucun, "field 'mGoodAttributeKucun'", TextView.class);
    target.mGoodAttributeListView = Utils.findRequiredViewAsType(source, R.id.good_attribute_list_view, "field 'mGoodAttributeListView'", AppAdaptList.class);
    view = Utils.findRequiredView(source, R.id.good_attribute_calculate, "field 'mGoodAttributeCalculate' and method 'onClick'");
    target.mGoodAttributeCalculate = Utils.castView(view, R.id.good_attribute_calculate, "field 'mGoodAttributeCalculate'", CalculateView.class);
    view2131297502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGoodAttributeCalculateLayout = Utils.findRequiredViewAsType(source, R.id.good_attribute_calculate_layout, "field 'mGoodAttributeCalculateLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirm_btn' and method 'onClick'");
    target.confirm_btn = Utils.castView(view, R.id.confirm_btn, "field 'confirm_btn'", TextView.class);
    view2131296917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Runs once only: a second call finds target null and throws. After it, the dialog's view fields
   * are null, so code that touches them must not run after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    IntegralGoodAttributeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodAttributeClose = null;
    target.mGoodAttributeImage = null;
    target.mGoodAttributePrice = null;
    target.mGoodAttributeAttribute = null;
    target.mGoodAttributeKucun = null;
    target.mGoodAttributeListView = null;
    target.mGoodAttributeCalculate = null;
    target.mGoodAttributeCalculateLayout = null;
    target.confirm_btn = null;

    // Removing the listeners drops the views' references back to the dialog.
    view2131297504.setOnClickListener(null);
    view2131297504 = null;
    view2131297502.setOnClickListener(null);
    view2131297502 = null;
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
  }
}
