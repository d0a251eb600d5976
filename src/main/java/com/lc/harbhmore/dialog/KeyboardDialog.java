package com.lc.harbhmore.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;

/**
 * 余额支付密码弹窗: shows the amount and takes the six-digit pay password; the sixth digit hands it to
 * OnPasswordInputFinish. passType "1" means a pay password is set; without one it asks for it to be set first.
 */
public class KeyboardDialog extends BaseDialog implements View.OnClickListener {

    private EditText password;
    private String passType;
    private OnPasswordInputFinish onFinishInput;

    /**
     * @param passType "1" when the user has a pay password
     * @param comeType where it is opened from ("0" an order, "4" an exchange), passed on unchanged
     * @param price    the amount shown above the password
     */
    public KeyboardDialog(Context context, String passType, String comeType, String price) {
        super(context);
        setContentView(R.layout.dialog_keyboard);
        getWindow().setGravity(Gravity.BOTTOM);
        this.passType = passType;
        ((TextView) findViewById(R.id.keyboard_price)).setText("¥" + price);
        findViewById(R.id.keyboard_close).setOnClickListener(this);
        password = findViewById(R.id.keyboard_password);
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 6 && onFinishInput != null) {
                    onFinishInput.inputFinish(s.toString());
                }
            }
        });
    }

    public KeyboardDialog setOnFinishInput(OnPasswordInputFinish onFinishInput) {
        this.onFinishInput = onFinishInput;
        return this;
    }

    @Override
    public void show() {
        if (!"1".equals(passType)) {
            ToastUtils.showShort("请先设置支付密码");
            return;
        }
        super.show();
    }

    public void clearPassWord() {
        password.setText("");
    }

    @Override
    public void onClick(View v) {
        if (onFinishInput != null) {
            onFinishInput.cancel();
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (onFinishInput != null) {
            onFinishInput.dismiss();
        }
    }

    public interface OnPasswordInputFinish {
        void inputFinish(String password);

        void cancel();

        void dismiss();
    }
}
