package com.lc.harbhmore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class MessageContactFragment_ViewBinding implements Unbinder {
  private MessageContactFragment target;

  private View view2131298340;

  private View view2131298341;

  private View view2131298342;

  private View view2131298339;

  @UiThread
  public MessageContactFragment_ViewBinding(final MessageContactFragment target, View source) {
    this.target = target;

    View view;
    target.titleBarHigh10 = Utils.findRequiredView(source, R.id.title_bar_high11, "field 'titleBarHigh10'");
    view = Utils.findRequiredView(source, R.id.message_contact_jywl, "field 'mMessageContactJywl' and method 'onClick'");
    target.mMessageContactJywl = Utils.castView(view, R.id.message_contact_jywl, "field 'mMessageContactJywl'", RelativeLayout.class);
    view2131298340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_contact_message, "field 'mMessageContactMessage' and method 'onClick'");
    target.mMessageContactMessage = Utils.castView(view, R.id.message_contact_message, "field 'mMessageContactMessage'", RelativeLayout.class);
    view2131298341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_contact_yh, "field 'mMessageContactYh' and method 'onClick'");
    target.mMessageContactYh = Utils.castView(view, R.id.message_contact_yh, "field 'mMessageContactYh'", RelativeLayout.class);
    view2131298342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_contact_gftz, "field 'message_contact_gftz' and method 'onClick'");
    target.message_contact_gftz = Utils.castView(view, R.id.message_contact_gftz, "field 'message_contact_gftz'", RelativeLayout.class);
    view2131298339 = view;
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
    MessageContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarHigh10 = null;
    target.mMessageContactJywl = null;
    target.mMessageContactMessage = null;
    target.mMessageContactYh = null;
    target.message_contact_gftz = null;

    view2131298340.setOnClickListener(null);
    view2131298340 = null;
    view2131298341.setOnClickListener(null);
    view2131298341 = null;
    view2131298342.setOnClickListener(null);
    view2131298342 = null;
    view2131298339.setOnClickListener(null);
    view2131298339 = null;
  }
}
