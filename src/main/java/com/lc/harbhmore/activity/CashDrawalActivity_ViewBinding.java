/*
 * Connects CashDrawalActivity's annotated fields to the views in its layout and routes clicks on
 * seven of them to the activity's onClick. The constructor looks up each view by id under a source
 * view and stores it on the target. For clickable views it also keeps the view in a private field
 * and attaches a debouncing listener. unbind reverses all of this: it clears every bound field and
 * detaches every stored listener, and it can succeed only once per binding.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.lc.harbhmore.view.MyRecyclerview;

/**
 * Holds both the target and the clickable views, so unbind can release each of them.
 */
public class CashDrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the binding as already cleared.
   */
  private CashDrawalActivity target;

  /**
   * Each view field holds one clickable view, in order: cash_txjl, cash_wxchat, cash_zfb, cash_qb,
   * cash_tx, rl_bank, cash_bank_card_layout. It is kept only so unbind can remove that view's
   * listener.
   */
  private View view2131296607;

  private View view2131296609;

  private View view2131296610;

  private View view2131296601;

  private View view2131296606;

  private View view2131299290;

  private View view2131296597;

  @UiThread
  public CashDrawalActivity_ViewBinding(CashDrawalActivity target) {
    // Uses the activity's decor view as the search root, so any view in its window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashDrawalActivity_ViewBinding(final CashDrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type. A layout change therefore fails at bind time rather than as a later null.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mCashTxmoney = Utils.findRequiredViewAsType(source, R.id.cash_txmoney, "field 'mCashTxmoney'", EditText.class);
    target.mCashDqsy = Utils.findRequiredViewAsType(source, R.id.cash_dqsy, "field 'mCashDqsy'", TextView.class);
    // Clickable views are found as a plain View first and then cast, so the same reference can
    // also carry the listener.
    view = Utils.findRequiredView(source, R.id.cash_txjl, "field 'mCashTxjl' and method 'onClick'");
    target.mCashTxjl = Utils.castView(view, R.id.cash_txjl, "field 'mCashTxjl'", TextView.class);
    view2131296607 = view;
    // DebouncingOnClickListener drops rapid repeat taps. Each listener forwards the tapped view to
    // onClick, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_wxchat, "field 'mCashWxchat' and method 'onClick'");
    target.mCashWxchat = Utils.castView(view, R.id.cash_wxchat, "field 'mCashWxchat'", ImageView.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_zfb, "field 'cash_zfb' and method 'onClick'");
    target.cash_zfb = Utils.castView(view, R.id.cash_zfb, "field 'cash_zfb'", ImageView.class);
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_qb, "field 'mCashQb' and method 'onClick'");
    target.mCashQb = Utils.castView(view, R.id.cash_qb, "field 'mCashQb'", ImageView.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bank_qb, cash_zysx and the rl_wechat, rl_yue and rl_zfb rows are bound without click
    // listeners.
    target.mBankQb = Utils.findRequiredViewAsType(source, R.id.bank_qb, "field 'mBankQb'", ImageView.class);
    target.mCashZysx = Utils.findRequiredViewAsType(source, R.id.cash_zysx, "field 'mCashZysx'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.cash_tx, "field 'mCashTx' and method 'onClick'");
    target.mCashTx = Utils.castView(view, R.id.cash_tx, "field 'mCashTx'", TextView.class);
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_wechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rl_wechat'", RelativeLayout.class);
    target.rl_yue = Utils.findRequiredViewAsType(source, R.id.rl_yue, "field 'rl_yue'", RelativeLayout.class);
    target.rl_zfb = Utils.findRequiredViewAsType(source, R.id.rl_zfb, "field 'rl_zfb'", RelativeLayout.class);
    // The listener sits on the whole rl_bank row, so a tap anywhere on it reaches the bank case of
    // onClick.
    view = Utils.findRequiredView(source, R.id.rl_bank, "field 'rl_bank' and method 'onClick'");
    target.rl_bank = Utils.castView(view, R.id.rl_bank, "field 'rl_bank'", RelativeLayout.class);
    view2131299290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_bank_card_layout, "field 'bankCardLayout' and method 'onClick'");
    target.bankCardLayout = Utils.castView(view, R.id.cash_bank_card_layout, "field 'bankCardLayout'", LinearLayout.class);
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.cash_bank_name_tv, "field 'bankNameTv'", TextView.class);
    target.cardNumberTv = Utils.findRequiredViewAsType(source, R.id.cash_card_number_tv, "field 'cardNumberTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDrawalActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mTitleName = null;
    target.mCashTxmoney = null;
    target.mCashDqsy = null;
    target.mCashTxjl = null;
    target.mCashWxchat = null;
    target.cash_zfb = null;
    target.mCashQb = null;
    target.mBankQb = null;
    target.mCashZysx = null;
    target.mCashTx = null;
    target.rl_wechat = null;
    target.rl_yue = null;
    target.rl_zfb = null;
    target.rl_bank = null;
    target.bankCardLayout = null;
    target.bankNameTv = null;
    target.cardNumberTv = null;

    // Each listener refers to the target, so removing it stops the views from referencing the
    // activity.
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131299290.setOnClickListener(null);
    view2131299290 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
  }
}
