/*
 * Binds CutMoneyDialog's four view fields from a source view. It also attaches debounced click
 * listeners to the close and acknowledge views, and these forward to the dialog's onClick. unbind
 * reverses this: it clears the fields, detaches both listeners and drops the dialog reference, and
 * a second call throws.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class CutMoneyDialog_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private CutMoneyDialog target;

  /**
   * Held so unbind can remove the listener attached to the close view.
   */
  private View view2131297150;
  /**
   * Held so unbind can remove the listener attached to the acknowledge view.
   */
  private View view2131297154;

  @UiThread
  public CutMoneyDialog_ViewBinding(CutMoneyDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CutMoneyDialog_ViewBinding(final CutMoneyDialog target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the id is absent or the view has another type, instead of leaving
    // the field null.
    target.mDialogIv = Utils.findRequiredViewAsType(source, R.id.dialog_iv, "field 'mDialogIv'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.dialog_delete, "field 'mDialogDelete' and method 'onClick'");
    target.mDialogDelete = Utils.castView(view, R.id.dialog_delete, "field 'mDialogDelete'", ImageView.class);
    view2131297150 = view;
    // DebouncingOnClickListener briefly ignores further clicks after one is handled, so a rapid
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_iknow, "field 'mDialogIknow' and method 'onClick'");
    target.mDialogIknow = Utils.castView(view, R.id.dialog_iknow, "field 'mDialogIknow'", TextView.class);
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kdmoney = Utils.findRequiredViewAsType(source, R.id.dialog_kdmoney, "field 'kdmoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutMoneyDialog target = this.target;
    // A second unbind throws here rather than failing on the already-nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogIv = null;
    target.mDialogDelete = null;
    target.mDialogIknow = null;
    target.kdmoney = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the dialog.
    view2131297150.setOnClickListener(null);
    view2131297150 = null;
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
  }
}
