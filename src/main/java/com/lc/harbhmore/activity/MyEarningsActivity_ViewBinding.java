/*
 * Connects MyEarningsActivity's annotated fields and its onClick handler to views in the layout,
 * and removes those connections again. The one-argument constructor uses the window's decor view
 * as the search root. The two-argument constructor looks up every required view, which fails at
 * once if a view is missing or has the wrong type, and attaches a debouncing click listener to
 * four views that all forward the tapped view to target.onClick. The four view fields exist only
 * so unbind can remove those listeners. unbind works once: it clears the target's fields and
 * listeners, and a second call throws.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyEarningsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private MyEarningsActivity target;

    /**
     * The views that got click listeners, assigned in order for top_btn, red_bag_deputy,
     * group_deputy and team_deputy, and held so unbind can detach them.
     */
    private View view2131299831;
    private View view2131299164;
    private View view2131297712;
    private View view2131299762;

    @UiThread
    public MyEarningsActivity_ViewBinding(MyEarningsActivity target) {
        // Searching from the decor view covers the whole activity window, so setContentView must
        // have run before this constructor is used.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyEarningsActivity_ViewBinding(final MyEarningsActivity target, View source) {
        this.target = target;

        View view;
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.price_item01 = Utils.findRequiredViewAsType(source, R.id.price_item01, "field 'price_item01'", TextView.class);
        target.price_item02 = Utils.findRequiredViewAsType(source, R.id.price_item02, "field 'price_item02'", TextView.class);
        target.price_item03 = Utils.findRequiredViewAsType(source, R.id.price_item03, "field 'price_item03'", TextView.class);
        target.price_item04 = Utils.findRequiredViewAsType(source, R.id.price_item04, "field 'price_item04'", TextView.class);
        target.price_item05 = Utils.findRequiredViewAsType(source, R.id.price_item05, "field 'price_item05'", TextView.class);
        target.price_item06 = Utils.findRequiredViewAsType(source, R.id.price_item06, "field 'price_item06'", TextView.class);
        target.profit_txt = Utils.findRequiredViewAsType(source, R.id.profit_txt, "field 'profit_txt'", TextView.class);
        target.take_delivery_txt = Utils.findRequiredViewAsType(source, R.id.take_delivery_txt, "field 'take_delivery_txt'", TextView.class);
        // top_btn is both a field and a click target, so it is found as a plain View, cast to
        // TextView for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.top_btn, "field 'top_btn' and method 'onClick'");
        target.top_btn = Utils.castView(view, R.id.top_btn, "field 'top_btn'", TextView.class);
        view2131299831 = view;
        // The debouncing listener ignores a click that follows too closely on an earlier one, so a
        // rapid double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on so onClick can switch on its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.red_bag_deputy, "method 'onClick'");
        view2131299164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.group_deputy, "method 'onClick'");
        view2131297712 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.team_deputy, "method 'onClick'");
        view2131299762 = view;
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
        MyEarningsActivity target = this.target;
        // Guards against a second unbind: target is cleared on the next line, so a repeat call
        // sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the field references means the activity no longer holds these views after
        // unbinding.
        target.smartRefreshLayout = null;
        target.price_item01 = null;
        target.price_item02 = null;
        target.price_item03 = null;
        target.price_item04 = null;
        target.price_item05 = null;
        target.price_item06 = null;
        target.profit_txt = null;
        target.take_delivery_txt = null;
        target.top_btn = null;

        // Listeners are removed before the view references are dropped; each anonymous listener
        // captures target, so leaving it in place would keep the activity reachable from the view.
        view2131299831.setOnClickListener(null);
        view2131299831 = null;
        view2131299164.setOnClickListener(null);
        view2131299164 = null;
        view2131297712.setOnClickListener(null);
        view2131297712 = null;
        view2131299762.setOnClickListener(null);
        view2131299762 = null;
    }
}
