/*
 * Finds the picture ImageView in the hot-brand row by its ID and assigns it to the holder's pic
 * field, failing at once if the view is absent or is not an ImageView. Unbind clears the field and
 * throws if it is called twice.
 */
package com.lc.harbhmore.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class ClassfiHotViewHolder_ViewBinding implements Unbinder {
  private ClassfiHotViewHolder target;

  @UiThread
  public ClassfiHotViewHolder_ViewBinding(ClassfiHotViewHolder target, View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.classfy_two_item_pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassfiHotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
  }
}
