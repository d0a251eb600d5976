/*
 * Attaches the two text views of a HomeRedBagResultDialog to the dialog's fields and routes
 * get-button clicks to its onClick(View). unbind may run once. It clears the fields and the
 * listener.
 */
package com.lc.harbhmore.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class HomeRedBagResultDialog_ViewBinding implements Unbinder {
  private HomeRedBagResultDialog target;

  private View getBtnViewRef;

  /**
   * Uses the dialog window's decor view as the search root, so the content view must already be
   * set.
   */
  @UiThread
  public HomeRedBagResultDialog_ViewBinding(HomeRedBagResultDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeRedBagResultDialog_ViewBinding(final HomeRedBagResultDialog target, View source) {
    this.target = target;

    View view;
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.title_txt2 = Utils.findRequiredViewAsType(source, R.id.title_txt2, "field 'title_txt2'", TextView.class);
    // The get button is only needed for its click, so it goes into getBtnViewRef and not onto the
    // dialog.
    view = Utils.findRequiredView(source, R.id.get_btn, "method 'onClick'");
    getBtnViewRef = view;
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
    HomeRedBagResultDialog target = this.target;
    // A second unbind finds target null and throws, instead of reaching the getBtnViewRef that was
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_txt = null;
    target.title_txt2 = null;

    getBtnViewRef.setOnClickListener(null);
    getBtnViewRef = null;
  }
}
