/*
 * Links NewPersonDialog's delete and get views and its background image to the dialog's fields.
 * Taps on the two buttons go to the dialog's onClick through debouncing listeners. unbind reverses
 * this once, clearing the fields and listeners.
 */
package com.lc.harbhmore.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class NewPersonDialog_ViewBinding implements Unbinder {
  private NewPersonDialog target;

  /**
   * Kept so unbind can remove the delete view's listener; the next field does the same for the get
   * view.
   */
  private View view2131298522;

  private View view2131298523;

  @UiThread
  public NewPersonDialog_ViewBinding(NewPersonDialog target) {
    // The decor view is the search root, so binding needs the content view set first, which the
    // dialog does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPersonDialog_ViewBinding(final NewPersonDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.new_person_delete, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.new_person_delete, "field 'mCancel'", ImageView.class);
    view2131298522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_person_get, "field 'mGet' and method 'onClick'");
    target.mGet = Utils.castView(view, R.id.new_person_get, "field 'mGet'", RelativeLayout.class);
    view2131298523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image has no click handler, so unbind only clears its field.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPersonDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancel = null;
    target.mGet = null;
    target.iv = null;

    view2131298522.setOnClickListener(null);
    view2131298522 = null;
    view2131298523.setOnClickListener(null);
    view2131298523 = null;
  }
}
