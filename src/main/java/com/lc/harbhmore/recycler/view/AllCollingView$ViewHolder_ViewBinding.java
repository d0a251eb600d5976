/*
 * Copies each view of an inflated collage item layout into the matching field of an
 * AllCollingView.ViewHolder, and later clears those fields again. The constructor looks up every
 * id under source with Utils.findRequiredViewAsType, which throws if a view is missing or has
 * another type, so the layout and the holder's fields must stay in step. The holder fields are
 * shared state: they are written here and read later by AllCollingView.onBindViewHolder. unbind
 * nulls the same fields and works once per binding object, because it clears the stored target and
 * a second call throws.
 */
package com.lc.harbhmore.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.CollageDetailView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implementing Unbinder lets whoever keeps the returned binding release every view reference with
 * one call.
 */
public class AllCollingView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null is also the marker that the binding
   * was already released.
   */
  private AllCollingView.ViewHolder target;

  /**
   * Lookups run in order, so a missing id stops construction at that line with an exception, and
   * fields assigned on earlier lines keep their views.
   */
  @UiThread
  public AllCollingView$ViewHolder_ViewBinding(AllCollingView.ViewHolder target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message, so a failure names the holder field
    // that could not be filled.
    target.chonggong_num = Utils.findRequiredViewAsType(source, R.id.chonggong_num, "field 'chonggong_num'", TextView.class);
    target.shibai_num = Utils.findRequiredViewAsType(source, R.id.shibai_num, "field 'shibai_num'", TextView.class);
    // The two grids use separate ids, so the bind step can give each its own adapter and member
    // list.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
    target.titleBg = Utils.findRequiredViewAsType(source, R.id.collage_detaile_title, "field 'titleBg'", LinearLayout.class);
    target.avater = Utils.findRequiredViewAsType(source, R.id.collage_detaile_avater, "field 'avater'", ImageView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.collage_detaile_state, "field 'state'", ImageView.class);
    target.goodimage = Utils.findRequiredViewAsType(source, R.id.collage_detaile_goodimage, "field 'goodimage'", ImageView.class);
    target.iamge1 = Utils.findRequiredViewAsType(source, R.id.collage_detailing_iamge1, "field 'iamge1'", ImageView.class);
    target.iamge2 = Utils.findRequiredViewAsType(source, R.id.collage_detailing_iamge2, "field 'iamge2'", ImageView.class);
    target.iamge3 = Utils.findRequiredViewAsType(source, R.id.collage_detailing_iamge3, "field 'iamge3'", ImageView.class);
    target.iamgeSuccess1 = Utils.findRequiredViewAsType(source, R.id.mycollage_success_iamge1, "field 'iamgeSuccess1'", ImageView.class);
    target.iamgeSuccess2 = Utils.findRequiredViewAsType(source, R.id.mycollage_success_iamge2, "field 'iamgeSuccess2'", ImageView.class);
    target.iamgeSuccess3 = Utils.findRequiredViewAsType(source, R.id.mycollage_success_iamge3, "field 'iamgeSuccess3'", ImageView.class);
    target.iamgeFail1 = Utils.findRequiredViewAsType(source, R.id.mycollage_fail_iamge1, "field 'iamgeFail1'", ImageView.class);
    target.iamgeFail2 = Utils.findRequiredViewAsType(source, R.id.mycollage_fail_iamge2, "field 'iamgeFail2'", ImageView.class);
    target.iamgeFail3 = Utils.findRequiredViewAsType(source, R.id.mycollage_fail_iamge3, "field 'iamgeFail3'", ImageView.class);
    target.succ = Utils.findRequiredViewAsType(source, R.id.collage_my_iv, "field 'succ'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.collage_detaile_name, "field 'name'", TextView.class);
    target.renshu = Utils.findRequiredViewAsType(source, R.id.collage_detaile_ren, "field 'renshu'", TextView.class);
    target.gooddes = Utils.findRequiredViewAsType(source, R.id.collage_detaile_gooddes, "field 'gooddes'", TextView.class);
    target.ptjPrice = Utils.findRequiredViewAsType(source, R.id.collage_detaile_price, "field 'ptjPrice'", TextView.class);
    target.yJPrice = Utils.findRequiredViewAsType(source, R.id.collage_detaile_bigprice, "field 'yJPrice'", TextView.class);
    // The lookup checks against the custom CollageDetailView class, so the view at this id must be
    // declared with that exact type or a subclass.
    target.collageDetailView = Utils.findRequiredViewAsType(source, R.id.collage_detaile_time, "field 'collageDetailView'", CollageDetailView.class);
    target.ren = Utils.findRequiredViewAsType(source, R.id.collage_detaile_ren2, "field 'ren'", TextView.class);
    target.ptls = Utils.findRequiredViewAsType(source, R.id.collage_detaile_sq, "field 'ptls'", TextView.class);
    target.ingbg3 = Utils.findRequiredViewAsType(source, R.id.collage_detaile_ing3, "field 'ingbg3'", LinearLayout.class);
    target.detaiilsuccess_bg = Utils.findRequiredViewAsType(source, R.id.collage_detaiilsuccess_bg, "field 'detaiilsuccess_bg'", LinearLayout.class);
    target.fail_bg = Utils.findRequiredViewAsType(source, R.id.colllage_fail_bg, "field 'fail_bg'", LinearLayout.class);
    target.sytime = Utils.findRequiredViewAsType(source, R.id.collage_detaile_sytime, "field 'sytime'", TextView.class);
    target.mycollage = Utils.findRequiredViewAsType(source, R.id.collage_my_title, "field 'mycollage'", TextView.class);
    target.wyctSuccess = Utils.findRequiredViewAsType(source, R.id.mycollage_success_wyct, "field 'wyctSuccess'", TextView.class);
    target.wyct = Utils.findRequiredViewAsType(source, R.id.collage_detailing_wyct, "field 'wyct'", TextView.class);
    target.zkyt = Utils.findRequiredViewAsType(source, R.id.mycollage_fail_zkyt, "field 'zkyt'", TextView.class);
    target.qtpt = Utils.findRequiredViewAsType(source, R.id.mycollage_fail_qtpt, "field 'qtpt'", TextView.class);
    target.tz = Utils.findRequiredViewAsType(source, R.id.collage_detaile_tz, "field 'tz'", TextView.class);
    target.successtz = Utils.findRequiredViewAsType(source, R.id.mycollage_success_tz, "field 'successtz'", TextView.class);
    target.successtitle = Utils.findRequiredViewAsType(source, R.id.collage_detaile_successtitle, "field 'successtitle'", RelativeLayout.class);
    // The three RoundedImageView fields get the same type check as the plain views.
    target.riv_collage_more = Utils.findRequiredViewAsType(source, R.id.riv_collage_more, "field 'riv_collage_more'", RoundedImageView.class);
    target.iv_more_fail = Utils.findRequiredViewAsType(source, R.id.iv_more_fail, "field 'iv_more_fail'", RoundedImageView.class);
    target.riv_collage_more_success = Utils.findRequiredViewAsType(source, R.id.riv_collage_more_success, "field 'riv_collage_more_success'", RoundedImageView.class);
  }

  /**
   * Must be called at most once for each binding object; it releases the views so the holder no
   * longer keeps them alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying into a local lets the method test and clear the field first, then still reach the
    // holder to null its views.
    AllCollingView.ViewHolder target = this.target;
    // A second call fails loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so the binding counts as used from this point on.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added above has to be added to
    // this list too, or its view stays referenced.
    target.chonggong_num = null;
    target.shibai_num = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.titleBg = null;
    target.avater = null;
    target.state = null;
    target.goodimage = null;
    target.iamge1 = null;
    target.iamge2 = null;
    target.iamge3 = null;
    target.iamgeSuccess1 = null;
    target.iamgeSuccess2 = null;
    target.iamgeSuccess3 = null;
    target.iamgeFail1 = null;
    target.iamgeFail2 = null;
    target.iamgeFail3 = null;
    target.succ = null;
    target.name = null;
    target.renshu = null;
    target.gooddes = null;
    target.ptjPrice = null;
    target.yJPrice = null;
    target.collageDetailView = null;
    target.ren = null;
    target.ptls = null;
    target.ingbg3 = null;
    target.detaiilsuccess_bg = null;
    target.fail_bg = null;
    target.sytime = null;
    target.mycollage = null;
    target.wyctSuccess = null;
    target.wyct = null;
    target.zkyt = null;
    target.qtpt = null;
    target.tz = null;
    target.successtz = null;
    target.successtitle = null;
    target.riv_collage_more = null;
    target.iv_more_fail = null;
    // Last of the fields; after this the holder keeps no view from the layout.
    target.riv_collage_more_success = null;
  }
}
