/*
 * Finds the title TextView in the popup tab row and assigns it to the holder's title field,
 * raising an error that names the field if the view is missing or of another type.
 */
package com.lc.harbhmore.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class ClassilyTabPopupViewHolder$ViewHolder_ViewBinding implements Unbinder {
  private ClassilyTabPopupViewHolder.ViewHolder target;

  @UiThread
  public ClassilyTabPopupViewHolder$ViewHolder_ViewBinding(ClassilyTabPopupViewHolder.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.classily_tab_popup_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassilyTabPopupViewHolder.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
