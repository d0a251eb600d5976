/*
 * Builds a confirm dialog whose message is worked out once, at construction, from the time since
 * startTimeMills. Both buttons close it; only confirm calls onAffirm first.
 */
package com.lc.harbhmore.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lc.harbhmore.R;

/**
 * Asks before leaving the cashier, saying how long the unpaid order has waited there; confirm calls onAffirm.
 */
public abstract class Affirm2Dialog extends BaseDialog implements View.OnClickListener {

    public Affirm2Dialog(Activity activity, long startTimeMills) {
        super(activity);
        setContentView(R.layout.dialog_affirm);
        // Whole minutes by integer division: 150000 ms elapsed gives 2. The text is not updated
        // while the dialog stays open.
        long minutes = (System.currentTimeMillis() - startTimeMills) / 60000;
        ((TextView) findViewById(R.id.affirm_title)).setText("订单已在收银台" + minutes + "分钟，确定离开收银台吗？");
        findViewById(R.id.affirm_affirm).setOnClickListener(this);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.affirm_affirm) {
            onAffirm();
        }
        dismiss();
    }

    public abstract void onAffirm();
}
