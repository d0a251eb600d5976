/*
 * Binds the five views of a MyLevelDytjView.ViewHolder from source and clears them in unbind. Each
 * lookup throws if its id is missing or the view has another class. unbind nulls target first and
 * then the fields, and a second call throws IllegalStateException.
 */
package com.lc.harbhmore.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class MyLevelDytjView$ViewHolder_ViewBinding implements Unbinder {
  private MyLevelDytjView.ViewHolder target;

  @UiThread
  public MyLevelDytjView$ViewHolder_ViewBinding(MyLevelDytjView.ViewHolder target, View source) {
    this.target = target;

    target.mMylevelDytjName = Utils.findRequiredViewAsType(source, R.id.mylevel_dytj_name, "field 'mMylevelDytjName'", TextView.class);
    target.mMylevelDytjProgressbar = Utils.findRequiredViewAsType(source, R.id.mylevel_dytj_progressbar, "field 'mMylevelDytjProgressbar'", ZzHorizontalProgressBar.class);
    target.mMylevelDytjStart = Utils.findRequiredViewAsType(source, R.id.mylevel_dytj_start, "field 'mMylevelDytjStart'", TextView.class);
    target.mMylevelDytjEnd = Utils.findRequiredViewAsType(source, R.id.mylevel_dytj_end, "field 'mMylevelDytjEnd'", TextView.class);
    // The field named jd is bound to the id mylevel_dytj_jd.
    target.jd = Utils.findRequiredViewAsType(source, R.id.mylevel_dytj_jd, "field 'jd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLevelDytjView.ViewHolder target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMylevelDytjName = null;
    target.mMylevelDytjProgressbar = null;
    target.mMylevelDytjStart = null;
    target.mMylevelDytjEnd = null;
    target.jd = null;
  }
}
