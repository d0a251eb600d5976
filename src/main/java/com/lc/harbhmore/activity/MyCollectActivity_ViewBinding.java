/*
 * Finds the activity's two tab layouts, good and shop, under a root view (the window's decor view
 * by default) and clears them again in unbind.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or is not a LinearLayout.
    target.good = Utils.findRequiredViewAsType(source, R.id.my_collect_good, "field 'good'", LinearLayout.class);
    target.shop = Utils.findRequiredViewAsType(source, R.id.my_collect_shop, "field 'shop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
    // A repeated unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.good = null;
    target.shop = null;
  }
}
