/*
 * Binds each view field of the four-slot exchange adapter's ViewHolder to its view in an inflated
 * item and later releases them. The constructor looks up every id under the given source view and
 * casts it to the field's type. unbind nulls the same fields and drops the holder reference. The
 * two must run in that order, and unbind only once per binding.
 */
package com.lc.harbhmore.deleadapter.home_multiple_new;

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

public class HarbinMoreHomeGoodConvertAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private HarbinMoreHomeGoodConvertAdapter.ViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws if an id is absent under source or the found view is not
   * of the requested class. The quoted field name is only used in that error message. Each lookup
   * is independent, so slot 4's fields being bound before slot 3's has no effect.
   */
  @UiThread
  public HarbinMoreHomeGoodConvertAdapter$ViewHolder_ViewBinding(
      HarbinMoreHomeGoodConvertAdapter.ViewHolder target, View source) {
    this.target = target;

    target.top_group = Utils.findRequiredViewAsType(source, R.id.top_group, "field 'top_group'", LinearLayout.class);
    target.bottom_group = Utils.findRequiredViewAsType(source, R.id.bottom_group, "field 'bottom_group'", LinearLayout.class);
    target.good_title = Utils.findRequiredViewAsType(source, R.id.good_title, "field 'good_title'", TextView.class);
    target.contribution_txt = Utils.findRequiredViewAsType(source, R.id.contribution_txt, "field 'contribution_txt'", TextView.class);
    target.img_item = Utils.findRequiredViewAsType(source, R.id.img_item, "field 'img_item'", ImageView.class);
    target.sale_num_txt = Utils.findRequiredViewAsType(source, R.id.sale_num_txt, "field 'sale_num_txt'", TextView.class);
    target.group01 = Utils.findRequiredViewAsType(source, R.id.group01, "field 'group01'", RelativeLayout.class);
    target.good_title2 = Utils.findRequiredViewAsType(source, R.id.good_title2, "field 'good_title2'", TextView.class);
    target.contribution_txt2 = Utils.findRequiredViewAsType(source, R.id.contribution_txt2, "field 'contribution_txt2'", TextView.class);
    target.img_item2 = Utils.findRequiredViewAsType(source, R.id.img_item2, "field 'img_item2'", ImageView.class);
    target.sale_num_txt2 = Utils.findRequiredViewAsType(source, R.id.sale_num_txt2, "field 'sale_num_txt2'", TextView.class);
    target.group02 = Utils.findRequiredViewAsType(source, R.id.group02, "field 'group02'", RelativeLayout.class);
    target.good_title4 = Utils.findRequiredViewAsType(source, R.id.good_title4, "field 'good_title4'", TextView.class);
    target.contribution_txt4 = Utils.findRequiredViewAsType(source, R.id.contribution_txt4, "field 'contribution_txt4'", TextView.class);
    target.img_item4 = Utils.findRequiredViewAsType(source, R.id.img_item4, "field 'img_item4'", ImageView.class);
    target.sale_num_txt4 = Utils.findRequiredViewAsType(source, R.id.sale_num_txt4, "field 'sale_num_txt4'", TextView.class);
    target.group04 = Utils.findRequiredViewAsType(source, R.id.group04, "field 'group04'", RelativeLayout.class);
    target.good_title3 = Utils.findRequiredViewAsType(source, R.id.good_title3, "field 'good_title3'", TextView.class);
    target.contribution_txt3 = Utils.findRequiredViewAsType(source, R.id.contribution_txt3, "field 'contribution_txt3'", TextView.class);
    target.img_item3 = Utils.findRequiredViewAsType(source, R.id.img_item3, "field 'img_item3'", ImageView.class);
    target.sale_num_txt3 = Utils.findRequiredViewAsType(source, R.id.sale_num_txt3, "field 'sale_num_txt3'", TextView.class);
    target.group03 = Utils.findRequiredViewAsType(source, R.id.group03, "field 'group03'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local so the member can be cleared before the fields are
    // nulled.
    HarbinMoreHomeGoodConvertAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's references to the inflated views. After this the
    // holder must be bound again before onBindViewHolder can touch them.
    target.top_group = null;
    target.bottom_group = null;
    target.good_title = null;
    target.contribution_txt = null;
    target.img_item = null;
    target.sale_num_txt = null;
    target.group01 = null;
    target.good_title2 = null;
    target.contribution_txt2 = null;
    target.img_item2 = null;
    target.sale_num_txt2 = null;
    target.group02 = null;
    target.good_title4 = null;
    target.contribution_txt4 = null;
    target.img_item4 = null;
    target.sale_num_txt4 = null;
    target.group04 = null;
    target.good_title3 = null;
    target.contribution_txt3 = null;
    target.img_item3 = null;
    target.sale_num_txt3 = null;
    target.group03 = null;
    target.ll = null;
  }
}
