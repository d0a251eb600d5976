/*
 * Connects ZtddThpzDialog's annotated fields and click handler to its views. The four label
 * TextViews are both fields and click targets, so each is found once, cast to TextView and given a
 * listener. The pickup-code TextView and the two ImageViews are fields only, while the close
 * button is a click target with no field. The five clickable views are held here so that unbind
 * can remove their listeners after clearing the dialog's fields.
 */
package com.lc.harbhmore.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class ZtddThpzDialog_ViewBinding implements Unbinder {
  private ZtddThpzDialog target;

  /**
   * One field per clickable view, kept only so unbind can detach its listener.
   */
  private View view2131300092;
  private View view2131300095;
  private View view2131300093;
  private View view2131300094;
  private View view2131297494;

  @UiThread
  public ZtddThpzDialog_ViewBinding(ZtddThpzDialog target) {
    // Lookups are rooted at the decor view, so the dialog's setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZtddThpzDialog_ViewBinding(final ZtddThpzDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing under source, and the
    // description string naming the field and method goes into that message.
    view = Utils.findRequiredView(source, R.id.ztdd_dia_address, "field 'mZtddDiaAddress' and method 'onClick'");
    // castView checks the found view against TextView and throws if the type does not match.
    target.mZtddDiaAddress = Utils.castView(view, R.id.ztdd_dia_address, "field 'mZtddDiaAddress'", TextView.class);
    view2131300092 = view;
    // Every listener forwards to the same onClick, which switches on the view id, and the
    // debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.thm = Utils.findRequiredViewAsType(source, R.id.good_attribut_thm, "field 'thm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ztdd_dia_time, "field 'mZtddDiaTime' and method 'onClick'");
    target.mZtddDiaTime = Utils.castView(view, R.id.ztdd_dia_time, "field 'mZtddDiaTime'", TextView.class);
    view2131300095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ztdd_dia_good, "field 'mZtddDiaGood' and method 'onClick'");
    target.mZtddDiaGood = Utils.castView(view, R.id.ztdd_dia_good, "field 'mZtddDiaGood'", TextView.class);
    view2131300093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ztdd_dia_money, "field 'mZtddDiaMoney' and method 'onClick'");
    target.mZtddDiaMoney = Utils.castView(view, R.id.ztdd_dia_money, "field 'mZtddDiaMoney'", TextView.class);
    view2131300094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.good_attribut_qrcode, "field 'qrcode'", ImageView.class);
    target.hcode = Utils.findRequiredViewAsType(source, R.id.good_attribut_hcode, "field 'hcode'", ImageView.class);
    // The close button needs no field, only its listener, through which onClick dismisses the
    // dialog.
    view = Utils.findRequiredView(source, R.id.good_attribut_close, "method 'onClick'");
    view2131297494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZtddThpzDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the null check above.
    this.target = null;

    target.mZtddDiaAddress = null;
    target.thm = null;
    target.mZtddDiaTime = null;
    target.mZtddDiaGood = null;
    target.mZtddDiaMoney = null;
    target.qrcode = null;
    target.hcode = null;

    // Detaching the listeners stops a late click from calling onClick on a dialog whose fields are
    // now null.
    view2131300092.setOnClickListener(null);
    view2131300092 = null;
    view2131300095.setOnClickListener(null);
    view2131300095 = null;
    view2131300093.setOnClickListener(null);
    view2131300093 = null;
    view2131300094.setOnClickListener(null);
    view2131300094 = null;
    view2131297494.setOnClickListener(null);
    view2131297494 = null;
  }
}
