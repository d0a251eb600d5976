/*
 * Wires the one status TextView of a CollageLineView row holder to its layout and releases it
 * again; unbind works only after this constructor and only once.
 */
package com.lc.harbhmore.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class CollageLineView$ViewHolder_ViewBinding implements Unbinder {
  private CollageLineView.ViewHolder target;

  @UiThread
  public CollageLineView$ViewHolder_ViewBinding(CollageLineView.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view is not a TextView, so a layout mismatch
    // fails when the holder is created.
    target.state = Utils.findRequiredViewAsType(source, R.id.order_detail_collage_state, "field 'state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageLineView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.state = null;
  }
}
