package com.lc.harbhmore.view;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Password field, hidden until isPassword(false) shows it as plain text.
 */
public class MyPassWord extends EditText {
    public MyPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        isPassword(true);
    }

    public void isPassword(boolean password) {
        setTransformationMethod(password ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        setSelection(length());
    }

    /**
     * The trimmed password. When it is empty, shows toast (or the hint when toast is null) and
     * throws, so the caller sends nothing.
     */
    public String getTextString(String toast) throws Exception {
        String text = getText().toString().trim();
        if (text.isEmpty()) {
            CharSequence tip = toast != null ? toast : getHint();
            Toast.makeText(getContext(), tip, Toast.LENGTH_SHORT).show();
            throw new Exception(String.valueOf(tip));
        }
        return text;
    }
}
