/*
 * Wires a ShareAdapter.Hodler to its views. The constructor finds share_image and share_name in
 * the source view and stores them in the holder's fields, and unbind later clears them.
 */
package com.lc.harbhmore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class ShareAdapter$Hodler_ViewBinding implements Unbinder {
    private ShareAdapter.Hodler target;

    @UiThread
    public ShareAdapter$Hodler_ViewBinding(ShareAdapter.Hodler target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'image'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.share_name, "field 'name'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShareAdapter.Hodler target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.name = null;
    }
}
