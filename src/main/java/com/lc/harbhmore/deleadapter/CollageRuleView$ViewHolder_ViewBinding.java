/*
 * Attaches the rule row's clickable container and bottom label to a CollageRuleView holder, and
 * detaches them in unbind, which may run only once.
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

public class CollageRuleView$ViewHolder_ViewBinding implements Unbinder {
  private CollageRuleView.ViewHolder target;

  @UiThread
  public CollageRuleView$ViewHolder_ViewBinding(CollageRuleView.ViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong type, so collage_good_play_rule_item must
    // contain both views.
    target.rule = Utils.findRequiredViewAsType(source, R.id.collage_rule_ll, "field 'rule'", LinearLayout.class);
    target.bottom_tag = Utils.findRequiredViewAsType(source, R.id.bottom_tag, "field 'bottom_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageRuleView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rule = null;
    target.bottom_tag = null;
  }
}
