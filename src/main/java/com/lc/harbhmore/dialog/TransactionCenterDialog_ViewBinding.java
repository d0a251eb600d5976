/*
 * Connects TransactionCenterDialog's annotated fields and confirm handler to its views. The
 * constructor looks up each id under a source view, stores the matches in the dialog's
 * package-visible fields, and routes confirm clicks to the dialog's onClick. unbind reverses this
 * once, clearing the fields and the click listener.
 */
package com.lc.harbhmore.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class TransactionCenterDialog_ViewBinding implements Unbinder {
  private TransactionCenterDialog target;

  private View view2131296917;

  @UiThread
  public TransactionCenterDialog_ViewBinding(TransactionCenterDialog target) {
    // Uses the window's decor view as the root, so views are only found after setContentView has
    // run, which the dialog's constructor does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionCenterDialog_ViewBinding(final TransactionCenterDialog target, View source) {
    this.target = target;

    View view;
    target.num_edit = Utils.findRequiredViewAsType(source, R.id.num_edit, "field 'num_edit'", EditText.class);
    target.single_price = Utils.findRequiredViewAsType(source, R.id.single_price, "field 'single_price'", TextView.class);
    target.edit_right_txt = Utils.findRequiredViewAsType(source, R.id.edit_right_txt, "field 'edit_right_txt'", TextView.class);
    target.trade_price_txt = Utils.findRequiredViewAsType(source, R.id.trade_price_txt, "field 'trade_price_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onClick'");
    view2131296917 = view;
    // DebouncingOnClickListener drops repeat clicks until a posted reset runs on the main thread,
    // so a quick double tap reaches onClick once.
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
    TransactionCenterDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num_edit = null;
    target.single_price = null;
    target.edit_right_txt = null;
    target.trade_price_txt = null;

    view2131296917.setOnClickListener(null);
    view2131296917 = null;
  }
}
