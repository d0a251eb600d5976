/*
 * Shows the prize layout centred in the window. The only listener is on the close button, which
 * dismisses the dialog, and nothing is passed back to the caller.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lc.harbhmore.R;

/**
 * 奖品已领取；点关闭收起
 */
public class PrizeDialog extends BaseDialog {

    public PrizeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_prize);
        getWindow().setGravity(Gravity.CENTER);
        findViewById(R.id.prize_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
