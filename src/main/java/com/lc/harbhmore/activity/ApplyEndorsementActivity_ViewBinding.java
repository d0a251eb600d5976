/*
 * Wires ApplyEndorsementActivity's four view fields and its back-layout click to views found under
 * the given root, and undoes this on unbind. The one-argument constructor uses the window's decor
 * view as that root. Each lookup throws if the id is missing or the view has the wrong type, and
 * the message names the field. unbind clears the fields and the click listener and may run only
 * once.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

/**
 * Binds the views (and click) ApplyEndorsementActivity names with @BindView/@OnClick, as ButterKnife's processor would.
 */
public class ApplyEndorsementActivity_ViewBinding implements Unbinder {
  private ApplyEndorsementActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View leftLayoutView;

  @UiThread
  public ApplyEndorsementActivity_ViewBinding(ApplyEndorsementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyEndorsementActivity_ViewBinding(final ApplyEndorsementActivity target, View source) {
    this.target = target;

    View view;
    target.mApplyEnBg = Utils.findRequiredViewAsType(source, R.id.apply_en_bg, "field 'mApplyEnBg'", ImageView.class);
    target.mApplyEnZq = Utils.findRequiredViewAsType(source, R.id.apply_en_zq, "field 'mApplyEnZq'", ImageView.class);
    target.mApplyEnZgg = Utils.findRequiredViewAsType(source, R.id.apply_en_zgg, "field 'mApplyEnZgg'", TextView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'onClick'");
    leftLayoutView = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyEndorsementActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mApplyEnBg = null;
    target.mApplyEnZq = null;
    target.mApplyEnZgg = null;
    target.mTitleName = null;

    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
  }
}
