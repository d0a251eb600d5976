/*
 * Connects WriteverActivity to its layout. Two views are only stored, while three are both stored
 * in the activity's fields and given click listeners that forward to its onClick. unbind nulls the
 * five fields, detaches the three listeners and throws if the binding was already cleared.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.fenrilio.helper.view.AppGetVerification;

public class WriteverActivity_ViewBinding implements Unbinder {
    private WriteverActivity target;

    /**
     * Kept so unbind can clear the listeners on the same three views.
     */
    private View view2131300080;
    private View view2131300081;
    private View view2131300078;

    @UiThread
    public WriteverActivity_ViewBinding(WriteverActivity target) {
        // The decor view is the search root, so the layout must be in place first;
        // WriteverActivity calls ButterKnife.bind only in its layout init callback.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WriteverActivity_ViewBinding(WriteverActivity target, View source) {
        this.target = target;

        View view;
        target.mWriteverPhone = Utils.findRequiredViewAsType(source, R.id.writever_phone, "field 'mWriteverPhone'", TextView.class);
        target.mWriteverEdMa = Utils.findRequiredViewAsType(source, R.id.writever_ed_ma, "field 'mWriteverEdMa'", EditText.class);
        // One lookup serves both the field and the listener; castView then checks the class and
        // throws, naming the field, if it does not match.
        view = Utils.findRequiredView(source, R.id.writever_get_verification, "field 'mWriteverGetVerification' and method 'onClick'");
        target.mWriteverGetVerification = Utils.castView(view, R.id.writever_get_verification, "field 'mWriteverGetVerification'", AppGetVerification.class);
        view2131300080 = view;
        // Clicks on all three views reach the same onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.writever_next, "field 'mWriteverNext' and method 'onClick'");
        target.mWriteverNext = Utils.castView(view, R.id.writever_next, "field 'mWriteverNext'", LinearLayout.class);
        view2131300081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.writever_connect_kf, "field 'mWriteverConnectKf' and method 'onClick'");
        target.mWriteverConnectKf = Utils.castView(view, R.id.writever_connect_kf, "field 'mWriteverConnectKf'", TextView.class);
        view2131300078 = view;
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
        WriteverActivity target = this.target;
        // Calling unbind twice throws rather than touching the nulled fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mWriteverPhone = null;
        target.mWriteverEdMa = null;
        target.mWriteverGetVerification = null;
        target.mWriteverNext = null;
        target.mWriteverConnectKf = null;

        // Detaching the listeners releases the activity captured by each anonymous listener.
        view2131300080.setOnClickListener(null);
        view2131300080 = null;
        view2131300081.setOnClickListener(null);
        view2131300081 = null;
        view2131300078.setOnClickListener(null);
        view2131300078 = null;
    }
}
