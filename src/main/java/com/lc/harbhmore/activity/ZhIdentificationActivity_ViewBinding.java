/*
 * Connects ZhIdentificationActivity to its layout by looking up one TextView and two ImageViews in
 * a source view; each lookup throws if the id is missing or the view is of another class. unbind
 * nulls the three fields and throws if called again.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class ZhIdentificationActivity_ViewBinding implements Unbinder {
    private ZhIdentificationActivity target;

    @UiThread
    public ZhIdentificationActivity_ViewBinding(ZhIdentificationActivity target) {
        // Searches the window's decor view, so the content view has to be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhIdentificationActivity_ViewBinding(ZhIdentificationActivity target, View source) {
        this.target = target;

        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mIdentificationYyzz = Utils.findRequiredViewAsType(source, R.id.identification_yyzz, "field 'mIdentificationYyzz'", ImageView.class);
        target.mIdentificationXzykz = Utils.findRequiredViewAsType(source, R.id.identification_xzykz, "field 'mIdentificationXzykz'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhIdentificationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeated unbind hits the check above.
        this.target = null;

        target.mTitleName = null;
        target.mIdentificationYyzz = null;
        target.mIdentificationXzykz = null;
    }
}
