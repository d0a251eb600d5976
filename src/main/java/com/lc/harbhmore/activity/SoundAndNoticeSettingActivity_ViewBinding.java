/*
 * Assigns the open_btn switch of a SoundAndNoticeSettingActivity from a root view and nulls it on
 * unbind. No click handler is bound, so unbind only has a field to clear.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.AddressVisibleView;

public class SoundAndNoticeSettingActivity_ViewBinding implements Unbinder {
  private SoundAndNoticeSettingActivity target;

  @UiThread
  public SoundAndNoticeSettingActivity_ViewBinding(SoundAndNoticeSettingActivity target) {
    // The decor view as root means the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoundAndNoticeSettingActivity_ViewBinding(SoundAndNoticeSettingActivity target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if open_btn is missing from the layout or is not an
    // AddressVisibleView.
    target.open_btn = Utils.findRequiredViewAsType(source, R.id.open_btn, "field 'open_btn'", AddressVisibleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundAndNoticeSettingActivity target = this.target;
    // The first unbind nulls target, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.open_btn = null;
  }
}
