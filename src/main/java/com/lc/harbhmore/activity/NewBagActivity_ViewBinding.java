/*
 * Connects NewBagActivity to its layout. The money text and the recycler view are looked up as
 * required views. The rules text and the claim text are both stored in fields and given debounced
 * click listeners that call the activity's onClick. unbind may run only once; it nulls all four
 * fields and detaches both listeners.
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

@SuppressWarnings({"ConstantConditions", "deprecation"})
public class NewBagActivity_ViewBinding implements Unbinder {
  private NewBagActivity target;

  private View view2131298515;

  private View view2131298518;

  @UiThread
  public NewBagActivity_ViewBinding(NewBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBagActivity_ViewBinding(final NewBagActivity target, View source) {
    this.target = target;

    View view;
    target.money = Utils.findRequiredViewAsType(source, R.id.new_big_money, "field 'money'", TextView.class);
    // One lookup serves both the field and the click binding. castView then checks that the view
    // is a TextView and throws IllegalStateException if it is not.
    view = Utils.findRequiredView(source, R.id.new_big_gz, "field 'gz' and method 'onClick'");
    target.gz = Utils.castView(view, R.id.new_big_gz, "field 'gz'", TextView.class);
    view2131298515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_big_yjlq, "field 'yjlq' and method 'onClick'");
    target.yjlq = Utils.castView(view, R.id.new_big_yjlq, "field 'yjlq'", TextView.class);
    view2131298518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAddressRec = Utils.findRequiredViewAsType(source, R.id.new_big_rec, "field 'mAddressRec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBagActivity target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.gz = null;
    target.yjlq = null;
    target.mAddressRec = null;

    // view2131298515 and view2131298518 hold the gz and yjlq views, so their listeners can still
    // be removed after those activity fields are nulled.
    view2131298515.setOnClickListener(null);
    view2131298515 = null;
    view2131298518.setOnClickListener(null);
    view2131298518 = null;
  }
}
