/*
 * Binds the views of a ConvertCenterActivity layout into the activity's fields and connects its
 * two bottom tabs to onClick; unbind undoes both steps. The constructor looks up every view by id
 * under a source view, and a missing id or a view of the wrong class makes the lookup throw with
 * the quoted field text. The two clickable tab views are also kept here, so their listeners can be
 * removed after the activity's fields are nulled. unbind is meant to run once; a repeat call
 * throws IllegalStateException.
 */
package com.lc.harbhmore.activity;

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
import com.lc.harbhmore.recycler.view.ClassilyTwoTabView;
import com.lc.harbhmore.view.BezierAnim;
import com.lc.harbhmore.view.ClassilyTabView;
import com.lc.harbhmore.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConvertCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private ConvertCenterActivity target;

  /**
   * Holds the ranking_list_rmb view so unbind can detach its click listener.
   */
  private View view2131298868;

  /**
   * Holds the ranking_list_dpj view for the same reason.
   */
  private View view2131298864;

  @UiThread
  public ConvertCenterActivity_ViewBinding(ConvertCenterActivity target) {
    // Searches the window's decor view, so the activity's layout must already be in place when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertCenterActivity_ViewBinding(final ConvertCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ranking_list_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ranking_list_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Both bottom tabs forward to target.onClick, which uses the view id to pick the rmb or dpj
    // branch.
    view = Utils.findRequiredView(source, R.id.ranking_list_rmb, "field 'mRankingListRmb' and method 'onClick'");
    target.mRankingListRmb = Utils.castView(view, R.id.ranking_list_rmb, "field 'mRankingListRmb'", LinearLayout.class);
    view2131298868 = view;
    // The debouncing listener filters rapid repeat clicks before doClick forwards them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ranking_list_dpj, "field 'mRankingListDpj' and method 'onClick'");
    target.mRankingListDpj = Utils.castView(view, R.id.ranking_list_dpj, "field 'mRankingListDpj'", LinearLayout.class);
    view2131298864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are lookup-only, with no listeners attached.
    target.classilyTabView = Utils.findRequiredViewAsType(source, R.id.ranking_list_tab, "field 'classilyTabView'", ClassilyTabView.class);
    target.classilyTwoTabView = Utils.findRequiredViewAsType(source, R.id.ranking_list_twotab, "field 'classilyTwoTabView'", ClassilyTwoTabView.class);
    target.bezierAnim = Utils.findRequiredViewAsType(source, R.id.ranking_list_b, "field 'bezierAnim'", BezierAnim.class);
    target.addcar = Utils.findRequiredViewAsType(source, R.id.ranking_list_addcarimagview, "field 'addcar'", ImageView.class);
    target.carnumber = Utils.findRequiredViewAsType(source, R.id.ranking_list_carnumber, "field 'carnumber'", TextView.class);
    target.rl_title_root = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rl_title_root'", RelativeLayout.class);
    target.rl_bottom_tap = Utils.findRequiredViewAsType(source, R.id.rl_bottom_tap, "field 'rl_bottom_tap'", RelativeLayout.class);
    target.gotop = Utils.findRequiredViewAsType(source, R.id.ranking_list_gotop, "field 'gotop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is nulled before fields are cleared, so a second call stops at the null check.
    ConvertCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field releases the activity's references to the views of this layout.
    target.mTitleName = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.mRankingListRmb = null;
    target.mRankingListDpj = null;
    target.classilyTabView = null;
    target.classilyTwoTabView = null;
    target.bezierAnim = null;
    target.addcar = null;
    target.carnumber = null;
    target.rl_title_root = null;
    target.rl_bottom_tap = null;
    target.gotop = null;

    // Listener removal goes through the stored views because mRankingListRmb and mRankingListDpj
    // were already nulled above.
    view2131298868.setOnClickListener(null);
    view2131298868 = null;
    view2131298864.setOnClickListener(null);
    view2131298864 = null;
  }
}
