/*
 * Binds NewCollageCollageBuyDialog to its layout by filling thirteen fields from required views
 * under the source root. Four of those views (close, calculate, confirm and the max button) have
 * their taps routed to the dialog's onClick through debouncing listeners. The four clickable views
 * are remembered in private fields. unbind clears the dialog's fields and those listeners, and it
 * can run only once because it empties target first.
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

public class NewCollageCollageBuyDialog_ViewBinding implements Unbinder {
  private NewCollageCollageBuyDialog target;

  /**
   * Each of these four fields keeps one clickable view only so unbind can take its listener off
   * again.
   */
  private View view2131296745;

  private View view2131296743;

  private View view2131296746;

  private View view2131298280;

  @UiThread
  public NewCollageCollageBuyDialog_ViewBinding(NewCollageCollageBuyDialog target) {
    // Looks views up from the window's decor view, so the dialog must have its content view before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCollageCollageBuyDialog_ViewBinding(final NewCollageCollageBuyDialog target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler; it appears in the failure message when
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.collage_collage_close, "field 'mGoodAttributeClose' and method 'onClick'");
    target.mGoodAttributeClose = Utils.castView(view, R.id.collage_collage_close, "field 'mGoodAttributeClose'", ImageView.class);
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGoodAttributeImage = Utils.findRequiredViewAsType(source, R.id.collage_collage_image, "field 'mGoodAttributeImage'", ImageView.class);
    target.mGoodAttributePrice = Utils.findRequiredViewAsType(source, R.id.collage_collage_price, "field 'mGoodAttributePrice'", TextView.class);
    target.mGoodAttributeAttribute = Utils.findRequiredViewAsType(source, R.id.collage_collage_attribute, "field 'mGoodAttributeAttribute'", TextView.class);
    target.mGoodAttributeKucun = Utils.findRequiredViewAsType(source, R.id.collage_collage_kucun, "field 'mGoodAttributeKucun'", TextView.class);
    // The cast fails if the layout holds a view of another type at this id.
    target.mGoodAttributeListView = Utils.findRequiredViewAsType(source, R.id.collage_collage_list_view, "field 'mGoodAttributeListView'", AppAdaptList.class);
    // The calculate view is both a bound field and a click source, so its taps go to the same
    // onClick as the buttons, and the dialog tells them apart by id.
    view = Utils.findRequiredView(source, R.id.collage_collage_calculate, "field 'mGoodAttributeCalculate' and method 'onClick'");
    target.mGoodAttributeCalculate = Utils.castView(view, R.id.collage_collage_calculate, "field 'mGoodAttributeCalculate'", CalculateView.class);
    view2131296743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no listener are bound with a single typed lookup, so unbind has nothing to detach
    // for them.
    target.mGoodAttributeCalculateLayout = Utils.findRequiredViewAsType(source, R.id.collage_collage_calculate_layout, "field 'mGoodAttributeCalculateLayout'", LinearLayout.class);
    target.ren = Utils.findRequiredViewAsType(source, R.id.collage_collage_ren, "field 'ren'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.collage_collage_confirm, "field 'mGoodAttributeConfirm' and method 'onClick'");
    target.mGoodAttributeConfirm = Utils.castView(view, R.id.collage_collage_confirm, "field 'mGoodAttributeConfirm'", TextView.class);
    view2131296746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field names here differ from the ids they read: balance_txt comes from balance and price_txt
    // from price.
    target.balance_txt = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance_txt'", TextView.class);
    target.price_txt = Utils.findRequiredViewAsType(source, R.id.price, "field 'price_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.max_btn, "field 'max_btn' and method 'onClick'");
    target.max_btn = Utils.castView(view, R.id.max_btn, "field 'max_btn'", TextView.class);
    view2131298280 = view;
    // Same debounced routing as the other clickable views; the dialog's onClick receives this view
    // and must match its id.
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
    NewCollageCollageBuyDialog target = this.target;
    // Throws on a second call, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields lets the released views be collected even if the dialog object
    // lives on.
    target.mGoodAttributeClose = null;
    target.mGoodAttributeImage = null;
    target.mGoodAttributePrice = null;
    target.mGoodAttributeAttribute = null;
    target.mGoodAttributeKucun = null;
    target.mGoodAttributeListView = null;
    target.mGoodAttributeCalculate = null;
    target.mGoodAttributeCalculateLayout = null;
    target.ren = null;
    target.mGoodAttributeConfirm = null;
    target.balance_txt = null;
    target.price_txt = null;
    target.max_btn = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back to the dialog.
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131298280.setOnClickListener(null);
    view2131298280 = null;
  }
}
