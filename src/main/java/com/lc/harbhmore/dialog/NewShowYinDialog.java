package com.lc.harbhmore.dialog;

import android.app.Activity;
import android.view.View;

import com.lc.harbhmore.R;

/**
 * The cashier's notice, shown as the balance payment is sent: its button calls onAffirm and closes it.
 */
public abstract class NewShowYinDialog extends BaseDialog {

    public NewShowYinDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_new_show_yin);
        findViewById(R.id.show_yin_affirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAffirm();
                dismiss();
            }
        });
    }

    public abstract void onAffirm();
}
