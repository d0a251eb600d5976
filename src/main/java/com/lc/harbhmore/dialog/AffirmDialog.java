/*
 * Builds a confirm dialog over dialog_affirm with a message from the caller. It keeps the confirm
 * button in a field so its label can be changed after construction.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.harbhmore.R;

/**
 * Asks the user to confirm a message. Confirm calls onAffirm; either button then closes it.
 */
public abstract class AffirmDialog extends BaseDialog implements View.OnClickListener {
    private TextView affirm;

    public AffirmDialog(Context context, String title) {
        super(context);
        setContentView(R.layout.dialog_affirm);
        ((TextView) findViewById(R.id.affirm_title)).setText(title);
        affirm = findViewById(R.id.affirm_affirm);
        affirm.setOnClickListener(this);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
    }

    /**
     * Safe to call any time after construction, because the field is assigned in the constructor.
     */
    public void setAffirmText(String text) {
        affirm.setText(text);
    }

    @Override
    public void onClick(View v) {
        // Any other click, which here is only cancel, skips onAffirm but still dismisses.
        if (v.getId() == R.id.affirm_affirm) {
            onAffirm();
        }
        dismiss();
    }

    public abstract void onAffirm();
}
