/*
 * Binds the two views of the single section row, the custom grid and the clickable linear layout,
 * into the holder by id, and nulls them on unbind. A missing id or a view of the wrong class
 * throws when the holder is created. A second unbind throws, because the first one already cleared
 * the target.
 */
package com.lc.harbhmore.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.CostomGridview;

public class MyXzsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyXzsAdapter.ViewHolder target;

  @UiThread
  public MyXzsAdapter$ViewHolder_ViewBinding(MyXzsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The grid must be a CostomGridview in the layout, or this lookup fails with the field name in
    // the message.
    target.costom_gridview = Utils.findRequiredViewAsType(source, R.id.costom_gridview, "field 'costom_gridview'", CostomGridview.class);
    target.myluckyzzxx = Utils.findRequiredViewAsType(source, R.id.myxzs_ll_zzxx, "field 'myluckyzzxx'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyXzsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.costom_gridview = null;
    target.myluckyzzxx = null;
  }
}
