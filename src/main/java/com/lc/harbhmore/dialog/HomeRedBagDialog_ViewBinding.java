/*
 * Attaches the avatar, the two text views and the parent layout to a HomeRedBagDialog. Clicks on
 * the parent layout and on the get button both go to the dialog's onClick(View). unbind may run
 * once. It clears the four fields and removes both listeners.
 */
package com.lc.harbhmore.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.CircleImageView;

public class HomeRedBagDialog_ViewBinding implements Unbinder {
  private HomeRedBagDialog target;

  /**
   * Both clickable views are kept here so unbind can remove their listeners.
   */
  private View parentViewRef;
  private View getBtnViewRef;

  @UiThread
  public HomeRedBagDialog_ViewBinding(HomeRedBagDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeRedBagDialog_ViewBinding(final HomeRedBagDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong view type, naming the field in the
    // error.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.title_txt2 = Utils.findRequiredViewAsType(source, R.id.title_txt2, "field 'title_txt2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parent, "field 'parent' and method 'onClick'");
    target.parent = Utils.castView(view, R.id.parent, "field 'parent'", LinearLayout.class);
    parentViewRef = view;
    // The debouncing listener drops a click that arrives while another is still pending, then
    // passes the clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The get button has no field on the dialog, only a click handler, so it is stored only in
    // getBtnViewRef.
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
    HomeRedBagDialog target = this.target;
    // A second unbind finds target null and throws, instead of calling methods on ViewRef fields
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.title_txt = null;
    target.title_txt2 = null;
    target.parent = null;

    // Removing the listeners drops the captured reference from each view back to the dialog.
    parentViewRef.setOnClickListener(null);
    parentViewRef = null;
    getBtnViewRef.setOnClickListener(null);
    getBtnViewRef = null;
  }
}
