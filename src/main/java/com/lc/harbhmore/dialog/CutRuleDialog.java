/*
 * Centred dialog with fixed content. Its only bound control, the close image, dismisses it through
 * onClick once ButterKnife has bound it in the constructor.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.R;

public class CutRuleDialog extends BaseDialog{
    @BindView(R.id.kjgz_delete)
    ImageView mKjgzDelete;

    public CutRuleDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_cut_rule);
        // Must follow setContentView so that the close view exists when it is bound.
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.CENTER);
    }

    @OnClick(R.id.kjgz_delete)
    public void onClick() {
        dismiss();
    }
}
