/*
 * Looks up the collage title's more-goods TextView and stores it in the holder's rule field,
 * failing with that field's name if the view is absent. Unbind clears the field and throws
 * IllegalStateException when called a second time.
 */
package com.lc.harbhmore.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class CollingTitleView$ViewHolder_ViewBinding implements Unbinder {
  private CollingTitleView.ViewHolder target;

  @UiThread
  public CollingTitleView$ViewHolder_ViewBinding(CollingTitleView.ViewHolder target, View source) {
    this.target = target;

    target.rule = Utils.findRequiredViewAsType(source, R.id.collage_title_moregood, "field 'rule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollingTitleView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rule = null;
  }
}
