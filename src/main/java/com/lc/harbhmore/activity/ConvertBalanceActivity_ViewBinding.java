/*
 * Binds the views of a ConvertBalanceActivity layout into the activity's fields and connects two
 * buttons to its onClick method, then undoes both steps in unbind. The constructor looks up each
 * view by id under a source view and casts it to the field's type. The two clickable views are
 * also kept in this object, so unbind can still reach them after the activity's fields are
 * cleared. unbind is meant to run once after binding; a second call throws IllegalStateException.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.ScrollChangeScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConvertBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private ConvertBalanceActivity target;

  /**
   * Holds the all_btn view so unbind can remove its click listener after target.all_btn has been
   * nulled.
   */
  private View view2131296405;

  /**
   * Holds the submit_btn view for the same reason as the field above.
   */
  private View view2131299691;

  @UiThread
  public ConvertBalanceActivity_ViewBinding(ConvertBalanceActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertBalanceActivity_ViewBinding(final ConvertBalanceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field text in the message, if the id is missing
    // under source or the view is not of the given class.
    target.nested_scrollview = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nested_scrollview'", ScrollChangeScrollView.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", LinearLayout.class);
    target.rl_title_root = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rl_title_root'", RelativeLayout.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", ImageView.class);
    // tag_view stays a plain View, with no cast to a subclass.
    target.tag_view = Utils.findRequiredView(source, R.id.tag_view, "field 'tag_view'");
    // all_btn and submit_btn both forward to the same target.onClick, so the activity must tell
    // them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'onClick'");
    target.all_btn = Utils.castView(view, R.id.all_btn, "field 'all_btn'", TextView.class);
    view2131296405 = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'onClick'");
    target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", TextView.class);
    view2131299691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.all_money_txt = Utils.findRequiredViewAsType(source, R.id.all_money_txt, "field 'all_money_txt'", TextView.class);
    target.today_money_txt = Utils.findRequiredViewAsType(source, R.id.today_money_txt, "field 'today_money_txt'", TextView.class);
    // The layout ids num_ed and total_ed fill the fields num_edit and total_edit, so renaming
    // either side needs a change here.
    target.num_edit = Utils.findRequiredViewAsType(source, R.id.num_ed, "field 'num_edit'", EditText.class);
    target.total_edit = Utils.findRequiredViewAsType(source, R.id.total_ed, "field 'total_edit'", EditText.class);
    target.red_pag_num_txt = Utils.findRequiredViewAsType(source, R.id.red_pag_num_txt, "field 'red_pag_num_txt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied to a local and the field is nulled before any clearing, so a repeat call
    // fails at the null check instead of clearing twice.
    ConvertBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views of this layout.
    target.nested_scrollview = null;
    target.title_bar = null;
    target.rl_title_root = null;
    target.title_name = null;
    target.title_back = null;
    target.tag_view = null;
    target.all_btn = null;
    target.submit_btn = null;
    target.all_money_txt = null;
    target.today_money_txt = null;
    target.num_edit = null;
    target.total_edit = null;
    target.red_pag_num_txt = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Listeners are detached through the stored references because the matching activity fields
    // were nulled above.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131299691.setOnClickListener(null);
    view2131299691 = null;
  }
}
