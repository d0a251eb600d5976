/*
 * Builds its three children in code and turns each interaction into a request to the owner. delNum
 * and addNum carry the number shown before the tap, and setNum carries a typed number when the
 * keyboard action fires. Apart from typing, setNumber is the only path that changes the field.
 */
package com.lc.harbhmore.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity stepper of a confirm-order goods row: "-", the number, "+". Each change goes to the callback with
 * the number shown; the owner decides the new count.
 */
public class ConfirmOrderCalculateView extends LinearLayout {

    private TextView del;
    private EditText number;
    private TextView add;
    private OnCalculateCallBack onCalculateCallBack;

    public ConfirmOrderCalculateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        del = step(context, "-");
        number = new EditText(context);
        // Digits only, so getNumber falls back mainly on empty text or a value past int range.
        number.setInputType(InputType.TYPE_CLASS_NUMBER);
        number.setImeOptions(EditorInfo.IME_ACTION_DONE);
        number.setGravity(Gravity.CENTER);
        number.setMinEms(2);
        add = step(context, "+");
        addView(del);
        addView(number);
        addView(add);
        del.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCalculateCallBack != null) {
                    // Passes the current value, not a new one. With 3 shown the owner gets
                    // delNum(3) and may write 2 back through setNumber.
                    onCalculateCallBack.delNum(getNumber());
                }
            }
        });
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCalculateCallBack != null) {
                    onCalculateCallBack.addNum(getNumber());
                }
            }
        });
        number.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty field sends nothing. Returning false leaves the action unconsumed, so
                // the keyboard's own handling still runs.
                if (onCalculateCallBack != null && number.length() > 0) {
                    onCalculateCallBack.setNum(getNumber());
                }
                return false;
            }
        });
    }

    private TextView step(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // A minimum of 28 dp converted to pixels, so on a density-2 screen the button is at least
        // 56 px wide.
        view.setMinWidth((int) (28 * context.getResources().getDisplayMetrics().density));
        return view;
    }

    private int getNumber() {
        try {
            // Unparseable text gives 0: "" gives 0, "12" gives 12, and "9999999999", past int
            // range, gives 0.
            return Integer.parseInt(number.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setNumber(String text) {
        number.setText(text);
    }

    public void setOnCalculateCallBack(OnCalculateCallBack onCalculateCallBack) {
        this.onCalculateCallBack = onCalculateCallBack;
    }

    public interface OnCalculateCallBack {
        void addNum(int number);

        void delNum(int number);

        void setNum(int number);
    }
}
