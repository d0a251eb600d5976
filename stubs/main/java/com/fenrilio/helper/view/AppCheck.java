// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * An image that is checked or not: a tap flips it (unless the layout says android:clickable="false"), and
 * the state shows as selected, so a selector src/background draws it.
 */
public class AppCheck extends ImageView {

    public interface OnCheckChangeListener {
        void onCheckChange(View view, boolean isChecked);
    }

    private boolean check;
    private OnCheckChangeListener listener;

    public AppCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean clickable = attrs == null || attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "clickable", true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheck(!check);
            }
        });
        setClickable(clickable);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    public boolean isCheck() {
        return check;
    }

    /** Sets the state and tells the listener. */
    public void setCheck(boolean check) {
        setCheck(check, true);
    }

    /** Sets the state; the listener is told only when notify is true. */
    public void setCheck(boolean check, boolean notify) {
        this.check = check;
        setSelected(check);
        if (notify && listener != null) {
            listener.onCheckChange(this, check);
        }
    }
}
