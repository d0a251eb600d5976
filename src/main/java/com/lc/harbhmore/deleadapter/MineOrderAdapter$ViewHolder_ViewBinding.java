/*
 * Wires each view field of MineOrderAdapter.ViewHolder to its view inside an inflated row, and
 * releases them again. The constructor looks up every id under source with
 * Utils.findRequiredViewAsType, which throws at bind time if a view is absent or has the wrong
 * class. unbind clears each of those fields and the stored target, so the holder no longer points
 * at the views. Each binding object may be unbound only once.
 */
package com.lc.harbhmore.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.CostomGridview;

public class MineOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private MineOrderAdapter.ViewHolder target;

  /**
   * Must run on the main thread. The description string passed with each lookup goes into the
   * error message when the id is missing from source or the view is not of the stated class.
   */
  @UiThread
  public MineOrderAdapter$ViewHolder_ViewBinding(MineOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // This grid is later filled by a MineOrderTypeAdapter in MineOrderAdapter.onBindViewHolder.
    target.mine_order_cg = Utils.findRequiredViewAsType(source, R.id.mine_order_cg, "field 'mine_order_cg'", CostomGridview.class);
    target.order_click_all = Utils.findRequiredViewAsType(source, R.id.order_click_all, "field 'order_click_all'", LinearLayout.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.llYue = Utils.findRequiredViewAsType(source, R.id.ll_yue, "field 'llYue'", LinearLayout.class);
    target.tvYhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tvYhq'", TextView.class);
    target.llYhq = Utils.findRequiredViewAsType(source, R.id.ll_yhq, "field 'llYhq'", LinearLayout.class);
    target.tvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tvJf'", TextView.class);
    target.llJf = Utils.findRequiredViewAsType(source, R.id.ll_jf, "field 'llJf'", LinearLayout.class);
    target.shou_yi_group = Utils.findRequiredViewAsType(source, R.id.shou_yi_group, "field 'shou_yi_group'", LinearLayout.class);
    target.ll_shou_yi_item = Utils.findRequiredViewAsType(source, R.id.ll_shou_yi_item, "field 'll_shou_yi_item'", LinearLayout.class);
    target.tv_shou_yi_item = Utils.findRequiredViewAsType(source, R.id.tv_shou_yi_item, "field 'tv_shou_yi_item'", TextView.class);
    target.ll_shou_yi_item2 = Utils.findRequiredViewAsType(source, R.id.ll_shou_yi_item2, "field 'll_shou_yi_item2'", LinearLayout.class);
    target.tv_shou_yi_item2 = Utils.findRequiredViewAsType(source, R.id.tv_shou_yi_item2, "field 'tv_shou_yi_item2'", TextView.class);
    target.ll_shou_yi_item3 = Utils.findRequiredViewAsType(source, R.id.ll_shou_yi_item3, "field 'll_shou_yi_item3'", LinearLayout.class);
    target.tv_shou_yi_item3 = Utils.findRequiredViewAsType(source, R.id.tv_shou_yi_item3, "field 'tv_shou_yi_item3'", TextView.class);
    target.ll_tuan_dui_item = Utils.findRequiredViewAsType(source, R.id.ll_tuan_dui_item, "field 'll_tuan_dui_item'", LinearLayout.class);
    target.ll_tuan_dui_item2 = Utils.findRequiredViewAsType(source, R.id.ll_tuan_dui_item2, "field 'll_tuan_dui_item2'", LinearLayout.class);
    target.ll_dai_li_item = Utils.findRequiredViewAsType(source, R.id.ll_dai_li_item, "field 'll_dai_li_item'", LinearLayout.class);
    target.ll_dai_li_item2 = Utils.findRequiredViewAsType(source, R.id.ll_dai_li_item2, "field 'll_dai_li_item2'", LinearLayout.class);
    target.ll_dai_li_item3 = Utils.findRequiredViewAsType(source, R.id.ll_dai_li_item3, "field 'll_dai_li_item3'", LinearLayout.class);
    target.tv_dai_li_item2 = Utils.findRequiredViewAsType(source, R.id.tv_dai_li_item2, "field 'tv_dai_li_item2'", TextView.class);
    target.tv_dai_li_item3 = Utils.findRequiredViewAsType(source, R.id.tv_dai_li_item3, "field 'tv_dai_li_item3'", TextView.class);
  }

  /**
   * Any subclass that overrides this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the field assignments below
    // still reach it after this.target becomes null.
    MineOrderAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, one for one. A lookup added above needs a
    // matching line here.
    target.mine_order_cg = null;
    target.order_click_all = null;
    target.tvYue = null;
    target.llYue = null;
    target.tvYhq = null;
    target.llYhq = null;
    target.tvJf = null;
    target.llJf = null;
    target.shou_yi_group = null;
    target.ll_shou_yi_item = null;
    target.tv_shou_yi_item = null;
    target.ll_shou_yi_item2 = null;
    target.tv_shou_yi_item2 = null;
    target.ll_shou_yi_item3 = null;
    target.tv_shou_yi_item3 = null;
    target.ll_tuan_dui_item = null;
    target.ll_tuan_dui_item2 = null;
    target.ll_dai_li_item = null;
    target.ll_dai_li_item2 = null;
    target.ll_dai_li_item3 = null;
    target.tv_dai_li_item2 = null;
    target.tv_dai_li_item3 = null;
  }
}
