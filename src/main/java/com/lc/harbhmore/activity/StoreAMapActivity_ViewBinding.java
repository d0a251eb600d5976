/*
 * Connects StoreAMapActivity's annotated fields and its click handler to views under a given root.
 * The constructor looks up each required view by id, casts it, assigns it to the activity, and
 * gives the map button a debounced listener that calls onViewClicked. unbind clears those fields
 * and the listener and works only once; a second call throws IllegalStateException.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lc.harbhmore.R;

public class StoreAMapActivity_ViewBinding implements Unbinder {
  private StoreAMapActivity target;

  private View mapBtnView;

  @UiThread
  public StoreAMapActivity_ViewBinding(StoreAMapActivity target) {
    // The window's decor view is used as the root, so the layout must already have been set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreAMapActivity_ViewBinding(final StoreAMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.map_shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.map_address_tv, "field 'addressTv'", TextView.class);
    // The button's view is also kept in mapBtnView so unbind can still remove its listener after
    // the target's field is set to null.
    view = Utils.findRequiredView(source, R.id.map_btn, "field 'mapBtn' and method 'onViewClicked'");
    target.mapBtn = Utils.castView(view, R.id.map_btn, "field 'mapBtn'", TextView.class);
    mapBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.shopNameTv = null;
    target.addressTv = null;
    target.mapBtn = null;

    mapBtnView.setOnClickListener(null);
    mapBtnView = null;
  }
}
