/*
 * Binds the twelve fields of a SpokespersonActivity from a root view and gives four of them
 * debounced click listeners that all call the activity's single onClick. unbind first nulls the
 * twelve fields, then detaches the four listeners through views it kept for that purpose.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class SpokespersonActivity_ViewBinding implements Unbinder {
  private SpokespersonActivity target;

  /**
   * These four view fields exist only so unbind can reach the clickable views after the activity's
   * fields are cleared.
   */
  private View spokePersonSqdy1View;

  private View spokeNoruleDistView;

  private View spokePersonSqdy2View;

  private View spokePersonSqdy3View;

  @UiThread
  public SpokespersonActivity_ViewBinding(SpokespersonActivity target) {
    // The decor view is only complete once the layout is set, which for this activity happens in
    // its asynchronous layout callback.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpokespersonActivity_ViewBinding(final SpokespersonActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id, or a view of another type, throws IllegalStateException naming the field, so
    // the layout must contain every one of these ids.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.rulr = Utils.findRequiredViewAsType(source, R.id.spoke_person_rulr, "field 'rulr'", TextView.class);
    target.mSpokePersonRule1 = Utils.findRequiredViewAsType(source, R.id.spoke_person_rule1, "field 'mSpokePersonRule1'", LinearLayout.class);
    // Clickable views are fetched untyped first, then cast, because the same view also receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.spoke_person_sqdy1, "field 'mSpokePersonSqdy1' and method 'onClick'");
    target.mSpokePersonSqdy1 = Utils.castView(view, R.id.spoke_person_sqdy1, "field 'mSpokePersonSqdy1'", RelativeLayout.class);
    spokePersonSqdy1View = view;
    // Each debouncing listener ignores further taps until the current one is handled, then passes
    // the tapped view to onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSpokePersonTitle2 = Utils.findRequiredViewAsType(source, R.id.spoke_person_title2, "field 'mSpokePersonTitle2'", LinearLayout.class);
    target.mSpokerule = Utils.findRequiredViewAsType(source, R.id.spoke_person_rule, "field 'mSpokerule'", LinearLayout.class);
    target.mSpokeNorule = Utils.findRequiredViewAsType(source, R.id.spoke_norule, "field 'mSpokeNorule'", LinearLayout.class);
    // dist is both a styled TextView field and the button that sends the rebecome request.
    view = Utils.findRequiredView(source, R.id.spoke_norule_dist, "field 'dist' and method 'onClick'");
    target.dist = Utils.castView(view, R.id.spoke_norule_dist, "field 'dist'", TextView.class);
    spokeNoruleDistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Rule 2 and rule 3 blocks are bound plain; only their apply buttons get listeners.
    target.mSpokePersonRule2 = Utils.findRequiredViewAsType(source, R.id.spoke_person_rule2, "field 'mSpokePersonRule2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.spoke_person_sqdy2, "field 'mSpokePersonSqdy2' and method 'onClick'");
    target.mSpokePersonSqdy2 = Utils.castView(view, R.id.spoke_person_sqdy2, "field 'mSpokePersonSqdy2'", RelativeLayout.class);
    spokePersonSqdy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSpokePersonRule3 = Utils.findRequiredViewAsType(source, R.id.spoke_person_rule3, "field 'mSpokePersonRule3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.spoke_person_sqdy3, "field 'mSpokePersonSqdy3' and method 'onClick'");
    target.mSpokePersonSqdy3 = Utils.castView(view, R.id.spoke_person_sqdy3, "field 'mSpokePersonSqdy3'", RelativeLayout.class);
    spokePersonSqdy3View = view;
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
    SpokespersonActivity target = this.target;
    // target is cleared on the first call, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.rulr = null;
    target.mSpokePersonRule1 = null;
    target.mSpokePersonSqdy1 = null;
    target.mSpokePersonTitle2 = null;
    target.mSpokerule = null;
    target.mSpokeNorule = null;
    target.dist = null;
    target.mSpokePersonRule2 = null;
    target.mSpokePersonSqdy2 = null;
    target.mSpokePersonRule3 = null;
    target.mSpokePersonSqdy3 = null;

    // Listeners are removed after the fields are cleared, each through its own saved view, so the
    // anonymous listeners no longer keep the activity reachable.
    spokePersonSqdy1View.setOnClickListener(null);
    spokePersonSqdy1View = null;
    spokeNoruleDistView.setOnClickListener(null);
    spokeNoruleDistView = null;
    spokePersonSqdy2View.setOnClickListener(null);
    spokePersonSqdy2View = null;
    spokePersonSqdy3View.setOnClickListener(null);
    spokePersonSqdy3View = null;
  }
}
