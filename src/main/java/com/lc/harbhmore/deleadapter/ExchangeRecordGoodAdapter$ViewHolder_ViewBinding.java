/*
 * Wires the thirteen views of ExchangeRecordGoodAdapter.ViewHolder to their ids in the record row
 * and clears them again in unbind. Each lookup uses ButterKnife's Utils.findRequiredViewAsType,
 * which throws if the id is absent from the row or the found view is not the requested class.
 * Eleven fields are TextViews, mRecordGoodPic is an ImageView and bottom is a LinearLayout.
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

public class ExchangeRecordGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeRecordGoodAdapter.ViewHolder target;

  @UiThread
  public ExchangeRecordGoodAdapter$ViewHolder_ViewBinding(ExchangeRecordGoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.integral_txt = Utils.findRequiredViewAsType(source, R.id.integral_txt, "field 'integral_txt'", TextView.class);
    target.mRecordGoodPic = Utils.findRequiredViewAsType(source, R.id.record_good_pic, "field 'mRecordGoodPic'", ImageView.class);
    target.mRecordGoodGooddes = Utils.findRequiredViewAsType(source, R.id.record_good_gooddes, "field 'mRecordGoodGooddes'", TextView.class);
    target.mRecordGoodType = Utils.findRequiredViewAsType(source, R.id.record_good_type, "field 'mRecordGoodType'", TextView.class);
    target.mRecordGoodAttr = Utils.findRequiredViewAsType(source, R.id.record_good_attr, "field 'mRecordGoodAttr'", TextView.class);
    target.mRecordGoodIntegral = Utils.findRequiredViewAsType(source, R.id.record_good_integral, "field 'mRecordGoodIntegral'", TextView.class);
    target.mRecordGoodAdd = Utils.findRequiredViewAsType(source, R.id.record_good_add, "field 'mRecordGoodAdd'", TextView.class);
    target.mRecordGoodMoney = Utils.findRequiredViewAsType(source, R.id.record_good_money, "field 'mRecordGoodMoney'", TextView.class);
    // The three action buttons qrsh, ckwl and scdd come from ids prefixed record_good_, so
    // renaming those layout ids has to be matched here and in the holder's annotations.
    target.qrsh = Utils.findRequiredViewAsType(source, R.id.record_good_qrsh, "field 'qrsh'", TextView.class);
    target.ckwl = Utils.findRequiredViewAsType(source, R.id.record_good_ckwl, "field 'ckwl'", TextView.class);
    target.scdd = Utils.findRequiredViewAsType(source, R.id.record_good_scdd, "field 'scdd'", TextView.class);
    // bottom must be a LinearLayout in the layout, or the typed lookup throws.
    target.bottom = Utils.findRequiredViewAsType(source, R.id.record_good_bottom, "field 'bottom'", LinearLayout.class);
    target.number_txt = Utils.findRequiredViewAsType(source, R.id.number_txt, "field 'number_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRecordGoodAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran; the second call throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integral_txt = null;
    target.mRecordGoodPic = null;
    target.mRecordGoodGooddes = null;
    target.mRecordGoodType = null;
    target.mRecordGoodAttr = null;
    target.mRecordGoodIntegral = null;
    target.mRecordGoodAdd = null;
    target.mRecordGoodMoney = null;
    target.qrsh = null;
    target.ckwl = null;
    target.scdd = null;
    target.bottom = null;
    target.number_txt = null;
  }
}
