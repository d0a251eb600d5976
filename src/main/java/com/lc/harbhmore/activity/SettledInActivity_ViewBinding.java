/*
 * Binds the store-creation screen's views into SettledInActivity's fields and routes clicks on
 * four of them to the activity's single onClick(View) method. The constructor looks up each view
 * by id and fails fast if a required one is missing or has the wrong type. It keeps the clickable
 * views in its own fields so unbind can later detach their listeners, and unbind also nulls every
 * field it set. Binding has to run on the UI thread after the layout is set, and unbind may run
 * only once.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class SettledInActivity_ViewBinding implements Unbinder {
    private SettledInActivity target;

    /**
     * These hold the raw views that received click listeners. unbind needs them because
     * create_store_level has no field on the activity to reach it through.
     */
    private View view7f0802b6;
    private View view7f0802b7;
    private View view7f0802b5;
    private View view7f0802b2;

    @UiThread
    public SettledInActivity_ViewBinding(SettledInActivity target) {
        // With no explicit root, views are searched in the window's decor view, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettledInActivity_ViewBinding(final SettledInActivity target, View source) {
        this.target = target;

        View view;
        target.mCreateStoreName = Utils.findRequiredViewAsType(source, R.id.create_store_name, "field 'mCreateStoreName'", EditText.class);
        // The view is fetched once as a plain View and then cast, so the same instance serves both
        // the typed field and the listener below. A missing id throws with the quoted description
        // naming the field and the method.
        view = Utils.findRequiredView(source, R.id.create_store_area, "field 'mCreateStoreArea' and method 'onClick'");
        target.mCreateStoreArea = Utils.castView(view, R.id.create_store_area, "field 'mCreateStoreArea'", RelativeLayout.class);
        view7f0802b6 = view;
        // Every listener forwards to the same target.onClick, so the activity must tell the
        // sources apart by the clicked view's id. The debouncing base class drops a click that
        // arrives while an earlier one is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.create_store_create, "field 'mCreateStoreCreate' and method 'onClick'");
        target.mCreateStoreCreate = Utils.castView(view, R.id.create_store_create, "field 'mCreateStoreCreate'", TextView.class);
        view7f0802b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.create_store_fwxy, "field 'mCreateStoreFwxy' and method 'onClick'");
        target.mCreateStoreFwxy = Utils.castView(view, R.id.create_store_fwxy, "field 'mCreateStoreFwxy'", TextView.class);
        view7f0802b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_create_store_phone = Utils.findRequiredViewAsType(source, R.id.create_store_phone, "field 'rl_create_store_phone'", RelativeLayout.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
        target.ll_hot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'll_hot'", RelativeLayout.class);
        target.level_txt = Utils.findRequiredViewAsType(source, R.id.level_txt, "field 'level_txt'", TextView.class);
        // This view is bound only for its click and is stored nowhere on the activity.
        view = Utils.findRequiredView(source, R.id.create_store_level, "method 'onClick'");
        view7f0802b2 = view;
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
        SettledInActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCreateStoreName = null;
        target.mCreateStoreArea = null;
        target.mCreateStoreCreate = null;
        target.mCreateStoreFwxy = null;
        target.rl_create_store_phone = null;
        target.tv_phone = null;
        target.tv_hot = null;
        target.ll_hot = null;
        target.level_txt = null;

        // Listeners are removed so the views stop holding the anonymous classes that reference the
        // activity.
        view7f0802b6.setOnClickListener(null);
        view7f0802b6 = null;
        view7f0802b7.setOnClickListener(null);
        view7f0802b7 = null;
        view7f0802b5.setOnClickListener(null);
        view7f0802b5 = null;
        view7f0802b2.setOnClickListener(null);
        view7f0802b2 = null;
    }
}
