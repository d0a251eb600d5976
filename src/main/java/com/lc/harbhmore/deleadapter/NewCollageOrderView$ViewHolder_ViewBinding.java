/*
 * Looks up the twelve views of a group-buy order row by resource id and stores them in a
 * NewCollageOrderView.ViewHolder, then nulls them on unbind. Each lookup names the class it
 * expects, so renaming an id or changing a view's type in the layout fails when the holder is
 * created, not later during binding. unbind works once: it clears the target first, so a second
 * call throws.
 */
package com.lc.harbhmore.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class NewCollageOrderView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private NewCollageOrderView.ViewHolder target;

  @UiThread
  public NewCollageOrderView$ViewHolder_ViewBinding(NewCollageOrderView.ViewHolder target,
      View source) {
    this.target = target;

    // If my_collage_pic is absent or is not an ImageView, this throws with "field 'mMyCollagePic'"
    // in the message.
    target.mMyCollagePic = Utils.findRequiredViewAsType(source, R.id.my_collage_pic, "field 'mMyCollagePic'", ImageView.class);
    target.mMyCollageGoodnname = Utils.findRequiredViewAsType(source, R.id.my_collage_goodnname, "field 'mMyCollageGoodnname'", TextView.class);
    target.mMyCollageReniv = Utils.findRequiredViewAsType(source, R.id.my_collage_reniv, "field 'mMyCollageReniv'", ImageView.class);
    target.mMyCollageRenname = Utils.findRequiredViewAsType(source, R.id.my_collage_renname, "field 'mMyCollageRenname'", TextView.class);
    target.mMyCollageRen = Utils.findRequiredViewAsType(source, R.id.my_collage_ren, "field 'mMyCollageRen'", LinearLayout.class);
    target.mMyCollagePrice = Utils.findRequiredViewAsType(source, R.id.my_collage_price, "field 'mMyCollagePrice'", TextView.class);
    target.mMyCollageIv = Utils.findRequiredViewAsType(source, R.id.my_collage_iv, "field 'mMyCollageIv'", ImageView.class);
    // mMyCollageDes is bound to my_collage_orderdes, an id that doesn't match its field name; a
    // layout edit must keep this id.
    target.mMyCollageDes = Utils.findRequiredViewAsType(source, R.id.my_collage_orderdes, "field 'mMyCollageDes'", TextView.class);
    target.mMyCollagePgxq = Utils.findRequiredViewAsType(source, R.id.my_collage_pgxq, "field 'mMyCollagePgxq'", TextView.class);
    target.remain_num_txt = Utils.findRequiredViewAsType(source, R.id.remain_num_txt, "field 'remain_num_txt'", TextView.class);
    // bottom_ll must be a RelativeLayout in the layout, not just any container, or this lookup
    // fails.
    target.bottom_ll = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottom_ll'", RelativeLayout.class);
    target.create_time_txt = Utils.findRequiredViewAsType(source, R.id.create_time_txt, "field 'create_time_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCollageOrderView.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise null fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, the holder no longer refers to any of the row's twelve views.
    target.mMyCollagePic = null;
    target.mMyCollageGoodnname = null;
    target.mMyCollageReniv = null;
    target.mMyCollageRenname = null;
    target.mMyCollageRen = null;
    target.mMyCollagePrice = null;
    target.mMyCollageIv = null;
    target.mMyCollageDes = null;
    target.mMyCollagePgxq = null;
    target.remain_num_txt = null;
    target.bottom_ll = null;
    target.create_time_txt = null;
  }
}
