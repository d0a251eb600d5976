/*
 * Looks up the row's background layout, divider view and text view inside the inflated province
 * row and stores them in the holder's fields, then clears them again on unbind. Each lookup is
 * required: a missing ID or a view of the wrong type fails at construction, and the quoted field
 * name goes into that error.
 */
package com.lc.harbhmore.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class CityProvinceView$ViewHolder_ViewBinding implements Unbinder {
  private CityProvinceView.ViewHolder target;

  @UiThread
  public CityProvinceView$ViewHolder_ViewBinding(CityProvinceView.ViewHolder target, View source) {
    this.target = target;

    target.bg = Utils.findRequiredViewAsType(source, R.id.province_bg, "field 'bg'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.province_view, "field 'view'");
    target.text = Utils.findRequiredViewAsType(source, R.id.province_text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityProvinceView.ViewHolder target = this.target;
    // Unbinding works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.view = null;
    target.text = null;
  }
}
