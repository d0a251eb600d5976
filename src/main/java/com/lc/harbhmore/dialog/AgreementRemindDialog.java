package com.lc.harbhmore.dialog;

import android.content.Context;

import com.lc.harbhmore.R;

/**
 * Shown after the agreement is declined: the same choice again, where declining leaves the app.
 */
public abstract class AgreementRemindDialog extends AgreementDialog {
    public AgreementRemindDialog(Context context) {
        super(context, R.string.agreement_remind_title, R.string.agreement_remind_content, R.string.agreement_exit);
    }
}
