/*
 * Connects a CutDetailsActivity to the views of its layout and later lets them go. The constructor
 * looks up each required view by id under the source view, casts it to the declared widget type
 * and stores it in the matching activity field. Two of those views, mCutDetailsGz and
 * mCutDetailsPay, also get a debouncing click listener that forwards to the activity's onClick.
 * unbind undoes all of it: it nulls every field it set and detaches both listeners, and it may run
 * only once per binding.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.CircleImageView;
import com.lc.harbhmore.view.CutDetailTimerView;
import com.makeramen.roundedimageview.RoundedImageView;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class CutDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, so a null here means
   * this binding has already been released.
   */
  private CutDetailsActivity target;

  /**
   * Holds the mCutDetailsGz view separately from the activity field, because unbind nulls that
   * field and still needs a reference to detach the click listener.
   */
  private View view2131297048;

  /**
   * Holds the mCutDetailsPay view for the same reason, so unbind can remove its listener after
   * clearing the activity field.
   */
  private View view2131297053;

  /**
   * Searches from the window's decor view, so every id may sit anywhere in the activity's window.
   * It must run after the content view is set, or the required lookups throw.
   */
  @UiThread
  public CutDetailsActivity_ViewBinding(CutDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CutDetailsActivity_ViewBinding(final CutDetailsActivity target, View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener; the plain fields are
    // looked up and cast in one call instead.
    View view;
    // findRequiredView throws if the id is not found. The description string goes into that error,
    // naming the field and the method that required the view.
    view = Utils.findRequiredView(source, R.id.cut_details_gz, "field 'mCutDetailsGz' and method 'onClick'");
    target.mCutDetailsGz = Utils.castView(view, R.id.cut_details_gz, "field 'mCutDetailsGz'", TextView.class);
    view2131297048 = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been posted back to the main thread, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType finds and casts in one step and throws if the view is missing or is a
    // different widget class, so renaming an id or changing a widget in the layout fails at bind
    // time rather than later.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mCutDetailsTznickname = Utils.findRequiredViewAsType(source, R.id.cut_details_tznickname, "field 'mCutDetailsTznickname'", TextView.class);
    target.mCutDetailsPic = Utils.findRequiredViewAsType(source, R.id.cut_details_pic, "field 'mCutDetailsPic'", RoundedImageView.class);
    target.mCutDetailsTitle = Utils.findRequiredViewAsType(source, R.id.cut_details_title, "field 'mCutDetailsTitle'", TextView.class);
    target.mCutDetailsDjprice = Utils.findRequiredViewAsType(source, R.id.cut_details_djprice, "field 'mCutDetailsDjprice'", TextView.class);
    target.mCutDetailsYjprice = Utils.findRequiredViewAsType(source, R.id.cut_details_yjprice, "field 'mCutDetailsYjprice'", TextView.class);
    target.mCutDetailsXjprice = Utils.findRequiredViewAsType(source, R.id.cut_details_xjprice, "field 'mCutDetailsXjprice'", TextView.class);
    target.mCutDetailsRen = Utils.findRequiredViewAsType(source, R.id.cut_details_ren, "field 'mCutDetailsRen'", TextView.class);
    target.mCutDetailsYkmoney = Utils.findRequiredViewAsType(source, R.id.cut_details_ykmoney, "field 'mCutDetailsYkmoney'", TextView.class);
    target.mCutDetailsHcmoney = Utils.findRequiredViewAsType(source, R.id.cut_details_hcmoney, "field 'mCutDetailsHcmoney'", TextView.class);
    target.mCutDetailsPb = Utils.findRequiredViewAsType(source, R.id.cut_details_pb, "field 'mCutDetailsPb'", ZzHorizontalProgressBar.class);
    target.mCutDetailsYjgray2 = Utils.findRequiredViewAsType(source, R.id.cut_details_yjgray2, "field 'mCutDetailsYjgray2'", TextView.class);
    target.mCutDetailsDjgray2 = Utils.findRequiredViewAsType(source, R.id.cut_details_djgray2, "field 'mCutDetailsDjgray2'", TextView.class);
    target.mCutDetailsFxhy = Utils.findRequiredViewAsType(source, R.id.cut_details_fxhy, "field 'mCutDetailsFxhy'", TextView.class);
    // Second click target, bound the same way as mCutDetailsGz; both route to the same onClick,
    // which has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.cut_details_pay, "field 'mCutDetailsPay' and method 'onClick'");
    target.mCutDetailsPay = Utils.castView(view, R.id.cut_details_pay, "field 'mCutDetailsPay'", TextView.class);
    view2131297053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mCutDetailsCutview = Utils.findRequiredViewAsType(source, R.id.cut_details_cutview, "field 'mCutDetailsCutview'", CutDetailTimerView.class);
    target.mCutDetailsAvatar = Utils.findRequiredViewAsType(source, R.id.cut_details_avatar, "field 'mCutDetailsAvatar'", CircleImageView.class);
    target.mCutDetailsKjb = Utils.findRequiredViewAsType(source, R.id.cut_details_kjb, "field 'mCutDetailsKjb'", TextView.class);
    target.mCutDetailsKjbIv = Utils.findRequiredViewAsType(source, R.id.cut_details_kjbiv, "field 'mCutDetailsKjbIv'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cut_details_rec, "field 'recyclerView'", RecyclerView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.cut_details_rl, "field 'bg'", RelativeLayout.class);
    target.greenbg = Utils.findRequiredViewAsType(source, R.id.cut_details_greenbg, "field 'greenbg'", RelativeLayout.class);
    target.haspay = Utils.findRequiredViewAsType(source, R.id.cut_details_haspay, "field 'haspay'", TextView.class);
    target.cuttime = Utils.findRequiredViewAsType(source, R.id.cut_details_cuttime, "field 'cuttime'", LinearLayout.class);
    target.ll_cut_money_msg = Utils.findRequiredViewAsType(source, R.id.ll_cut_money_msg, "field 'll_cut_money_msg'", LinearLayout.class);
    target.rl_cut_success_msg = Utils.findRequiredViewAsType(source, R.id.rl_cut_success_msg, "field 'rl_cut_success_msg'", RelativeLayout.class);
    target.tv_cut_fail_message = Utils.findRequiredViewAsType(source, R.id.tv_cut_fail_message, "field 'tv_cut_fail_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field before anything else, so a second unbind
    // call hits the null check and throws IllegalStateException instead of clearing twice.
    CutDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCutDetailsGz = null;
    target.mTitleName = null;
    target.mCutDetailsTznickname = null;
    target.mCutDetailsPic = null;
    target.mCutDetailsTitle = null;
    target.mCutDetailsDjprice = null;
    target.mCutDetailsYjprice = null;
    target.mCutDetailsXjprice = null;
    target.mCutDetailsRen = null;
    target.mCutDetailsYkmoney = null;
    target.mCutDetailsHcmoney = null;
    target.mCutDetailsPb = null;
    target.mCutDetailsYjgray2 = null;
    target.mCutDetailsDjgray2 = null;
    target.mCutDetailsFxhy = null;
    target.mCutDetailsPay = null;
    target.mCutDetailsCutview = null;
    target.mCutDetailsAvatar = null;
    target.mCutDetailsKjb = null;
    target.mCutDetailsKjbIv = null;
    target.recyclerView = null;
    target.bg = null;
    target.greenbg = null;
    target.haspay = null;
    target.cuttime = null;
    target.ll_cut_money_msg = null;
    target.rl_cut_success_msg = null;
    target.tv_cut_fail_message = null;

    // Removes the listeners from the views themselves. Each anonymous listener holds the activity,
    // so this drops that reference even if the views outlive the binding.
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
  }
}
