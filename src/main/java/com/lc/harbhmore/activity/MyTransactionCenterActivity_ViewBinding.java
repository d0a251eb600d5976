/*
 * Connects MyTransactionCenterActivity to its layout. The constructor looks up ten views by
 * resource id and stores them in the activity's fields. It then gives the sale button, the price
 * row and the count row click listeners, and each one forwards to the activity's single onClick.
 * Those three clickable views are also kept in private fields so that unbind can later detach
 * their listeners. unbind may run only once, and afterwards every bound field on the activity is
 * null.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings({"ConstantConditions", "deprecation"})
public class MyTransactionCenterActivity_ViewBinding implements Unbinder {
  // The activity that receives the views. unbind sets it to null, which is how a second unbind
  // call is detected.
  private MyTransactionCenterActivity target;

  // The sale_btn view, kept only so unbind can remove its listener. The next two fields hold the
  // price_ll and num_ll views for the same purpose.
  private View view2131299376;

  private View view2131298774;

  private View view2131298609;

  @UiThread
  public MyTransactionCenterActivity_ViewBinding(MyTransactionCenterActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTransactionCenterActivity_ViewBinding(final MyTransactionCenterActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent, and
    // the typed form also throws if the view is not of the given class. price_line and num_line
    // are bound as plain View, so any view type passes for them.
    target.rounded_img = Utils.findRequiredViewAsType(source, R.id.rounded_img, "field 'rounded_img'", CircleImageView.class);
    target.my_all_top_currency = Utils.findRequiredViewAsType(source, R.id.my_all_top_currency, "field 'my_all_top_currency'", TextView.class);
    target.my_usable_top_currency = Utils.findRequiredViewAsType(source, R.id.my_usable_top_currency, "field 'my_usable_top_currency'", TextView.class);
    target.my_freeze_top_currency = Utils.findRequiredViewAsType(source, R.id.my_freeze_top_currency, "field 'my_freeze_top_currency'", TextView.class);
    target.price_txt = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'price_txt'", TextView.class);
    target.price_line = Utils.findRequiredView(source, R.id.price_line, "field 'price_line'");
    target.num_txt = Utils.findRequiredViewAsType(source, R.id.num_txt, "field 'num_txt'", TextView.class);
    target.num_line = Utils.findRequiredView(source, R.id.num_line, "field 'num_line'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sale_btn, "method 'onClick'");
    view2131299376 = view;
    // The Butter Knife debouncing listener suppresses clicks that arrive in rapid succession, then
    // passes the clicked view to onClick, which tells the three rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_ll, "method 'onClick'");
    view2131298774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_ll, "method 'onClick'");
    view2131298609 = view;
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
    MyTransactionCenterActivity target = this.target;
    // A null target means a previous unbind already ran, so a second call fails here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rounded_img = null;
    target.my_all_top_currency = null;
    target.my_usable_top_currency = null;
    target.my_freeze_top_currency = null;
    target.price_txt = null;
    target.price_line = null;
    target.num_txt = null;
    target.num_line = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners cuts the link from these views back to the activity through the
    // anonymous listener classes. The view fields are nulled only after their listeners are
    // detached.
    view2131299376.setOnClickListener(null);
    view2131299376 = null;
    view2131298774.setOnClickListener(null);
    view2131298774 = null;
    view2131298609.setOnClickListener(null);
    view2131298609 = null;
  }
}
