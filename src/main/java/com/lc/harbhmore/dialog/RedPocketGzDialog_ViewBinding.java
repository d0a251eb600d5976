/*
 * Wires RedPocketGzDialog's views and its cancel click handler from a root view, and undoes that
 * wiring in unbind. The constructor looks up each id under the root, throwing if one is missing or
 * has the wrong type, stores the views in the dialog's package-visible fields, and gives the
 * cancel icon a debouncing listener that calls onClick. unbind may run only once; it nulls the
 * fields and removes the listener.
 */
package com.lc.harbhmore.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class RedPocketGzDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private RedPocketGzDialog target;

  /**
   * Keeps the cancel view so unbind can detach its listener after the dialog's fields are nulled.
   */
  private View view2131297718;

  @UiThread
  public RedPocketGzDialog_ViewBinding(RedPocketGzDialog target) {
    // Uses the dialog window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPocketGzDialog_ViewBinding(final RedPocketGzDialog target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if gz_cancel is missing.
    view = Utils.findRequiredView(source, R.id.gz_cancel, "field 'mGzCancel' and method 'onClick'");
    target.mGzCancel = Utils.castView(view, R.id.gz_cancel, "field 'mGzCancel'", ImageView.class);
    view2131297718 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.gz_webview, "field 'webView'", WebView.class);
    target.test = Utils.findRequiredViewAsType(source, R.id.gz_title, "field 'test'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.gz_tv, "field 'tv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.gz_scroll, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPocketGzDialog target = this.target;
    // A second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGzCancel = null;
    target.webView = null;
    target.test = null;
    target.tv = null;
    target.scrollView = null;

    view2131297718.setOnClickListener(null);
    view2131297718 = null;
  }
}
