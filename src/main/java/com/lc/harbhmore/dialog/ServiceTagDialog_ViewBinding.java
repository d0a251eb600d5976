/*
 * Looks up the dialog's views once and writes them into its rv and tv fields, then clears both on
 * unbind. The one-argument constructor searches the window's decor view, so the content view must
 * already be set when it runs.
 */
package com.lc.harbhmore.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

/**
 * Binds the tag list and the close button; the dialog sets the button's click itself.
 */
public class ServiceTagDialog_ViewBinding implements Unbinder {
  private ServiceTagDialog target;

  @UiThread
  public ServiceTagDialog_ViewBinding(ServiceTagDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceTagDialog_ViewBinding(ServiceTagDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is not in the layout or the view
    // has another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTagDialog target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tv = null;
  }
}
