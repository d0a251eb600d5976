/*
 * Binds HorizontalBarCodeActivity's four view fields from a root view and routes clicks on the
 * back container to the activity's onClick(). The clickable view is kept in a field so unbind()
 * can detach its listener. unbind() may be called once, and it clears every field it set.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class HorizontalBarCodeActivity_ViewBinding implements Unbinder {
  private HorizontalBarCodeActivity target;

  /**
   * The back view that received the click listener, held only for unbind().
   */
  private View view7f080392;

  @UiThread
  public HorizontalBarCodeActivity_ViewBinding(HorizontalBarCodeActivity target) {
    // Uses the decor view as the search root, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HorizontalBarCodeActivity_ViewBinding(final HorizontalBarCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // The same view serves as both the field and the click source; a missing id throws with this
    // description.
    view = Utils.findRequiredView(source, R.id.horizontal_barcode_back, "field 'mHorizontalBarcodeBack' and method 'onClick'");
    target.mHorizontalBarcodeBack = Utils.castView(view, R.id.horizontal_barcode_back, "field 'mHorizontalBarcodeBack'", LinearLayout.class);
    view7f080392 = view;
    // Debounced, so repeat taps before the listener re-enables are ignored. The back navigation
    // and handler teardown therefore run once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mHorizontalBarcodeName = Utils.findRequiredViewAsType(source, R.id.horizontal_barcode_name, "field 'mHorizontalBarcodeName'", TextView.class);
    target.mHorizontalBarcodePic = Utils.findRequiredViewAsType(source, R.id.horizontal_barcode_pic, "field 'mHorizontalBarcodePic'", ImageView.class);
    target.mHorizontalBarcodeNumber = Utils.findRequiredViewAsType(source, R.id.horizontal_barcode_number, "field 'mHorizontalBarcodeNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalBarCodeActivity target = this.target;
    // A second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHorizontalBarcodeBack = null;
    target.mHorizontalBarcodeName = null;
    target.mHorizontalBarcodePic = null;
    target.mHorizontalBarcodeNumber = null;

    // Clearing the listener means the view no longer refers to the activity.
    view7f080392.setOnClickListener(null);
    view7f080392 = null;
  }
}
