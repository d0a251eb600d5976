/*
 * Connects TransactionCenterActivity to its layout. The constructor looks up thirteen views in a
 * source view and stores them in the activity's fields. It then attaches click listeners to four
 * further views (sale_btn, price_ll, num_ll, sale_ping_tai_btn), and all four forward to the
 * activity's single onClick. unbind reverses this by nulling the fields and detaching the
 * listeners, and it may run only once per binding. The constructor must run after the layout is
 * set, because every lookup is required and throws when the id is missing.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransactionCenterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to detect a second call.
     */
    private TransactionCenterActivity target;

    /**
     * References to the four clickable views, kept only so unbind can remove their listeners; they
     * are not written to the activity.
     */
    private View view2131299376;
    private View view2131298774;
    private View view2131298609;
    private View view2131299381;

    @UiThread
    public TransactionCenterActivity_ViewBinding(TransactionCenterActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransactionCenterActivity_ViewBinding(TransactionCenterActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the quoted field if the id is absent
        // or the view is not of the given class.
        target.top_view = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'top_view'", LinearLayout.class);
        target.remain_count = Utils.findRequiredViewAsType(source, R.id.remain_count, "field 'remain_count'", TextView.class);
        target.rounded_img = Utils.findRequiredViewAsType(source, R.id.rounded_img, "field 'rounded_img'", CircleImageView.class);
        target.top_currency = Utils.findRequiredViewAsType(source, R.id.top_currency, "field 'top_currency'", TextView.class);
        target.total_count_txt = Utils.findRequiredViewAsType(source, R.id.total_count_txt, "field 'total_count_txt'", TextView.class);
        target.selling_price_txt = Utils.findRequiredViewAsType(source, R.id.selling_price_txt, "field 'selling_price_txt'", TextView.class);
        target.trade_time_txt = Utils.findRequiredViewAsType(source, R.id.trade_time_txt, "field 'trade_time_txt'", TextView.class);
        target.price_txt = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'price_txt'", TextView.class);
        // The divider views are stored as plain View, so no type check is made.
        target.price_line = Utils.findRequiredView(source, R.id.price_line, "field 'price_line'");
        target.num_txt = Utils.findRequiredViewAsType(source, R.id.num_txt, "field 'num_txt'", TextView.class);
        target.num_line = Utils.findRequiredView(source, R.id.num_line, "field 'num_line'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // The local view is reused for each clickable view, so its value is copied to a field
        // before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.sale_btn, "method 'onClick'");
        view2131299376 = view;
        // The debouncing base class drops rapid repeat clicks, and this listener captures target,
        // which is why unbind must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.price_ll, "method 'onClick'");
        view2131298774 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.num_ll, "method 'onClick'");
        view2131298609 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sale_ping_tai_btn, "method 'onClick'");
        view2131299381 = view;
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
        TransactionCenterActivity target = this.target;
        // A second unbind on the same binding throws instead of silently nulling again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.top_view = null;
        target.remain_count = null;
        target.rounded_img = null;
        target.top_currency = null;
        target.total_count_txt = null;
        target.selling_price_txt = null;
        target.trade_time_txt = null;
        target.price_txt = null;
        target.price_line = null;
        target.num_txt = null;
        target.num_line = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;

        // Removing each listener drops the reference from the view to the activity held by the
        // anonymous listener.
        view2131299376.setOnClickListener(null);
        view2131299376 = null;
        view2131298774.setOnClickListener(null);
        view2131298774 = null;
        view2131298609.setOnClickListener(null);
        view2131298609 = null;
        view2131299381.setOnClickListener(null);
        view2131299381 = null;
    }
}
