/*
 * Binds DeleteAddressDialog's cancel, delete and message text views from a source view. The two
 * buttons get debounced listeners that forward the clicked view to the dialog's onClick, which
 * tells them apart by id. unbind clears all three fields, detaches both listeners and throws if it
 * has already run.
 */
package com.lc.harbhmore.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class DeleteAddressDialog_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which treats null as its already-cleared marker.
     */
    private DeleteAddressDialog target;

    /**
     * Held so unbind can remove the cancel view's listener.
     */
    private View view2131297126;
    /**
     * Held so unbind can remove the delete view's listener.
     */
    private View view2131297128;

    @UiThread
    public DeleteAddressDialog_ViewBinding(DeleteAddressDialog target) {
        // Searches from the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeleteAddressDialog_ViewBinding(final DeleteAddressDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing, so a layout without this view fails at
        // bind time rather than on a later click.
        view = Utils.findRequiredView(source, R.id.delete_address_cancel, "field 'mDeleteAddressCancel' and method 'onClick'");
        target.mDeleteAddressCancel = Utils.castView(view, R.id.delete_address_cancel, "field 'mDeleteAddressCancel'", TextView.class);
        view2131297126 = view;
        // The debounce briefly drops further clicks after one is handled, so a double tap calls
        // onDelete only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_address_delete, "field 'mDeleteAddressDelete' and method 'onClick'");
        target.mDeleteAddressDelete = Utils.castView(view, R.id.delete_address_delete, "field 'mDeleteAddressDelete'", TextView.class);
        view2131297128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The message view gets no listener, so unbind only nulls this field.
        target.center = Utils.findRequiredViewAsType(source, R.id.delete_address_center, "field 'center'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeleteAddressDialog target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDeleteAddressCancel = null;
        target.mDeleteAddressDelete = null;
        target.center = null;

        // Detaching the listeners releases the anonymous listeners that capture the dialog.
        view2131297126.setOnClickListener(null);
        view2131297126 = null;
        view2131297128.setOnClickListener(null);
        view2131297128 = null;
    }
}
