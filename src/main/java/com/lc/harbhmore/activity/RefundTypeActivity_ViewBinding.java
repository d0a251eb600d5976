/*
 * ButterKnife binding for RefundTypeActivity. The constructor looks up every annotated view under
 * the root, stores each one into the activity's fields, and routes taps on the two option rows to
 * the activity's onClick. unbind reverses all of this. The two row views are also kept in this
 * object so that their listeners can be removed later.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class RefundTypeActivity_ViewBinding implements Unbinder {
  private RefundTypeActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View tkView;
  private View thView;

  @UiThread
  public RefundTypeActivity_ViewBinding(RefundTypeActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundTypeActivity_ViewBinding(final RefundTypeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming its description string when the id is missing
    // or the view has another type, so the layout and the fields must stay in step.
    target.mRefundTypeGoodiv = Utils.findRequiredViewAsType(source, R.id.refund_type_goodiv, "field 'mRefundTypeGoodiv'", ImageView.class);
    target.mRefundTypeGoodtitle = Utils.findRequiredViewAsType(source, R.id.refund_type_goodtitle, "field 'mRefundTypeGoodtitle'", TextView.class);
    target.mRefundTypeGoodattr = Utils.findRequiredViewAsType(source, R.id.refund_type_goodattr, "field 'mRefundTypeGoodattr'", TextView.class);
    target.mRefundTypeGoodprice = Utils.findRequiredViewAsType(source, R.id.refund_type_goodprice, "field 'mRefundTypeGoodprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refund_type_tk, "field 'mRefundTypeTk' and method 'onClick'");
    target.mRefundTypeTk = Utils.castView(view, R.id.refund_type_tk, "field 'mRefundTypeTk'", RelativeLayout.class);
    tkView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap does not call onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_type_th, "field 'mRefundTypeTh' and method 'onClick'");
    target.mRefundTypeTh = Utils.castView(view, R.id.refund_type_th, "field 'mRefundTypeTh'", RelativeLayout.class);
    thView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundTypeActivity target = this.target;
    // A second unbind throws; target is cleared before anything else so this check catches
    // repeats.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefundTypeGoodiv = null;
    target.mRefundTypeGoodtitle = null;
    target.mRefundTypeGoodattr = null;
    target.mRefundTypeGoodprice = null;
    target.mRefundTypeTk = null;
    target.mRefundTypeTh = null;
    target.tv_msg = null;

    // Listeners are removed from the kept views so that they stop referring back to the activity.
    tkView.setOnClickListener(null);
    tkView = null;
    thView.setOnClickListener(null);
    thView = null;
  }
}
