/*
 * Wires SavePictureDialog's views and its three clickable ones to the dialog's onClick. The
 * constructor finds each view under the given root and casts it to its declared type, throwing if
 * an id is missing or the type differs. The dismiss area, the save button and the preview each get
 * a debouncing listener that passes the clicked view along, so the dialog can switch on its id.
 * unbind may run only once; it clears every field and then detaches the three listeners through
 * the views kept here.
 */
package com.lc.harbhmore.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class SavePictureDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and checked to block a second unbind.
   */
  private SavePictureDialog target;

  /**
   * Holds the dismiss area so its listener can be removed in unbind.
   */
  private View view2131299390;

  /**
   * Holds the save button so its listener can be removed in unbind.
   */
  private View view2131299391;

  /**
   * Holds the preview image so its listener can be removed in unbind.
   */
  private View view2131299389;

  @UiThread
  public SavePictureDialog_ViewBinding(SavePictureDialog target) {
    // The decor view is the lookup root, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavePictureDialog_ViewBinding(final SavePictureDialog target, View source) {
    this.target = target;

    View view;
    // The dismiss area is both a field and a click target, so the view is found once, cast, stored
    // and kept here.
    view = Utils.findRequiredView(source, R.id.save_pic_dismiss, "field 'mSavePicDismiss' and method 'onClick'");
    target.mSavePicDismiss = Utils.castView(view, R.id.save_pic_dismiss, "field 'mSavePicDismiss'", RelativeLayout.class);
    view2131299390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields use a single find-and-cast call, and a missing id throws with the field named
    // in the message.
    target.mPosterGoodImage = Utils.findRequiredViewAsType(source, R.id.poster_good_image, "field 'mPosterGoodImage'", ImageView.class);
    target.mPosterGoodTitle = Utils.findRequiredViewAsType(source, R.id.poster_good_title, "field 'mPosterGoodTitle'", TextView.class);
    target.mPosterGoodXsqg = Utils.findRequiredViewAsType(source, R.id.poster_good_xsqg, "field 'mPosterGoodXsqg'", ImageView.class);
    target.mPosterGoodKj = Utils.findRequiredViewAsType(source, R.id.poster_good_kj, "field 'mPosterGoodKj'", RelativeLayout.class);
    target.mPosterGoodGroup = Utils.findRequiredViewAsType(source, R.id.poster_good_group, "field 'mPosterGoodGroup'", RelativeLayout.class);
    target.mPosterGoodPrice = Utils.findRequiredViewAsType(source, R.id.poster_good_price, "field 'mPosterGoodPrice'", TextView.class);
    target.mPosterGoodSales = Utils.findRequiredViewAsType(source, R.id.poster_good_sales, "field 'mPosterGoodSales'", TextView.class);
    target.mPosterGoodQr = Utils.findRequiredViewAsType(source, R.id.poster_good_qr, "field 'mPosterGoodQr'", ImageView.class);
    target.mPosterGoodBottomtype = Utils.findRequiredViewAsType(source, R.id.poster_good_bottomtype, "field 'mPosterGoodBottomtype'", ImageView.class);
    target.mPosterBg = Utils.findRequiredViewAsType(source, R.id.poster_bg, "field 'mPosterBg'", LinearLayout.class);
    // The save button's click reaches onClick, which saves the poster before dismissing.
    view = Utils.findRequiredView(source, R.id.save_pic_save, "field 'mSavePicSave' and method 'onClick'");
    target.mSavePicSave = Utils.castView(view, R.id.save_pic_save, "field 'mSavePicSave'", TextView.class);
    view2131299391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The preview image is clickable as well, and its click only dismisses.
    view = Utils.findRequiredView(source, R.id.save_pic_bip, "field 'bip' and method 'onClick'");
    target.bip = Utils.castView(view, R.id.save_pic_bip, "field 'bip'", ImageView.class);
    view2131299389 = view;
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
    SavePictureDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSavePicDismiss = null;
    target.mPosterGoodImage = null;
    target.mPosterGoodTitle = null;
    target.mPosterGoodXsqg = null;
    target.mPosterGoodKj = null;
    target.mPosterGoodGroup = null;
    target.mPosterGoodPrice = null;
    target.mPosterGoodSales = null;
    target.mPosterGoodQr = null;
    target.mPosterGoodBottomtype = null;
    target.mPosterBg = null;
    target.mSavePicSave = null;
    target.bip = null;

    // The listeners are removed through the held views, because the target's fields are already
    // null.
    view2131299390.setOnClickListener(null);
    view2131299390 = null;
    view2131299391.setOnClickListener(null);
    view2131299391 = null;
    view2131299389.setOnClickListener(null);
    view2131299389 = null;
  }
}
