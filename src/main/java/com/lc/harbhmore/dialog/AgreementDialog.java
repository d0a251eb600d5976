/*
 * Turns the content string into a SpannableString at construction, with the first occurrence of
 * each of two resource names made clickable. Those taps go to onUserAgreement or onPrivacy. The
 * buttons only map to onAffirm and onCancle, so closing is left to the subclass. The protected
 * constructor lets a subclass change the title, content and cancel label while keeping the same
 * layout and links.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lc.harbhmore.R;

/**
 * First-launch consent: the text links to the user agreement and the privacy policy; agree calls
 * onAffirm, decline onCancle. Neither button closes it by itself.
 */
public abstract class AgreementDialog extends BaseDialog implements View.OnClickListener {
    public AgreementDialog(Context context) {
        this(context, R.string.agreement_title, R.string.agreement_content, R.string.agreement_disagree);
    }

    protected AgreementDialog(Context context, int title, int content, int cancel) {
        super(context);
        setContentView(R.layout.dialog_agreement);
        ((TextView) findViewById(R.id.agreement_title)).setText(title);
        TextView contentView = findViewById(R.id.agreement_content);
        // The text is read from resources so the link names can be searched in the very string
        // that is shown.
        String text = context.getString(content);
        SpannableString span = new SpannableString(text);
        link(span, text, context.getString(R.string.agreement_user), true);
        link(span, text, context.getString(R.string.agreement_privacy), false);
        contentView.setText(span);
        // Without a link movement method the ClickableSpans would not receive taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        TextView cancelView = findViewById(R.id.agreement_cancel);
        cancelView.setText(cancel);
        cancelView.setOnClickListener(this);
        findViewById(R.id.agreement_affirm).setOnClickListener(this);
    }

    private void link(SpannableString span, String text, String name, final boolean user) {
        // Only the first occurrence is linked; a name missing from the text just leaves that link
        // out instead of failing.
        int start = text.indexOf(name);
        if (start < 0) return;
        // The span covers the name exactly, from start to start plus its length; a four-character
        // name found at index 10 covers 10 up to 14.
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (user) {
                    onUserAgreement();
                } else {
                    onPrivacy();
                }
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onClick(View v) {
        // Any other click, here only the cancel button, goes to onCancle.
        if (v.getId() == R.id.agreement_affirm) {
            onAffirm();
        } else {
            onCancle();
        }
    }

    public abstract void onAffirm();

    public abstract void onCancle();

    public abstract void onUserAgreement();

    public abstract void onPrivacy();
}
