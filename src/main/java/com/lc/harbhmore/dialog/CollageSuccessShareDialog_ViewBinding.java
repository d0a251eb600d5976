/*
 * Looks up the dialog's three views by id and assigns them to its fields, and clears them again on
 * unbind. findRequiredViewAsType throws if an id is absent or the view has the wrong type.
 */
package com.lc.harbhmore.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.fenrilio.helper.view.AppAdaptGrid;

public class CollageSuccessShareDialog_ViewBinding implements Unbinder {
  private CollageSuccessShareDialog target;

  @UiThread
  public CollageSuccessShareDialog_ViewBinding(CollageSuccessShareDialog target) {
    // Uses the window's decor view as the root, so the dialog's content view must already be set;
    // onCreate calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageSuccessShareDialog_ViewBinding(CollageSuccessShareDialog target, View source) {
    this.target = target;

    target.titleF = Utils.findRequiredViewAsType(source, R.id.collage_success_dialog_rec, "field 'titleF'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.collage_success_dialog_title2, "field 'title2'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.collage_success_dialog_grid_view, "field 'gridView'", AppAdaptGrid.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageSuccessShareDialog target = this.target;
    // Unbinding is allowed once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleF = null;
    target.title2 = null;
    target.gridView = null;
  }
}
