/*
 * Connects NewCollageShopShouYinActivity to its layout. The title and price texts are looked up as
 * required views. The bottom price view is stored in mSytBottomPrice and given a debounced click
 * listener that calls the activity's onClick. unbind may run only once; it nulls the three fields
 * and detaches that listener.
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

@SuppressWarnings({"ConstantConditions", "deprecation"})
public class NewCollageShopShouYinActivity_ViewBinding implements Unbinder {
  private NewCollageShopShouYinActivity target;

  private View view2131299704;

  @UiThread
  public NewCollageShopShouYinActivity_ViewBinding(NewCollageShopShouYinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCollageShopShouYinActivity_ViewBinding(final NewCollageShopShouYinActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mSytTvPrice = Utils.findRequiredViewAsType(source, R.id.syt_tv_price, "field 'mSytTvPrice'", TextView.class);
    // The description names both the field and the method, so a missing id reports both uses.
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.syt_bottom_price, "field 'mSytBottomPrice' and method 'onClick'");
    target.mSytBottomPrice = Utils.castView(view, R.id.syt_bottom_price, "field 'mSytBottomPrice'", TextView.class);
    view2131299704 = view;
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
    NewCollageShopShouYinActivity target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mSytTvPrice = null;
    target.mSytBottomPrice = null;

    // view2131299704 holds the same view as mSytBottomPrice. It is kept separately so its listener
    // can be removed after the activity's field is nulled.
    view2131299704.setOnClickListener(null);
    view2131299704 = null;
  }
}
