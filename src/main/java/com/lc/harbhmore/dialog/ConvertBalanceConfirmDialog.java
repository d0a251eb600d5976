/*
 * A two-button confirmation dialog whose heading is the given title. Tapping the affirm area calls
 * the subclass's onAffirm and closes the dialog; the cancel view only closes it.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.utils.ChangeUtils;

public abstract class ConvertBalanceConfirmDialog extends BaseDialog implements View.OnClickListener{

    private FrameLayout affirmBg;
    private TextView top_title;

    public ConvertBalanceConfirmDialog(Context context,String title) {
        super(context);
        setContentView(R.layout.dialog_convert_balance_confirm);
        affirmBg = findViewById(R.id.affirm_iv_bg);
        top_title = findViewById(R.id.top_title);
        affirmBg.setOnClickListener(this);
        // Tints the affirm area through the shared helper.
        ChangeUtils.setViewColor(affirmBg);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
        top_title.setText(title);


    }

    @Override
    public void onClick(View v) {
        // Any click closes the dialog, but only the affirm area runs onAffirm first.
        if(v.getId()==R.id.affirm_iv_bg){
            onAffirm();
        }
        this.dismiss();
    }
    public abstract void onAffirm();
}
