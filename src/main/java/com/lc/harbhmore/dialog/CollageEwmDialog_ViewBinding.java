/*
 * Fills the QR dialog's image and caption fields from a root view and clears them again on unbind.
 * No click handlers are wired. unbind can succeed only once; a second call throws
 * IllegalStateException.
 */
package com.lc.harbhmore.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class CollageEwmDialog_ViewBinding implements Unbinder {
  private CollageEwmDialog target;

  @UiThread
  public CollageEwmDialog_ViewBinding(CollageEwmDialog target) {
    // Searches the window's decor view, so the content view has to be set first; the dialog binds
    // right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageEwmDialog_ViewBinding(CollageEwmDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the requested type.
    target.ewm = Utils.findRequiredViewAsType(source, R.id.collage_ewm, "field 'ewm'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.collage_ewm_tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageEwmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ewm = null;
    target.tv = null;
  }
}
