/*
 * Binds the payment screen's title, price, list and pay-button views from a root view into the
 * activity's fields. Clicks on the pay button are routed to the activity's onClick through a
 * debouncing listener. unbind clears those fields and the listener, and it can run only once.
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

public class TradeShouYinActivity_ViewBinding implements Unbinder {
  private TradeShouYinActivity target;

  private View view2131299704;

  @UiThread
  public TradeShouYinActivity_ViewBinding(TradeShouYinActivity target) {
    // The window's decor view is used as the root, so every bound id must exist in the content the
    // activity has already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeShouYinActivity_ViewBinding(final TradeShouYinActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mSytTvPrice = Utils.findRequiredViewAsType(source, R.id.syt_tv_price, "field 'mSytTvPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.syt_tv_rec, "field 'recyclerView'", MyRecyclerview.class);
    // The pay button is looked up once and serves both as a field and as the click source kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.syt_bottom_price, "field 'mSytBottomPrice' and method 'onClick'");
    target.mSytBottomPrice = Utils.castView(view, R.id.syt_bottom_price, "field 'mSytBottomPrice'", TextView.class);
    view2131299704 = view;
    // DebouncingOnClickListener drops a click that arrives right after another before passing it
    // to onClick.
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
    TradeShouYinActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mSytTvPrice = null;
    target.recyclerView = null;
    target.mSytBottomPrice = null;

    // Removing the listener stops the view from holding on to the activity after unbinding.
    view2131299704.setOnClickListener(null);
    view2131299704 = null;
  }
}
