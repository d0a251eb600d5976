/*
 * Looks up every view RefundActivity needs inside a source view and stores each in the activity's
 * matching field. Three of them (refund_yyzt, refund_wsdh, refund_commit) also get click listeners
 * that forward to the activity's onClick. Those three views are kept in the view7f090c6f,
 * view7f090c6d and view7f090c34 fields so that unbind can detach their listeners later. The
 * constructor must run on the UI thread after the layout is set. unbind may run only once, and it
 * clears both the activity's fields and this object's own references.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class RefundActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and a null here is how a second
   * unbind is detected.
   */
  private RefundActivity target;

  /**
   * Kept only so unbind can remove the listener from the refund_yyzt view; the next two fields do
   * the same for refund_wsdh and refund_commit.
   */
  private View view7f090c6f;

  private View view7f090c6d;

  private View view7f090c34;

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    target.mRefundGoodiv = Utils.findRequiredViewAsType(source, R.id.refund_goodiv, "field 'mRefundGoodiv'", ImageView.class);
    target.mRefundGoodtitle = Utils.findRequiredViewAsType(source, R.id.refund_goodtitle, "field 'mRefundGoodtitle'", TextView.class);
    target.mRefundGoodattr = Utils.findRequiredViewAsType(source, R.id.refund_goodattr, "field 'mRefundGoodattr'", TextView.class);
    target.mRefundGoodprice = Utils.findRequiredViewAsType(source, R.id.refund_goodprice, "field 'mRefundGoodprice'", TextView.class);
    target.mRefundTkyy = Utils.findRequiredViewAsType(source, R.id.refund_tkyy, "field 'mRefundTkyy'", EditText.class);
    target.ren = Utils.findRequiredViewAsType(source, R.id.refund_ren, "field 'ren'", TextView.class);
    target.mRefundTkmoney = Utils.findRequiredViewAsType(source, R.id.refund_tkmoney, "field 'mRefundTkmoney'", EditText.class);
    target.mRefundYf = Utils.findRequiredViewAsType(source, R.id.refund_yf, "field 'mRefundYf'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_rec, "field 'recyclerView'", RecyclerView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // The lookup and the cast are split so the plain View can be kept for listener removal; the
    // message names both the field and the method so a missing id reports what depended on it.
    view = Utils.findRequiredView(source, R.id.refund_yyzt, "field 'mRefundYyzt' and method 'onClick'");
    target.mRefundYyzt = Utils.castView(view, R.id.refund_yyzt, "field 'mRefundYyzt'", TextView.class);
    view7f090c6f = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_wsdh, "field 'mRefundWsdh' and method 'onClick'");
    target.mRefundWsdh = Utils.castView(view, R.id.refund_wsdh, "field 'mRefundWsdh'", TextView.class);
    view7f090c6d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_commit, "field 'mcommit' and method 'onClick'");
    target.mcommit = Utils.castView(view, R.id.refund_commit, "field 'mcommit'", TextView.class);
    view7f090c34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tkwl = Utils.findRequiredViewAsType(source, R.id.refund_tkwl, "field 'tkwl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the object counts as unbound even
    // while cleanup is in progress.
    this.target = null;

    target.mRefundGoodiv = null;
    target.mRefundGoodtitle = null;
    target.mRefundGoodattr = null;
    target.mRefundGoodprice = null;
    target.mRefundTkyy = null;
    target.ren = null;
    target.mRefundTkmoney = null;
    target.mRefundYf = null;
    target.recyclerView = null;
    target.mTitleName = null;
    target.mRefundYyzt = null;
    target.mRefundWsdh = null;
    target.mcommit = null;
    target.tkwl = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold it after unbind.
    view7f090c6f.setOnClickListener(null);
    view7f090c6f = null;
    view7f090c6d.setOnClickListener(null);
    view7f090c6d = null;
    view7f090c34.setOnClickListener(null);
    view7f090c34 = null;
  }
}
