/*
 * Builds a dialog from dialog_affirm_left_confirm with the title, content and confirm label the
 * caller gives. Only the confirm button runs onAffirm, and both buttons dismiss afterwards.
 */
package com.lc.harbhmore.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lc.harbhmore.R;

/** A confirm dialog with a title, a message and the confirm button on the left, cancel on the right. */
public abstract class AffirmLeftConfirmDialog extends BaseDialog implements View.OnClickListener {

    public AffirmLeftConfirmDialog(Activity activity, String title, String content, String confirm) {
        super(activity);
        setContentView(R.layout.dialog_affirm_left_confirm);
        ((TextView) findViewById(R.id.affirm_left_title)).setText(title);
        ((TextView) findViewById(R.id.affirm_left_content)).setText(content);
        TextView affirm = findViewById(R.id.affirm_left_affirm);
        affirm.setText(confirm);
        affirm.setOnClickListener(this);
        findViewById(R.id.affirm_left_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // onAffirm runs before dismiss, so the subclass still sees the dialog open while it
        // reacts.
        if (v.getId() == R.id.affirm_left_affirm) {
            onAffirm();
        }
        dismiss();
    }

    public abstract void onAffirm();
}
