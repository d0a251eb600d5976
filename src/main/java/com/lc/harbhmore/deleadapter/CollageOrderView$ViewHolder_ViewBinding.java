/*
 * Connects the nine views of a CollageOrderView row holder to the ids in its layout and clears
 * them again. The constructor looks up each view in the inflated row and stores it in the matching
 * holder field. unbind later nulls the same fields, so the holder no longer refers to the row's
 * views.
 */
package com.lc.harbhmore.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class CollageOrderView$ViewHolder_ViewBinding implements Unbinder {
  private CollageOrderView.ViewHolder target;

  @UiThread
  public CollageOrderView$ViewHolder_ViewBinding(CollageOrderView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so a layout without
    // any one of these ids fails as soon as the holder is built.
    target.mMyCollagePic = Utils.findRequiredViewAsType(source, R.id.my_collage_pic, "field 'mMyCollagePic'", ImageView.class);
    target.mMyCollageGoodnname = Utils.findRequiredViewAsType(source, R.id.my_collage_goodnname, "field 'mMyCollageGoodnname'", TextView.class);
    target.mMyCollageReniv = Utils.findRequiredViewAsType(source, R.id.my_collage_reniv, "field 'mMyCollageReniv'", ImageView.class);
    target.mMyCollageRenname = Utils.findRequiredViewAsType(source, R.id.my_collage_renname, "field 'mMyCollageRenname'", TextView.class);
    target.mMyCollageRen = Utils.findRequiredViewAsType(source, R.id.my_collage_ren, "field 'mMyCollageRen'", LinearLayout.class);
    target.mMyCollagePrice = Utils.findRequiredViewAsType(source, R.id.my_collage_price, "field 'mMyCollagePrice'", TextView.class);
    target.mMyCollageIv = Utils.findRequiredViewAsType(source, R.id.my_collage_iv, "field 'mMyCollageIv'", ImageView.class);
    // Field name and id differ here: mMyCollageDes is filled from my_collage_orderdes.
    target.mMyCollageDes = Utils.findRequiredViewAsType(source, R.id.my_collage_orderdes, "field 'mMyCollageDes'", TextView.class);
    target.mMyCollagePgxq = Utils.findRequiredViewAsType(source, R.id.my_collage_pgxq, "field 'mMyCollagePgxq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageOrderView.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyCollagePic = null;
    target.mMyCollageGoodnname = null;
    target.mMyCollageReniv = null;
    target.mMyCollageRenname = null;
    target.mMyCollageRen = null;
    target.mMyCollagePrice = null;
    target.mMyCollageIv = null;
    target.mMyCollageDes = null;
    target.mMyCollagePgxq = null;
  }
}
