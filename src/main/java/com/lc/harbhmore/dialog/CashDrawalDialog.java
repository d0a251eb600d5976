/*
 * Builds a dialog with two text fields. Confirm trims both and, if either is empty, shows a toast
 * and stays open; otherwise it passes both to onAffirm and dismisses. Cancel just dismisses.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.utils.TextUtil;

/**
 * Asks for the account and the real name a withdrawal goes to; confirm hands both to onAffirm.
 */
public abstract class CashDrawalDialog extends BaseDialog implements View.OnClickListener {
    private EditText account;
    private EditText realName;

    public CashDrawalDialog(Context context, String title) {
        super(context);
        setContentView(R.layout.dialog_cash_drawal);
        ((TextView) findViewById(R.id.cash_dialog_title)).setText(title);
        account = findViewById(R.id.cash_dialog_account);
        realName = findViewById(R.id.cash_dialog_name);
        findViewById(R.id.affirm_affirm).setOnClickListener(this);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.affirm_affirm) {
            String a = account.getText().toString().trim();
            String n = realName.getText().toString().trim();
            // Checked after trimming, so input of only spaces is judged as empty. The return skips
            // dismiss, so the user can correct the fields without reopening.
            if (TextUtil.isNull(a) || TextUtil.isNull(n)) {
                ToastUtils.showShort(getContext().getString(R.string.cash_dialog_empty));
                return;
            }
            onAffirm(a, n);
        }
        dismiss();
    }

    public abstract void onAffirm(String account, String realName);
}
