/*
 * Binds InvokeDistributionActivity's views with ButterKnife. The constructor finds the title's
 * right-side text, the invitation image, the inviter container, the avatar, the name text and the
 * accept button in the source view, which is the decor view by default. It wires debounced taps on
 * the right-side text to onClick(). unbind nulls all six fields, detaches the listener and refuses
 * a second call.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class InvokeDistributionActivity_ViewBinding implements Unbinder {
  private InvokeDistributionActivity target;

  /**
   * Only the right-side title text gets a listener, so only it is stored for unbind.
   */
  private View view2131299815;

  @UiThread
  public InvokeDistributionActivity_ViewBinding(InvokeDistributionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvokeDistributionActivity_ViewBinding(final InvokeDistributionActivity target, View source) {
    this.target = target;

    View view;
    // The one lookup that also wires a method, so its message names both the field and onClick.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'mTitleRightName' and method 'onClick'");
    target.mTitleRightName = Utils.castView(view, R.id.title_right_name, "field 'mTitleRightName'", TextView.class);
    view2131299815 = view;
    // Debounced so one quick series of taps opens one share dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The remaining views are required too; a missing id throws during binding.
    target.mInvokeDisUrl = Utils.findRequiredViewAsType(source, R.id.invoke_dis_url, "field 'mInvokeDisUrl'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.riv = Utils.findRequiredViewAsType(source, R.id.good_recommend_iv, "field 'riv'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.good_recommend_name, "field 'tv_name'", TextView.class);
    target.tv_cwdyr = Utils.findRequiredViewAsType(source, R.id.good_recommend_cwdyr, "field 'tv_cwdyr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvokeDistributionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes a repeat unbind throw at once.
    this.target = null;

    target.mTitleRightName = null;
    target.mInvokeDisUrl = null;
    target.rl = null;
    target.riv = null;
    target.tv_name = null;
    target.tv_cwdyr = null;

    // Removes the listener so the view no longer calls into the activity.
    view2131299815.setOnClickListener(null);
    view2131299815 = null;
  }
}
