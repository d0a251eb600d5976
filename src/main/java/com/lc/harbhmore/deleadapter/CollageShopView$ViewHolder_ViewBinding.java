/*
 * Connects a CollageShopView.ViewHolder to the views of one inflated item layout. The constructor
 * looks up each id under source and stores the typed view in the matching holder field, and unbind
 * later sets each of those fields back to null. Between the two calls the binding keeps the holder
 * in target. A null target means the bindings are already cleared, so unbind can succeed only once
 * per constructed binding.
 */
package com.lc.harbhmore.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.CircleImageView;

public class CollageShopView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it and the first unbind nulls it, which makes any
   * later unbind throw.
   */
  private CollageShopView.ViewHolder target;

  /**
   * Runs on the UI thread because it reads the view tree. Each lookup must succeed:
   * findRequiredViewAsType fails with an exception carrying the quoted field description when the
   * id is not under source or the view is not of the given class, so a layout missing any of these
   * ids cannot be bound.
   */
  @UiThread
  public CollageShopView$ViewHolder_ViewBinding(CollageShopView.ViewHolder target, View source) {
    this.target = target;

    target.contribution = Utils.findRequiredViewAsType(source, R.id.contribution, "field 'contribution'", TextView.class);
    // Several fields take their view from an id whose name differs from the field's, such as pic1
    // from collage_shop_goodlist_item_pic. The layout ids, not the field names, decide which view
    // is bound.
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_pic, "field 'pic1'", ImageView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_money, "field 'price1'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_title, "field 'title1'", TextView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_number, "field 'number1'", TextView.class);
    target.mItemBigmoney = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_bigmoney, "field 'mItemBigmoney'", TextView.class);
    target.numberiv = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_numberiv, "field 'numberiv'", ImageView.class);
    target.count_down_ll = Utils.findRequiredViewAsType(source, R.id.count_down_ll, "field 'count_down_ll'", LinearLayout.class);
    target.count_down = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'count_down'", TextView.class);
    target.hour_txt = Utils.findRequiredViewAsType(source, R.id.hour_txt, "field 'hour_txt'", TextView.class);
    target.second_txt = Utils.findRequiredViewAsType(source, R.id.second_txt, "field 'second_txt'", TextView.class);
    target.fen_txt = Utils.findRequiredViewAsType(source, R.id.fen_txt, "field 'fen_txt'", TextView.class);
    // Ten avatar slots, in order. The adapter shows the first group_num of them and loads members'
    // avatars into them from the start.
    target.rounded_img = Utils.findRequiredViewAsType(source, R.id.rounded_img, "field 'rounded_img'", CircleImageView.class);
    target.rounded_img2 = Utils.findRequiredViewAsType(source, R.id.rounded_img2, "field 'rounded_img2'", CircleImageView.class);
    target.rounded_img3 = Utils.findRequiredViewAsType(source, R.id.rounded_img3, "field 'rounded_img3'", CircleImageView.class);
    target.rounded_img4 = Utils.findRequiredViewAsType(source, R.id.rounded_img4, "field 'rounded_img4'", CircleImageView.class);
    target.rounded_img5 = Utils.findRequiredViewAsType(source, R.id.rounded_img5, "field 'rounded_img5'", CircleImageView.class);
    target.rounded_img6 = Utils.findRequiredViewAsType(source, R.id.rounded_img6, "field 'rounded_img6'", CircleImageView.class);
    target.rounded_img7 = Utils.findRequiredViewAsType(source, R.id.rounded_img7, "field 'rounded_img7'", CircleImageView.class);
    target.rounded_img8 = Utils.findRequiredViewAsType(source, R.id.rounded_img8, "field 'rounded_img8'", CircleImageView.class);
    target.rounded_img9 = Utils.findRequiredViewAsType(source, R.id.rounded_img9, "field 'rounded_img9'", CircleImageView.class);
    target.rounded_img10 = Utils.findRequiredViewAsType(source, R.id.rounded_img10, "field 'rounded_img10'", CircleImageView.class);
    target.more_avatar = Utils.findRequiredViewAsType(source, R.id.more_avatar, "field 'more_avatar'", TextView.class);
    // The adapter sets bg1's click listener and hides it when a bind fails.
    target.bg1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist2_item, "field 'bg1'", LinearLayout.class);
    target.yp_txt = Utils.findRequiredViewAsType(source, R.id.yp_txt, "field 'yp_txt'", TextView.class);
    target.reward_num = Utils.findRequiredViewAsType(source, R.id.reward_num, "field 'reward_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the nulling below can still
    // reach it.
    CollageShopView.ViewHolder target = this.target;
    // A second call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the views be collected even if the holder outlives them.
    // The fields follow the same order as in the constructor.
    target.contribution = null;
    target.pic1 = null;
    target.price1 = null;
    target.title1 = null;
    target.number1 = null;
    target.mItemBigmoney = null;
    target.numberiv = null;
    target.count_down_ll = null;
    target.count_down = null;
    target.hour_txt = null;
    target.second_txt = null;
    target.fen_txt = null;
    target.rounded_img = null;
    target.rounded_img2 = null;
    target.rounded_img3 = null;
    target.rounded_img4 = null;
    target.rounded_img5 = null;
    target.rounded_img6 = null;
    target.rounded_img7 = null;
    target.rounded_img8 = null;
    target.rounded_img9 = null;
    target.rounded_img10 = null;
    target.more_avatar = null;
    target.bg1 = null;
    target.yp_txt = null;
    target.reward_num = null;
  }
}
