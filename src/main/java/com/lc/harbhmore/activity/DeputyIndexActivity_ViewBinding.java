/*
 * Connects DeputyIndexActivity's annotated fields and click handler to views in its layout. The
 * one-argument constructor searches the activity's decor view. The other looks up each id under
 * the given source view, assigns the five view fields, and routes invite_btn clicks to
 * target.onClick through a debouncing listener. unbind may run only once: it drops the target
 * first, then nulls the fields and detaches the click listener.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeputyIndexActivity_ViewBinding implements Unbinder {
  private DeputyIndexActivity target;

  /**
   * Holds the clicked button so unbind can remove the listener attached to it.
   */
  private View view7f0901a0;

  @UiThread
  public DeputyIndexActivity_ViewBinding(DeputyIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeputyIndexActivity_ViewBinding(final DeputyIndexActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, with the quoted field name
    // in the message, instead of leaving the field null.
    target.nike_name_txt = Utils.findRequiredViewAsType(source, R.id.nike_name_txt, "field 'nike_name_txt'", TextView.class);
    target.level_txt = Utils.findRequiredViewAsType(source, R.id.level_txt, "field 'level_txt'", TextView.class);
    target.rounded_img = Utils.findRequiredViewAsType(source, R.id.rounded_img, "field 'rounded_img'", CircleImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.invite_btn, "method 'onClick'");
    view7f0901a0 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before handing
    // the click to the activity.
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
    DeputyIndexActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nike_name_txt = null;
    target.level_txt = null;
    target.rounded_img = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
  }
}
