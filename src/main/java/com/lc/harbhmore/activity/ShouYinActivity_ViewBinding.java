/*
 * Finds the views a ShouYinActivity needs under a root view, stores them in the activity's fields,
 * and sends taps on the bottom price view to the activity's onClick. unbind reverses this by
 * clearing those fields and removing the listener. The one-argument constructor uses the window's
 * decor view as the root, so it only works once the activity's layout has been set.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.MyRecyclerview;

public class ShouYinActivity_ViewBinding implements Unbinder {
  private ShouYinActivity target;

  /**
   * Holds the clickable view apart from the activity field so unbind can still reach it to remove
   * the listener after the field has been nulled.
   */
  private View mSytBottomPriceView;

  @UiThread
  public ShouYinActivity_ViewBinding(ShouYinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouYinActivity_ViewBinding(final ShouYinActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes ButterKnife throw IllegalStateException naming
    // the field, rather than leaving null in the field.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mSytTvPrice = Utils.findRequiredViewAsType(source, R.id.syt_tv_price, "field 'mSytTvPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.syt_tv_rec, "field 'recyclerView'", MyRecyclerview.class);
    // Fetched as a plain View first because the same object is both cast into the field and given
    // the click listener below.
    view = Utils.findRequiredView(source, R.id.syt_bottom_price, "field 'mSytBottomPrice' and method 'onClick'");
    target.mSytBottomPrice = Utils.castView(view, R.id.syt_bottom_price, "field 'mSytBottomPrice'", TextView.class);
    mSytBottomPriceView = view;
    // ButterKnife's debouncing listener drops further taps until the current one has been handled,
    // so rapid taps reach target.onClick once.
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
    ShouYinActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mSytTvPrice = null;
    target.recyclerView = null;
    target.mSytBottomPrice = null;

    // The listener's inner class holds the activity, so detaching it lets the view stop referring
    // to the activity after unbind.
    mSytBottomPriceView.setOnClickListener(null);
    mSytBottomPriceView = null;
  }
}
