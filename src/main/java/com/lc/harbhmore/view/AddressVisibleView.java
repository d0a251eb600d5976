/*
 * A Switch whose setCheck and isCheck pass straight through to setChecked and isChecked.
 */
package com.lc.harbhmore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * On/off switch; a tap flips it.
 */
public class AddressVisibleView extends Switch {
    public AddressVisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheck(boolean check) {
        setChecked(check);
    }

    public boolean isCheck() {
        return isChecked();
    }
}
