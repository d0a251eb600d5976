/*
 * Binds AllPeopleGroupActivity's two tab layouts and routes their clicks to onClick(View), which
 * then switches on the clicked view's id. unbind clears the fields and listeners. The one-argument
 * constructor looks the views up from the window's decor view. Required lookups throw if either id
 * is absent from the layout.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class AllPeopleGroupActivity_ViewBinding implements Unbinder {
  private AllPeopleGroupActivity target;

  /**
   * Both views are kept so unbind can remove the listeners attached to them.
   */
  private View view2131296809;

  private View view2131296810;

  @UiThread
  public AllPeopleGroupActivity_ViewBinding(AllPeopleGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllPeopleGroupActivity_ViewBinding(final AllPeopleGroupActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.collage_navigation1, "field 'cutShop' and method 'onClick'");
    target.cutShop = Utils.castView(view, R.id.collage_navigation1, "field 'cutShop'", LinearLayout.class);
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view on, because onClick chooses the tab by its id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.collage_navigation2, "field 'myCut' and method 'onClick'");
    target.myCut = Utils.castView(view, R.id.collage_navigation2, "field 'myCut'", LinearLayout.class);
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllPeopleGroupActivity target = this.target;
    // Unbinding twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cutShop = null;
    target.myCut = null;

    // Removing the listeners stops the views from holding on to the activity.
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
  }
}
