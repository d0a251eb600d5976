/*
 * Connects the logistics-message row views to the fields of MessageLogisticsView.ViewHolder and
 * later releases them. The constructor looks up five views by id and stores them, and unbind nulls
 * the same fields, so one binding can be unbound only once.
 */
package com.lc.harbhmore.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;

public class MessageLogisticsView$ViewHolder_ViewBinding implements Unbinder {
    private MessageLogisticsView.ViewHolder target;

    /**
     * Each lookup throws with the quoted field name if the id is missing from source or the view
     * is not the requested class.
     */
    @UiThread
    public MessageLogisticsView$ViewHolder_ViewBinding(MessageLogisticsView.ViewHolder target, View source) {
        this.target = target;

        target.type = Utils.findRequiredViewAsType(source, R.id.message_logistics_type, "field 'type'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.message_logistics_time, "field 'time'", TextView.class);
        target.des = Utils.findRequiredViewAsType(source, R.id.message_logistics_des, "field 'des'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.message_logistics_number, "field 'number'", TextView.class);
        target.pic = Utils.findRequiredViewAsType(source, R.id.message_logistics_pic, "field 'pic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageLogisticsView.ViewHolder target = this.target;
        // A repeated unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the holder's hold on the row views.
        target.type = null;
        target.time = null;
        target.des = null;
        target.number = null;
        target.pic = null;
    }
}
