/*
 * Connects the discount-message row views to the fields of MessageDiscountView.ViewHolder and
 * later releases them. The constructor looks up each of the six views by id in the inflated row
 * and stores it in the holder, and unbind nulls the same fields again, so one binding can be
 * unbound only once.
 */
package com.lc.harbhmore.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class MessageDiscountView$ViewHolder_ViewBinding implements Unbinder {
    private MessageDiscountView.ViewHolder target;

    /**
     * Each lookup throws an exception naming the field if the id is absent from source or the view
     * has another type, so the row layout must contain all six ids with matching view classes.
     */
    @UiThread
    public MessageDiscountView$ViewHolder_ViewBinding(MessageDiscountView.ViewHolder target, View source) {
        this.target = target;

        target.type = Utils.findRequiredViewAsType(source, R.id.message_discount_type, "field 'type'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.message_discount_time, "field 'time'", TextView.class);
        target.look = Utils.findRequiredViewAsType(source, R.id.message_discount_look, "field 'look'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.message_discount_content, "field 'content'", TextView.class);
        target.black = Utils.findRequiredViewAsType(source, R.id.message_discount_black, "field 'black'", RelativeLayout.class);
        target.pic = Utils.findRequiredViewAsType(source, R.id.message_discount_pic, "field 'pic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDiscountView.ViewHolder target = this.target;
        // A second call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the row views.
        target.type = null;
        target.time = null;
        target.look = null;
        target.content = null;
        target.black = null;
        target.pic = null;
    }
}
